/*
 * Value pair of a playlist item list and a start index, with equality, hash and text over both
 * fields.
 */
package unnamed;

import java.util.ArrayList;

public final class BangumiExternalPlaylist {
    public final ArrayList playlistItems;
    public final int startIndex;

    public BangumiExternalPlaylist(ArrayList playlistItems, int startIndex) {
        this.playlistItems = playlistItems;
        this.startIndex = startIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BangumiExternalPlaylist) && this.playlistItems.equals(((BangumiExternalPlaylist) obj).playlistItems) && this.startIndex == ((BangumiExternalPlaylist) obj).startIndex;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The list hash times 31 plus the index, so list hash 2 and index 3 give 65. A null list
        // throws here and also in equals.
        return Integer.hashCode(this.startIndex) + (this.playlistItems.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BangumiExternalPlaylist(playlistItems=" + this.playlistItems + ", startIndex=" + this.startIndex + ")";
    }
}
