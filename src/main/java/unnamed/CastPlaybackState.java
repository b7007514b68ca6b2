/*
 * Immutable snapshot of a cast session: whether it is active, the device label and title, the
 * playing and buffering flags, the current, total and buffered times in milliseconds, and whether
 * seeking is allowed. The no-argument constructor gives the inactive starting state. copy derives
 * an always-active snapshot from an existing one and lets a bit mask choose which playback fields
 * keep their old values. equals, hashCode and toString cover all nine fields.
 */
package unnamed;

public final class CastPlaybackState {
    public final boolean active;
    public final String deviceLabel;
    public final String title;
    public final boolean isPlaying;
    public final boolean isBuffering;
    public final long currentPositionMs;
    public final long durationMs;
    public final long bufferedPositionMs;
    public final boolean canSeek;

    public CastPlaybackState(boolean active, String deviceLabel, String title, boolean isPlaying, boolean isBuffering, long currentPositionMs, long durationMs, long bufferedPositionMs, boolean canSeek) {
        this.active = active;
        this.deviceLabel = deviceLabel;
        this.title = title;
        this.isPlaying = isPlaying;
        this.isBuffering = isBuffering;
        this.currentPositionMs = currentPositionMs;
        this.durationMs = durationMs;
        this.bufferedPositionMs = bufferedPositionMs;
        this.canSeek = canSeek;
    }

    /**
     * A set mask bit keeps the instance's value: 8 for isPlaying, 32 for currentPositionMs, 64 for
     * durationMs and 128 for bufferedPositionMs. A clear bit takes the argument instead.
     * isBuffering always comes from the buffering argument. Device label, title and canSeek always
     * come from the instance, and active is always true. Example: mask 40 (8 + 32) keeps the old
     * isPlaying and position and takes the new duration and buffered position.
     */
    public static CastPlaybackState copy(CastPlaybackState instance, boolean playing, boolean buffering, long currentPositionMs, long durationMs, long bufferedPositionMs, int mask) {
        String deviceLabel2 = instance.deviceLabel;
        String title = instance.title;
        boolean isPlaying = (mask & 8) != 0 ? instance.isPlaying : playing;
        long currentPositionMs2 = (mask & 32) != 0 ? instance.currentPositionMs : currentPositionMs;
        long durationMs2 = (mask & 64) != 0 ? instance.durationMs : durationMs;
        long bufferedPositionMs2 = (mask & 128) != 0 ? instance.bufferedPositionMs : bufferedPositionMs;
        boolean canSeek = instance.canSeek;
        // These getClass calls act as null checks on the instance, label and title before the new
        // snapshot is built.
        instance.getClass();
        deviceLabel2.getClass();
        title.getClass();
        return new CastPlaybackState(true, deviceLabel2, title, isPlaying, buffering, currentPositionMs2, durationMs2, bufferedPositionMs2, canSeek);
    }

    public CastPlaybackState() {
        // Inactive default: empty label and title, every time zero, not playing or buffering, and
        // seeking allowed.
        this(false, "", "", false, false, 0L, 0L, 0L, true);
    }

    public boolean isActive() {
        return this.active;
    }

    @Override
    public String toString() {
        // The output is labelled CastPluginPlaybackState, not the class name. It lists every field
        // in declaration order.
        StringBuilder sb = UiHelpers.buildFlagString("CastPluginPlaybackState(isActive=", ", deviceLabel=", this.deviceLabel, this.active, ", title=");
        sb.append(this.title);
        sb.append(", isPlaying=");
        sb.append(this.isPlaying);
        sb.append(", isBuffering=");
        sb.append(this.isBuffering);
        sb.append(", currentPositionMs=");
        sb.append(this.currentPositionMs);
        // This helper appends the duration and the label for the buffered position; the next line
        // supplies that label's value.
        PathBuilders.appendLongWrapped(this.durationMs, ", durationMs=", ", bufferedPositionMs=", sb);
        return sb.append(this.bufferedPositionMs).append(", canSeek=").append(this.canSeek).append(")").toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CastPlaybackState)) {
            return false;
        }
        CastPlaybackState castPlaybackState = (CastPlaybackState) other;
        // Both strings are compared with Intrinsics.areEqual, which accepts nulls. All other
        // fields are compared with ==.
        return this.active == castPlaybackState.active && kotlin.jvm.internal.Intrinsics.areEqual(this.deviceLabel, castPlaybackState.deviceLabel) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, castPlaybackState.title) && this.isPlaying == castPlaybackState.isPlaying && this.isBuffering == castPlaybackState.isBuffering && this.currentPositionMs == castPlaybackState.currentPositionMs && this.durationMs == castPlaybackState.durationMs && this.bufferedPositionMs == castPlaybackState.bufferedPositionMs && this.canSeek == castPlaybackState.canSeek;
    }

    @Override
    public int hashCode() {
        // The hash starts from active and folds in each later field with multiplier 31, with
        // canSeek added last. It uses the same nine fields as equals, so the two stay consistent.
        int h = Boolean.hashCode(this.active);
        return Boolean.hashCode(this.canSeek) + GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(ComposeErrors.hashString(ComposeErrors.hashString(h * 31, 31, this.deviceLabel), 31, this.title), 31, this.isPlaying), 31, this.isBuffering), 31, this.currentPositionMs), 31, this.durationMs), 31, this.bufferedPositionMs);
    }
}
