/*
 * Immutable key that pairs a media id with a folder id. Equality and hash use both ids, and
 * toString prints the value under the ProfileFavoritePreviewCoverTarget label.
 */
package unnamed;

public final class FavoriteCoverTarget {
    public final long mediaId;
    public final long folderId;

    public FavoriteCoverTarget(long mediaId, long folderId) {
        this.mediaId = mediaId;
        this.folderId = folderId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteCoverTarget)) {
            return false;
        }
        FavoriteCoverTarget target = (FavoriteCoverTarget) other;
        return this.mediaId == target.mediaId && this.folderId == target.folderId;
    }

    /**
     * The mediaId hash times 31 plus the folderId hash; for example, ids 1 and 2 give 1*31+2 = 33.
     */
    public final int hashCode() {
        int result = Long.hashCode(this.mediaId) * 31;
        return Long.hashCode(this.folderId) + result;
    }

    public final String toString() {
        StringBuilder sb = StringBuilderHelpers.startWithLong(this.mediaId, "ProfileFavoritePreviewCoverTarget(mediaId=", ", folderId=");
        return GeneralHelpers.appendLongAndString(this.folderId, ")", sb);
    }
}
