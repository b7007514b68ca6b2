/*
 * Immutable album record holding a season id, owner mid, title, cover URL, track count and artist
 * name; equality, hash and text cover all six fields.
 */
package unnamed;

public final class ListenVideoAlbum {
    public final String artistName;
    public final String coverUrl;
    public final long ownerMid;
    public final long seasonId;
    public final int trackCount;
    public final String title;

    /**
     * The constructor puts ownerMid last, while equals, hashCode and toString place it second. The
     * three strings go to requireNonNulls before any field is set.
     */
    public ListenVideoAlbum(long seasonId, String title, String coverUrl, int trackCount, String artistName, long ownerMid) {
        ComposeErrors.requireNonNulls(title, coverUrl, artistName);
        this.seasonId = seasonId;
        this.ownerMid = ownerMid;
        this.title = title;
        this.coverUrl = coverUrl;
        this.trackCount = trackCount;
        this.artistName = artistName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListenVideoAlbum)) {
            return false;
        }
        ListenVideoAlbum other = (ListenVideoAlbum) obj;
        // The longs and the count compare with ==, and the strings with areEqual, so two albums
        // match only when every field matches.
        if (this.seasonId == other.seasonId && this.ownerMid == other.ownerMid && kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.coverUrl, other.coverUrl) && this.trackCount == other.trackCount && kotlin.jvm.internal.Intrinsics.areEqual(this.artistName, other.artistName)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds seasonId, ownerMid, title and coverUrl in that order, each step using a 31
        // multiplier; trackCount and artistName are added after that. Reordering these steps would
        // change the hash of existing values.
        int hash = ComposeErrors.hashString(ComposeErrors.hashString(GeneralHelpers.combineHashLong(Long.hashCode(this.seasonId) * 31, 31, this.ownerMid), 31, this.title), 31, this.coverUrl);
        int withCount = GeneralHelpers.combineHashInt(this.trackCount, hash, 31);
        return this.artistName.hashCode() + withCount;
    }

    @Override
    public final String toString() {
        StringBuilder sb = BuilderHelpers.startWithLong(this.seasonId, "ListenVideoAlbum(seasonId=", ", ownerMid=");
        sb.append(this.ownerMid).append(", title=").append(this.title);
        sb.append(", coverUrl=").append(this.coverUrl).append(", trackCount=").append(this.trackCount);
        return GeneralHelpers.appendThreeStrings(sb, ", artistName=", this.artistName, ")");
    }
}
