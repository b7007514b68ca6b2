/*
 * Immutable value holding the bvid, title, artist and cover URL of the video now playing. equals,
 * hashCode and toString are all built from these four fields.
 */
package unnamed;

public final class ListenVideoNowPlaying {
    public final String bvid;
    public final String title;
    public final String artist;
    public final String coverUrl;

    public ListenVideoNowPlaying(String bvid, String title, String artist, String coverUrl) {
        // All four arguments go to PathShapes.checkNotNulls before any field is set.
        PathShapes.checkNotNulls(bvid, title, artist, coverUrl);
        this.bvid = bvid;
        this.title = title;
        this.artist = artist;
        this.coverUrl = coverUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListenVideoNowPlaying)) {
            return false;
        }
        ListenVideoNowPlaying that = (ListenVideoNowPlaying) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bvid, that.bvid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.artist, that.artist)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.coverUrl, that.coverUrl);
    }

    @Override
    public final int hashCode() {
        // Folds bvid, title and artist, in that order, through ComposeErrors.combineHash with
        // multiplier 31, then adds the cover URL hash. Each field's hashCode is called directly,
        // so a null field would throw here.
        return this.coverUrl.hashCode()
                + ComposeErrors.combineHash(
                        ComposeErrors.combineHash(this.bvid.hashCode() * 31, 31, this.title), 31, this.artist);
    }

    @Override
    public final String toString() {
        // Gives the form ListenVideoNowPlaying(bvid=…, title=…, artist=…, coverUrl=…) with the
        // field values filled in.
        return StringBuilders.appendAndBuild(
                ComposeErrors.startToString("ListenVideoNowPlaying(bvid=", this.bvid, ", title=", this.title, ", artist="),
                this.artist,
                ", coverUrl=",
                this.coverUrl,
                ")");
    }
}
