/*
 * Wraps two zero-argument actions on a VideoCommentViewModel and a MutableState, chosen by kind.
 * Kind 0 first clears the state to null and then calls dismissFraudResult. Any other kind forwards
 * both objects to VideoDetailScreenKt.fraudResultAction and returns its result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel;

import kotlin.jvm.functions.Function0;

public final class FraudResultDismissAction implements Function0 {
    /**
     * Only 0 has its own branch; every other value takes the fraudResultAction path.
     */
    public final int kind;
    public final VideoCommentViewModel viewModel;
    public final MutableState state;

    public FraudResultDismissAction(VideoCommentViewModel videoCommentViewModel, MutableState mutableState, int i) {
        this.kind = i;
        this.viewModel = videoCommentViewModel;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        MutableState mutableState = this.state;
        VideoCommentViewModel videoCommentViewModel = this.viewModel;
        switch (i) {
            case 0:
                mutableState.setValue(null);
                videoCommentViewModel.dismissFraudResult();
                return kotlin.Unit.INSTANCE;
            default:
                return VideoDetailScreenKt.fraudResultAction(videoCommentViewModel, mutableState);
        }
    }
}
