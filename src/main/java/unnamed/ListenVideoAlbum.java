package unnamed;

public final class ListenVideoAlbum {
    public final String artistName;
    public final String coverUrl;
    public final long ownerMid;
    public final long seasonId;
    public final int trackCount;
    public final String title;

    /**
     * Argument order differs from field order: seasonId, title, coverUrl, trackCount, artistName,
     * then ownerMid. The three strings are rejected when null.
     */
    public ListenVideoAlbum(long j, String str, String str2, int i, String str3, long j2) {
        ComposeErrors.requireNonNulls(str, str2, str3);
        this.seasonId = j;
        this.ownerMid = j2;
        this.title = str;
        this.coverUrl = str2;
        this.trackCount = i;
        this.artistName = str3;
    }

    @Override
    public final boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        if (!(p1 instanceof ListenVideoAlbum)) {
            return false;
        }
        ListenVideoAlbum other = (ListenVideoAlbum) p1;
        if (this.seasonId == other.seasonId && this.ownerMid == other.ownerMid && kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.coverUrl, other.coverUrl) && this.trackCount == other.trackCount && kotlin.jvm.internal.Intrinsics.areEqual(this.artistName, other.artistName)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds seasonId, ownerMid, title, coverUrl and then trackCount with multiplier 31, in the
        // same order equals checks them, so equal albums hash alike.
        int hash = ComposeErrors.hashString(ComposeErrors.hashString(GeneralHelpers.combineHashLong(Long.hashCode(this.seasonId) * 31, 31, this.ownerMid), 31, this.title), 31, this.coverUrl);
        int withCount = GeneralHelpers.combineHashInt(this.trackCount, hash, 31);
        // artistName is never null after the constructor, so it is hashed directly.
        return this.artistName.hashCode() + withCount;
    }

    @Override
    public final String toString() {
        long j = this.seasonId;
        long j2 = this.ownerMid;
        String str = this.title;
        String str2 = this.coverUrl;
        int i = this.trackCount;
        String str3 = this.artistName;
        StringBuilder m = BuilderHelpers.startWithLong(j, "ListenVideoAlbum(seasonId=", ", ownerMid=");
        m.append(j2).append(", title=").append(str);
        m.append(", coverUrl=").append(str2).append(", trackCount=").append(i);
        return GeneralHelpers.appendThreeStrings(m, ", artistName=", str3, ")");
    }
}
