/*
 * Immutable draft holding a video id, a danmaku draft and a comments map, compared, hashed and
 * printed by all three. The masked constructor builds a fresh state. copy builds a new instance
 * from an existing one, always keeping its videoId and keeping its danmaku or comments when the
 * matching mask bit is set.
 */
package unnamed;

import java.util.Map;

public final class VideoComposerDraftState {
    public final Map comments;
    public final DanmakuComposerDraft danmaku;
    public final String videoId;

    /**
     * If bit 1 of defaultsMask is set, the videoId argument is ignored and videoId is empty. Every instance starts with a new
     * danmaku draft and the shared empty map.
     */
    public VideoComposerDraftState(String videoId, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? "" : videoId, new DanmakuComposerDraft(), kotlin.collections.MapsKt.emptyMap());
    }

    /**
     * Bit value 2 keeps source.danmaku and bit value 4 keeps source.comments in place of the
     * passed ones; other bits are ignored. For example, keepMask 6 returns a state equal to
     * source, while keepMask 2 keeps the danmaku and takes the new comments.
     */
    public static VideoComposerDraftState copy(VideoComposerDraftState source, DanmakuComposerDraft danmaku, Map comments, int keepMask) {
        String videoId = source.videoId;
        if ((keepMask & 2) != 0) {
            danmaku = source.danmaku;
        }
        if ((keepMask & 4) != 0) {
            comments = source.comments;
        }
        // These checks run after the mask choice, so a null danmaku or comments argument is
        // accepted when its bit is set and throws NullPointerException otherwise.
        source.getClass();
        videoId.getClass();
        danmaku.getClass();
        comments.getClass();
        return new VideoComposerDraftState(videoId, danmaku, comments);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoComposerDraftState)) {
            return false;
        }
        VideoComposerDraftState videoComposerDraftState = (VideoComposerDraftState) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.videoId, videoComposerDraftState.videoId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.danmaku, videoComposerDraftState.danmaku)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.comments, videoComposerDraftState.comments);
    }

    public final int hashCode() {
        // Mixes videoId, then danmaku, then comments with multiplier 31, using the same fields
        // that equals compares.
        return this.comments.hashCode() + ((this.danmaku.hashCode() + (this.videoId.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "VideoComposerDraftState(videoId=" + this.videoId + ", danmaku=" + this.danmaku + ", comments=" + this.comments + ")";
    }

    /**
     * Only videoId is null-checked. A null danmaku or comments is stored, and equals still works
     * through areEqual, but hashCode then throws NullPointerException.
     */
    public VideoComposerDraftState(String videoId, DanmakuComposerDraft danmaku, Map comments) {
        videoId.getClass();
        this.videoId = videoId;
        this.danmaku = danmaku;
        this.comments = comments;
    }
}
