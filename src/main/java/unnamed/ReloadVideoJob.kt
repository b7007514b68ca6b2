/*
 * Restores stored settings for the given bvid through one of two SettingsKeys routines, then
 * reloads the video; nothing happens without an app context.
 */
package unnamed

import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel

class ReloadVideoJob(
    private val caseIndex: Int,
    private val viewModel: PlayerViewModel,
    private val bvid: String
) {
    suspend fun run() {
        // 没有 Context 时不重新加载
        val context = viewModel.appContext ?: return
        // Index 0 takes the first restore; every other value, negative ones included, takes the
        // second.
        when (caseIndex) {
            0 -> SettingsKeys.restoreFirst(context, bvid)
            else -> SettingsKeys.restoreSecond(context, bvid)
        }
        viewModel.reloadVideo()
    }
}
