/*
 * Zero-argument callback whose kind picks the action: kind 0 pauses and clears the manager's
 * controller, and any other kind returns actualNeedReseed(manager).
 */
package unnamed

import android.util.Log
import com.android.purebilibili.feature.video.ui.section.actualNeedReseed

class DanmakuSeekHandler(
    val manager: DanmakuManager,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val controller = manager.controller
                // With no controller, nothing is paused or cleared, and Unit is still returned.
                if (controller != null) {
                    controller.pause()
                    // The manager is marked stopped and its state refreshed before the on-screen
                    // danmakus are cleared.
                    manager.isRunning = false
                    manager.refreshState()
                    controller.clear()
                    Log.d("DanmakuManager", "🧹 prepareForSeekScrub() - paused and cleared stale danmakus")
                    return Unit
                }
                return Unit
            }
            else -> return actualNeedReseed(manager)
        }
    }
}
