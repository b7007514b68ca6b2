/*
 * Value holder pairing a list of playlist items with the index to start playback from. Equality,
 * hashing and the text form all use both fields, so two instances with equal item lists and the
 * same start index count as the same key.
 */
package unnamed;

import java.util.ArrayList;

public final class AudioModeCollectionPlaylist {
    public final ArrayList items;
    public final int startIndex;

    public AudioModeCollectionPlaylist(ArrayList items, int startIndex) {
        this.items = items;
        this.startIndex = startIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioModeCollectionPlaylist)) {
            return false;
        }
        AudioModeCollectionPlaylist otherPlaylist = (AudioModeCollectionPlaylist) obj;
        return this.items.equals(otherPlaylist.items) && this.startIndex == otherPlaylist.startIndex;
    }

    @Override
    public final int hashCode() {
        // The item list's hash is multiplied by 31 before the index is added, so swapping lists or
        // indexes changes the result.
        return (this.items.hashCode() * 31) + Integer.hashCode(this.startIndex);
    }

    @Override
    public final String toString() {
        return "AudioModeCollectionPlaylist(items=" + this.items + ", startIndex=" + this.startIndex + ")";
    }
}
