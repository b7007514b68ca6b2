/*
 * Runs one of several player reactions as a suspendable coroutine body, picked by an integer
 * index. Most indices only show a toast through the view model. Index 11 ends the sleep timer by
 * pausing the player, if one exists, and clearing the timer minutes. Index 15 retries with a codec
 * fallback, and any other value falls back to a plain retry.
 */
package unnamed

import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import kotlinx.coroutines.CoroutineScope

// caseIndex picks which of the merged player actions this coroutine runs
class PlayerActionLambda2(private val viewModel: PlayerViewModel, private val caseIndex: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> viewModel.toast("当前弹幕不支持点赞")
            1 -> viewModel.toast("视频未加载")
            2 -> viewModel.toast("当前弹幕不支持点赞")
            3 -> viewModel.toast("已减少此类推荐")
            4 -> viewModel.toast("没有可检测的线路")
            5 -> viewModel.toast("CDN 优选插件未启用")
            6 -> viewModel.toast("视频未加载")
            7 -> viewModel.toast("视频未加载")
            8 -> viewModel.toast("请输入评论内容")
            9 -> viewModel.toast("视频未加载")
            10 -> viewModel.toast("视频未加载")
            11 -> {
                val player = viewModel.exoPlayer
                if (player != null) player.pause()
                viewModel.toast("⏰ 定时结束，已暂停播放")
                // Setting the minutes to null marks that no sleep timer is active any more.
                viewModel._sleepTimerMinutes.value = null
            }
            12 -> viewModel.toast("请先登录后再发送弹幕")
            13 -> viewModel.toast("没有其他可用线路")
            14 -> viewModel.toast("已是当前线路")
            15 -> viewModel.retryWithCodecFallback()
            else -> viewModel.retry()
        }
    }
}
