/*
 * One Function0 class stands in for many no-argument video-detail actions, each chosen by an
 * integer id fixed at construction. invoke switches on that id and runs either a PlayerViewModel
 * method or a VideoDetailScreenKt helper that receives the same view model. Instances share no
 * state beyond the view model they capture, and calling invoke repeatedly repeats the same action
 * each time.
 */
package unnamed;

import android.util.Log;

import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;

import kotlin.jvm.functions.Function0;

public final class PlayerActionLambda implements Function0 {
    /**
     * Picks the switch branch in invoke; it is final, so a given instance always performs the same
     * action.
     */
    public final int lambdaId;
    public final PlayerViewModel viewModel;

    /**
     * Takes the view model first and the id second, the reverse of the field declaration order.
     */
    public PlayerActionLambda(PlayerViewModel playerViewModel, int lambdaId) {
        this.lambdaId = lambdaId;
        this.viewModel = playerViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.lambdaId;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        PlayerViewModel playerViewModel = this.viewModel;
        // Some ids share an effect: 9 and 12 both call toggleLike, and 10 and 13 both call
        // openCoinDialog.
        switch (id) {
            // Ids 0 to 17 return kotlin.Unit.INSTANCE once the view model call finishes.
            case 0:
                playerViewModel.dismissFavoriteFolderDialog();
                return unitValue;
            case 1:
                playerViewModel.retryAiSummary();
                return unitValue;
            case 2:
                playerViewModel.createVideoNoteDraftFromAiSummary();
                return unitValue;
            case 3:
                playerViewModel.openVideoNoteEditor();
                return unitValue;
            case 4:
                playerViewModel.closeVideoNoteEditor();
                return unitValue;
            case 5:
                playerViewModel.insertCurrentPlaybackTimestampIntoNote();
                return unitValue;
            case 6:
                playerViewModel.toggleFollow();
                return unitValue;
            case 7:
                playerViewModel.deleteVideoNote();
                return unitValue;
            case 8:
                playerViewModel.retryVideoNote();
                return unitValue;
            case 9:
                playerViewModel.toggleLike();
                return unitValue;
            case 10:
                playerViewModel.openCoinDialog();
                return unitValue;
            case 11:
                // The log line is written before the composer call, so it appears even if
                // openRootCommentComposer throws.
                Log.d("VideoDetailScreen", "Comment input clicked");
                playerViewModel.openRootCommentComposer();
                return unitValue;
            case 12:
                playerViewModel.toggleLike();
                return unitValue;
            case 13:
                playerViewModel.openCoinDialog();
                return unitValue;
            case 14:
                playerViewModel.doTripleAction();
                return unitValue;
            case 15:
                playerViewModel.openDownloadDialog();
                return unitValue;
            case 16:
                playerViewModel.toggleWatchLater();
                return unitValue;
            case 17:
                // As with id 11, logging comes first and the view model call follows.
                Log.d("VideoDetailScreen", "Danmaku send clicked");
                playerViewModel.showDanmakuSendDialog();
                return unitValue;
            // Ids 18 to 28 return whatever the VideoDetailScreenKt helper returns instead of
            // kotlin.Unit.
            case 18:
                return VideoDetailScreenKt.videoDetailScreenAction18(playerViewModel);
            case 19:
                return VideoDetailScreenKt.videoDetailScreenAction19(playerViewModel);
            case 20:
                return VideoDetailScreenKt.videoDetailScreenAction20(playerViewModel);
            case 21:
                return VideoDetailScreenKt.videoDetailScreenAction21(playerViewModel);
            case 22:
                return VideoDetailScreenKt.videoDetailScreenAction22(playerViewModel);
            case 23:
                return VideoDetailScreenKt.videoDetailScreenAction23(playerViewModel);
            case 24:
                return VideoDetailScreenKt.videoDetailScreenAction24(playerViewModel);
            case 25:
                return VideoDetailScreenKt.videoDetailScreenAction25(playerViewModel);
            case 26:
                return VideoDetailScreenKt.videoDetailScreenAction26(playerViewModel);
            case 27:
                return VideoDetailScreenKt.videoDetailScreenAction27(playerViewModel);
            case 28:
                return VideoDetailScreenKt.videoDetailScreenAction28(playerViewModel);
            // Any id above 28 or below 0 ends here, for example both 29 and -1 call
            // videoDetailScreenActionDefault.
            default:
                return VideoDetailScreenKt.videoDetailScreenActionDefault(playerViewModel);
        }
    }
}
