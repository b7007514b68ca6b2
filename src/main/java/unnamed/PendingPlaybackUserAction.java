/*
 * Immutable record of a requested playback user action: its PlaybackUserActionType, the request
 * time in milliseconds, and player values captured with it (playback state code, play-when-ready,
 * is-playing and position). Value semantics cover all six fields, so two records are equal only
 * when every value matches.
 */
package unnamed;

import com.android.purebilibili.feature.video.ui.overlay.PlaybackUserActionType;

public final class PendingPlaybackUserAction {
    public final PlaybackUserActionType type;
    public final long requestedAtMs;
    public final int initialPlaybackState;
    public final boolean initialPlayWhenReady;
    public final boolean initialIsPlaying;
    /**
     * These initial* values are fixed at construction; nothing in this class updates them
     * afterwards.
     */
    public final long initialPositionMs;

    public PendingPlaybackUserAction(PlaybackUserActionType type, long requestedAtMs, int initialPlaybackState,
            boolean initialPlayWhenReady, boolean initialIsPlaying, long initialPositionMs) {
        // Only type is null-checked; the other fields are primitives and cannot be null.
        type.getClass();
        this.type = type;
        this.requestedAtMs = requestedAtMs;
        this.initialPlaybackState = initialPlaybackState;
        this.initialPlayWhenReady = initialPlayWhenReady;
        this.initialIsPlaying = initialIsPlaying;
        this.initialPositionMs = initialPositionMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PendingPlaybackUserAction)) {
            return false;
        }
        PendingPlaybackUserAction other = (PendingPlaybackUserAction) o;
        if (type != other.type) {
            return false;
        }
        if (requestedAtMs != other.requestedAtMs) {
            return false;
        }
        if (initialPlaybackState != other.initialPlaybackState) {
            return false;
        }
        if (initialPlayWhenReady != other.initialPlayWhenReady) {
            return false;
        }
        if (initialIsPlaying != other.initialIsPlaying) {
            return false;
        }
        return initialPositionMs == other.initialPositionMs;
    }

    @Override
    public final int hashCode() {
        // The hash starts from type's hash times 31 and folds in requestedAtMs. It then adds
        // initialPlaybackState, the two booleans and finally the position, each step using the
        // multiplier 31.
        int hash = DataClassSupport.hashLong(type.hashCode() * 31, 31, requestedAtMs);
        int result = ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(
                DataClassSupport.hashInt(initialPlaybackState, hash, 31), 31, initialPlayWhenReady), 31,
                initialIsPlaying);
        return Long.hashCode(initialPositionMs) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PendingPlaybackUserAction(type=").append(type)
                .append(", requestedAtMs=").append(requestedAtMs).append(", initialPlaybackState=")
                .append(initialPlaybackState).append(", initialPlayWhenReady=").append(initialPlayWhenReady)
                .append(", initialIsPlaying=").append(initialIsPlaying).append(", initialPositionMs=");
        // The last field and the closing parenthesis go through
        // DataClassSupport.appendLongAndBuild, whose result is returned as the string.
        return DataClassSupport.appendLongAndBuild(initialPositionMs, ")", builder);
    }
}
