package unnamed;

import java.util.Map;

public final class VideoComposerDraftState {
    public final Map comments;
    public final DanmakuComposerDraft danmaku;
    public final String videoId;

    /**
     * If bit 1 of i is set, str is ignored and videoId is empty. Every instance starts with a new
     * danmaku draft and the shared empty map.
     */
    public VideoComposerDraftState(String str, int i) {
        this((i & 1) != 0 ? "" : str, new DanmakuComposerDraft(), kotlin.collections.MapsKt.emptyMap());
    }

    /**
     * copy never changes videoId. Mask bit 2 keeps the current danmaku and bit 4 keeps the current
     * comments. For example, mask 6 yields an equal copy, and mask 2 replaces only comments.
     */
    public static VideoComposerDraftState copy(VideoComposerDraftState videoComposerDraftState, DanmakuComposerDraft danmakuComposerDraft, Map map, int i) {
        String str = videoComposerDraftState.videoId;
        if ((i & 2) != 0) {
            danmakuComposerDraft = videoComposerDraftState.danmaku;
        }
        if ((i & 4) != 0) {
            map = videoComposerDraftState.comments;
        }
        // A null danmaku or map passed with its keep-bit clear throws NullPointerException here.
        videoComposerDraftState.getClass();
        str.getClass();
        danmakuComposerDraft.getClass();
        map.getClass();
        return new VideoComposerDraftState(str, danmakuComposerDraft, map);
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
        // Standard 31-multiplier combine: (videoId·31 + danmaku)·31 + comments, wrapping on int
        // overflow.
        return this.comments.hashCode() + ((this.danmaku.hashCode() + (this.videoId.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "VideoComposerDraftState(videoId=" + this.videoId + ", danmaku=" + this.danmaku + ", comments=" + this.comments + ")";
    }

    public VideoComposerDraftState(String str, DanmakuComposerDraft danmakuComposerDraft, Map map) {
        // Only videoId is checked. danmaku and comments must still be non-null because hashCode
        // calls into them.
        str.getClass();
        this.videoId = str;
        this.danmaku = danmakuComposerDraft;
        this.comments = map;
    }
}
