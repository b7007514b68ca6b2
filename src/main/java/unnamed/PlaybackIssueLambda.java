/*
 * Callback for playback issue hints that holds an issue signal and two mutable states. Kind 0
 * forwards them to handleAutoRecoveryHint, and every other kind forwards them to
 * handleIssueHintDismiss. Both handlers get the same arguments in the same order, and their result
 * is returned unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.android.purebilibili.feature.video.ui.overlay.PlaybackIssueSignal;
import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt;

import kotlin.jvm.functions.Function0;

public final class PlaybackIssueLambda implements Function0 {
    public final int kind;
    public final PlaybackIssueSignal signal;
    public final MutableState visibleState;
    public final MutableState dismissState;

    /**
     * The first state becomes visibleState and the second dismissState. Swapping them at a call
     * site swaps their roles in both handlers.
     */
    public PlaybackIssueLambda(PlaybackIssueSignal playbackIssueSignal, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.signal = playbackIssueSignal;
        this.visibleState = mutableState;
        this.dismissState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        MutableState mutableState = this.dismissState;
        MutableState mutableState2 = this.visibleState;
        PlaybackIssueSignal playbackIssueSignal = this.signal;
        // Only kind 0 is singled out, so any non-zero kind takes the dismiss path.
        switch (i) {
            case 0:
                return VideoPlayerOverlayKt.handleAutoRecoveryHint(playbackIssueSignal, mutableState2, mutableState);
            default:
                return VideoPlayerOverlayKt.handleIssueHintDismiss(playbackIssueSignal, mutableState2, mutableState);
        }
    }
}
