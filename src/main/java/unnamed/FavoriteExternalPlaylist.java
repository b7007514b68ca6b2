/*
 * Immutable value pairing a playlist item list with the index playback starts from, with equality,
 * hashing and string form all built from those two fields.
 */
package unnamed;

import java.util.ArrayList;

public final class FavoriteExternalPlaylist {
    public final ArrayList playlistItems;
    public final int startIndex;

    public FavoriteExternalPlaylist(ArrayList playlistItems, int startIndex) {
        this.playlistItems = playlistItems;
        this.startIndex = startIndex;
    }

    @Override
    public final boolean equals(Object o) {
        // The identity check returns true without touching playlistItems; any other comparison
        // needs a non-null list or it throws NullPointerException.
        if (this != o) {
            if (o instanceof FavoriteExternalPlaylist) {
                FavoriteExternalPlaylist other = (FavoriteExternalPlaylist) o;
                if (playlistItems.equals(other.playlistItems) && startIndex == other.startIndex) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, for example a list hash of 5 and startIndex 2 gives
        // 5 * 31 + 2 = 157.
        int hash = playlistItems.hashCode() * 31;
        return Integer.hashCode(startIndex) + hash;
    }

    @Override
    public final String toString() {
        return "FavoriteExternalPlaylist(playlistItems=" + playlistItems + ", startIndex=" + startIndex + ")";
    }
}
