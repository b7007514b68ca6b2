/*
 * Zero-argument callback that runs one video detail screen handler against a fixed
 * PlayerViewModel, chosen by an action index given at construction. Indexes 0 to 26 each map to
 * their own handler, such as like, coin, seek or sleep timer. Every other index, negative ones
 * included, dismisses the dialog. The handler's return value is passed back unchanged to the
 * caller.
 */
package unnamed;

import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;

import kotlin.jvm.functions.Function0;

public final class ScreenActionLambda implements Function0 {
    /**
     * Fixed at construction, so every invoke on a given instance runs the same handler.
     */
    public final int action;
    public final PlayerViewModel viewModel;

    /**
     * Parameters come viewModel first and action second, the reverse of the field order.
     */
    public ScreenActionLambda(PlayerViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    // Each action index forwards to one of the screen's view-model handlers
    @Override
    public final Object invoke() {
        int action = this.action;
        PlayerViewModel viewModel = this.viewModel;
        // Cases match the exact index; for example, 15 seeks forward and 16 seeks backward.
        switch (action) {
            case 0:
                return VideoDetailScreenKt.onLikeClick(viewModel);
            case 1:
                return VideoDetailScreenKt.onCoinClick(viewModel);
            case 2:
                return VideoDetailScreenKt.onFavoriteClick(viewModel);
            case 3:
                return VideoDetailScreenKt.onShareClick(viewModel);
            case 4:
                return VideoDetailScreenKt.onDownloadClick(viewModel);
            case 5:
                return VideoDetailScreenKt.onTripleClick(viewModel);
            case 6:
                return VideoDetailScreenKt.onFollowClick(viewModel);
            case 7:
                return VideoDetailScreenKt.onDanmakuToggle(viewModel);
            case 8:
                return VideoDetailScreenKt.onQualityClick(viewModel);
            case 9:
                return VideoDetailScreenKt.onSpeedClick(viewModel);
            case 10:
                return VideoDetailScreenKt.onSubtitleClick(viewModel);
            case 11:
                return VideoDetailScreenKt.onCommentClick(viewModel);
            case 12:
                return VideoDetailScreenKt.onRelatedRefresh(viewModel);
            case 13:
                return VideoDetailScreenKt.onWatchLaterClick(viewModel);
            case 14:
                return VideoDetailScreenKt.onPlayPauseClick(viewModel);
            case 15:
                return VideoDetailScreenKt.onSeekForward(viewModel);
            case 16:
                return VideoDetailScreenKt.onSeekBackward(viewModel);
            case 17:
                return VideoDetailScreenKt.onNextEpisode(viewModel);
            case 18:
                return VideoDetailScreenKt.onPreviousEpisode(viewModel);
            case 19:
                return VideoDetailScreenKt.onRetryLoad(viewModel);
            case 20:
                return VideoDetailScreenKt.onFullscreenToggle(viewModel);
            case 21:
                return VideoDetailScreenKt.onPipClick(viewModel);
            case 22:
                return VideoDetailScreenKt.onAudioOnlyToggle(viewModel);
            case 23:
                return VideoDetailScreenKt.onLoopToggle(viewModel);
            case 24:
                return VideoDetailScreenKt.onSleepTimerClick(viewModel);
            case 25:
                return VideoDetailScreenKt.onDislikeClick(viewModel);
            case 26:
                return VideoDetailScreenKt.onReportClick(viewModel);
            // Index 27 and above, or any negative index, lands here instead of throwing.
            default:
                return VideoDetailScreenKt.onDismissDialog(viewModel);
        }
    }
}
