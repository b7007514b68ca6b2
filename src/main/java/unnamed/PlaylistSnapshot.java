/*
 * Serializable snapshot of a playlist's state: the items, the current position, the play mode and
 * whether the list came from an external source. It has value equality and a readable toString,
 * and childSerializers gives serializers only for the list and the two enum fields.
 */
package unnamed;

import com.android.purebilibili.feature.video.player.PlaylistItem$$serializer;
import com.android.purebilibili.feature.video.player.PlaylistManager$PlaylistSnapshot$Companion;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class PlaylistSnapshot {
    private static final KSerializer ITEMS = new ArrayListSerializer(PlaylistItem$$serializer.INSTANCE);
    public static final PlaylistManager$PlaylistSnapshot$Companion Companion = new PlaylistManager$PlaylistSnapshot$Companion();
    public final List playlist;
    public final int currentIndex;
    public final PlayMode playMode;
    public final boolean isExternalPlaylist;
    public final PlaylistSource externalPlaylistSource;

    /**
     * Each getClass call throws NullPointerException early when the list, play mode or source is
     * null; isExternalPlaylist and currentIndex have no such check.
     */
    public PlaylistSnapshot(int currentIndex, PlaylistSource externalPlaylistSource, PlayMode playMode, List playlist, boolean isExternalPlaylist) {
        playlist.getClass();
        playMode.getClass();
        externalPlaylistSource.getClass();
        this.playlist = playlist;
        this.currentIndex = currentIndex;
        this.playMode = playMode;
        this.isExternalPlaylist = isExternalPlaylist;
        this.externalPlaylistSource = externalPlaylistSource;
    }

    // Deserialization constructor: each bit of seenFields marks a property present in the input.
    public PlaylistSnapshot(int seenFields, List playlist, int currentIndex, PlayMode playMode, boolean isExternal, PlaylistSource playlistSource) {
        // Missing properties get defaults: empty list, index -1, SEQUENTIAL, not external, source
        // NONE. For example seenFields 5 (bits 1 and 4) keeps the given playlist and play mode but
        // sets currentIndex to -1.
        if ((seenFields & 1) == 0) {
            this.playlist = kotlin.collections.EmptyList.INSTANCE;
        } else {
            this.playlist = playlist;
        }
        if ((seenFields & 2) == 0) {
            this.currentIndex = -1;
        } else {
            this.currentIndex = currentIndex;
        }
        if ((seenFields & 4) == 0) {
            this.playMode = PlayMode.SEQUENTIAL;
        } else {
            this.playMode = playMode;
        }
        if ((seenFields & 8) == 0) {
            this.isExternalPlaylist = false;
        } else {
            this.isExternalPlaylist = isExternal;
        }
        if ((seenFields & 16) == 0) {
            this.externalPlaylistSource = PlaylistSource.NONE;
        } else {
            this.externalPlaylistSource = playlistSource;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistSnapshot)) {
            return false;
        }
        PlaylistSnapshot playlistSnapshot = (PlaylistSnapshot) obj;
        // The list is compared by content, while the enum fields are compared by identity, which
        // is enough since each enum constant exists once.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.playlist, playlistSnapshot.playlist) || this.currentIndex != playlistSnapshot.currentIndex || this.playMode != playlistSnapshot.playMode || this.isExternalPlaylist != playlistSnapshot.isExternalPlaylist || this.externalPlaylistSource != playlistSnapshot.externalPlaylistSource) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals compares them, with multiplier 31, so equal
        // snapshots always hash alike.
        int hash = this.playlist.hashCode() * 31;
        int withIndex = HashCombiner.hashInt(this.currentIndex, hash, 31);
        int withFlag = ComposeErrors.hashBoolean((this.playMode.hashCode() + withIndex) * 31, 31, this.isExternalPlaylist);
        return this.externalPlaylistSource.hashCode() + withFlag;
    }

    @Override
    public final String toString() {
        return "PlaylistSnapshot(playlist=" + this.playlist + ", currentIndex=" + this.currentIndex + ", playMode=" + this.playMode + ", isExternalPlaylist=" + this.isExternalPlaylist + ", externalPlaylistSource=" + this.externalPlaylistSource + ")";
    }

    static {
        // Entries line up with property order; the null slots at index 1 and 3 are the int and
        // boolean, which need no extra serializer.
        childSerializers = new ValueHolder[]{() -> ITEMS, null, () -> PlayMode.Companion.serializer(), null, () -> PlaylistSource.Companion.serializer()};
    }

    public static final ValueHolder[] childSerializers;
}
