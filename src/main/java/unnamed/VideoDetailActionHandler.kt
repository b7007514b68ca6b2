/*
 * Routes one untyped callback value to PlayerViewModel. Each instance is fixed to a single action
 * code at construction. invoke casts the value to the type that code expects, then either calls a
 * view model method directly or delegates to a screen-level handler function. A value of the wrong
 * type for the code throws ClassCastException. Any code not matched, including negatives or codes
 * above 28, goes to the episode-click handler.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectScope
import com.android.purebilibili.data.model.response.FavFolder
import com.android.purebilibili.data.model.response.ReplyItem
import com.android.purebilibili.feature.video.screen.onCdnClick
import com.android.purebilibili.feature.video.screen.onEpisodeClick
import com.android.purebilibili.feature.video.screen.onFavoriteFolderClick
import com.android.purebilibili.feature.video.screen.onLinkClick
import com.android.purebilibili.feature.video.screen.onPageClick
import com.android.purebilibili.feature.video.screen.onQualityClick
import com.android.purebilibili.feature.video.screen.onReplyItemClick
import com.android.purebilibili.feature.video.screen.onSeekPosition
import com.android.purebilibili.feature.video.screen.onSleepTimerClick
import com.android.purebilibili.feature.video.screen.onSpeedClick
import com.android.purebilibili.feature.video.screen.onTagClick
import com.android.purebilibili.feature.video.screen.onVideoClick
import com.android.purebilibili.feature.video.screen.onVideoDetailEvent
import com.android.purebilibili.feature.video.screen.playerDisposeEffect
import com.android.purebilibili.feature.video.screen.playerLifecycleEffect
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel

/**
 * 视频详情页的回调，[action] 决定如何把参数交给 [viewModel]。
 */
class VideoDetailActionHandler(
    val viewModel: PlayerViewModel,
    val action: Int
) : (Any?) -> Any? {

    /**
     * Most direct view model branches return Unit. Codes 1, 6 and 15 onward return whatever the
     * called function returns.
     */
    override fun invoke(value: Any?): Any? {
        return when (action) {
            0 -> {
                // The value is treated as a playlist index. If playAt returns null, nothing is
                // loaded and the current video stays. Otherwise the returned item's bvid is loaded
                // with autoPlay on.
                val item = PlaylistManager.playAt(value as Int)
                if (item != null) {
                    viewModel.loadVideo(item.bvid, autoPlay = true)
                }
                Unit
            }
            1 -> {
                // Audio mode is switched on when the effect starts and off in onDispose, so it
                // lasts only while the effect stays in composition. The onDispose result is
                // returned as the effect's disposal result.
                val scope = value as DisposableEffectScope
                viewModel.setAudioMode(true)
                scope.onDispose { viewModel.setAudioMode(false) }
            }
            // Three codes share reply handling. The reply target is set first, then the comment
            // input dialog is shown.
            2, 8, 14 -> {
                val item = value as ReplyItem
                viewModel.setReplyingTo(item)
                viewModel.showCommentInputDialog()
                Unit
            }
            3 -> {
                viewModel.changeQuality(value as Int)
                Unit
            }
            4 -> {
                viewModel.switchCdnTo(value as Int)
                Unit
            }
            5 -> {
                viewModel.setSleepTimer(value as Int)
                Unit
            }
            // Unlike its neighbours, this branch returns the view model's result rather than Unit.
            6 -> viewModel.applyPlaybackSpeedFromUi(value as Float)
            // Codes 7 and 13 behave the same, switching to the page index given as the value.
            7, 13 -> {
                viewModel.switchPage(value as Int)
                Unit
            }
            9 -> {
                viewModel.toggleFavoriteFolderSelection(value as FavFolder)
                Unit
            }
            10 -> {
                viewModel.updateVideoNoteEditorDocument(value as VideoNoteDocument)
                Unit
            }
            11 -> {
                viewModel.seekTo(value as Long)
                Unit
            }
            12 -> {
                viewModel.saveVideoNote(value as VideoNoteDocument)
                Unit
            }
            // From code 15 on, each branch passes the view model and the cast value to a
            // screen-level handler and returns its result as-is. The final else treats the value
            // as an Int for episode clicks.
            15 -> onReplyItemClick(viewModel, value as ReplyItem)
            16 -> onVideoDetailEvent(viewModel, value as VideoDetailEvent)
            17 -> playerLifecycleEffect(viewModel, value as DisposableEffectScope)
            18 -> playerDisposeEffect(viewModel, value as DisposableEffectScope)
            19 -> onFavoriteFolderClick(viewModel, value as FavFolder)
            20 -> onQualityClick(viewModel, value as Int)
            21 -> onSeekPosition(viewModel, value as Long)
            22 -> onVideoClick(viewModel, value as String)
            23 -> onLinkClick(viewModel, value as String)
            24 -> onPageClick(viewModel, value as Int)
            25 -> onSpeedClick(viewModel, value as Float)
            26 -> onTagClick(viewModel, value as String)
            27 -> onCdnClick(viewModel, value as Int)
            28 -> onSleepTimerClick(viewModel, value as Int)
            else -> onEpisodeClick(viewModel, value as Int)
        }
    }
}
