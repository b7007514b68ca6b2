/*
 * Value record of one episode's playback debug state: the two ids, the player state, three play
 * flags and the text of the last video event. Instances compare, hash and print by all seven
 * fields.
 */
package unnamed;

public final class BangumiPlaybackDebugSnapshot {
    public final long episodeId;
    public final long cid;
    public final int playbackState;
    public final boolean playWhenReady;
    public final boolean isPlaying;
    public final boolean firstFrameRendered;
    public final String lastVideoEvent;

    /**
     * Builds the initial snapshot, with playbackState 1 and all three flags false. Bit 0x40 of
     * defaultsMask picks the event text: mask 0x40 gives an empty string and mask 0 gives "waiting
     * first frame"; other bits are ignored.
     */
    public BangumiPlaybackDebugSnapshot(long episodeId, long cid, int defaultsMask) {
        this(episodeId, cid, 1, false, false, false, (defaultsMask & 0x40) != 0 ? "" : "waiting first frame");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BangumiPlaybackDebugSnapshot)) {
            return false;
        }
        BangumiPlaybackDebugSnapshot bangumiPlaybackDebugSnapshot = (BangumiPlaybackDebugSnapshot) other;
        return this.episodeId == bangumiPlaybackDebugSnapshot.episodeId && this.cid == bangumiPlaybackDebugSnapshot.cid && this.playbackState == bangumiPlaybackDebugSnapshot.playbackState && this.playWhenReady == bangumiPlaybackDebugSnapshot.playWhenReady && this.isPlaying == bangumiPlaybackDebugSnapshot.isPlaying && this.firstFrameRendered == bangumiPlaybackDebugSnapshot.firstFrameRendered && kotlin.jvm.internal.Intrinsics.areEqual(this.lastVideoEvent, bangumiPlaybackDebugSnapshot.lastVideoEvent);
    }

    @Override
    public final int hashCode() {
        // The ids are hashed first, starting from episodeId's hash times 31 and then adding cid;
        // playbackState and the three flags are folded in next, and each step is passed 31.
        int idsHash = OutlinedHelpers.hashLong(Long.hashCode(this.episodeId) * 31, 31, this.cid);
        int flagsHash = HashingHelpers.hashBoolean(HashingHelpers.hashBoolean(HashingHelpers.hashBoolean(OutlinedHelpers.hashInt(this.playbackState, idsHash, 31), 31, this.playWhenReady), 31, this.isPlaying), 31, this.firstFrameRendered);
        // lastVideoEvent's hash is added last, so it must not be null here, even though equals
        // accepts null.
        return this.lastVideoEvent.hashCode() + flagsHash;
    }

    @Override
    public final String toString() {
        // Produces text of the form BangumiPlaybackDebugSnapshot(episodeId=…, cid=…, …,
        // lastVideoEvent=…), with the fields in declaration order.
        StringBuilder sb = BuilderHelpers.startWithLong(this.episodeId, "BangumiPlaybackDebugSnapshot(episodeId=", ", cid=");
        sb.append(this.cid).append(", playbackState=").append(this.playbackState);
        return sb.append(", playWhenReady=").append(this.playWhenReady).append(", isPlaying=").append(this.isPlaying)
                .append(", firstFrameRendered=").append(this.firstFrameRendered).append(", lastVideoEvent=").append(this.lastVideoEvent).append(")").toString();
    }

    public BangumiPlaybackDebugSnapshot(long episodeId, long cid, int playbackState, boolean playWhenReady, boolean isPlaying, boolean firstFrameRendered, String lastVideoEvent) {
        this.episodeId = episodeId;
        this.cid = cid;
        this.playbackState = playbackState;
        this.playWhenReady = playWhenReady;
        this.isPlaying = isPlaying;
        this.firstFrameRendered = firstFrameRendered;
        this.lastVideoEvent = lastVideoEvent;
    }
}
