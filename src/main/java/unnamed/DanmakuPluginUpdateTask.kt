/*
 * Runs one of three follow-up steps on a DanmakuManager inside a coroutine, chosen by kind. Only
 * the reload branch returns a result of its own; the other two return Unit.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope

/**
 * 弹幕管理器在协程中执行的任务。
 * kind 的三个分支：
 *   0 = 清除 isUpdating 标记
 *   1 = 把缓存的弹幕重新提交到控制器（缓存为空时清空控制器）
 *   else = 以 "plugin_update" 为原因重新加载弹幕
 */
class DanmakuPluginUpdateTask(
    val kind: Int,
    val manager: DanmakuManager,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> manager.isUpdating = false
            1 -> {
                // Without a player, the cached data is applied from position 0 ms. A null cache is
                // treated the same as an empty one.
                val posMs = manager.player?.currentPosition ?: 0L
                val list = manager.danmakuList ?: emptyList()
                if (list.isEmpty()) {
                    manager.controller?.clear()
                    manager.controllerHasData = false
                    Log.w("DanmakuManager", " applyCachedDanmakuToController(plugin_update): cleared (empty list)")
                } else {
                    val isPlaying = manager.player?.isPlaying == true
                    // Hands the cached list over with the current position and the player's
                    // playing flag, tagged with a reason string.
                    manager.setControllerData(list, posMs, isPlaying, true, "applyCached:plugin_update")
                    Log.w("DanmakuManager", " applyCachedDanmakuToController(plugin_update): size=${list.size}, pos=${posMs}ms")
                }
            }
            else -> return manager.loadDanmaku(manager.currentCid, manager.currentGeneration, "plugin_update")
        }
        return Unit
    }
}
