package com.android.purebilibili.feature.video

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import com.bytedance.danmaku.render.engine.DanmakuView
import com.bytedance.danmaku.render.engine.render.draw.text.TextData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.DanmakuManager
import unnamed.PlaybackOrder
import unnamed.PlayerUiState
import unnamed.SettingsManager
import unnamed.loadDanmaku

/** The danmaku of the piano video's page as the video page joins them: its player, the page's scope, the manager and its view. */
internal class PageDanmaku(val vm: PlayerViewModel, val player: ExoPlayer, val page: CoroutineScope, val manager: DanmakuManager, val view: DanmakuView) {
    fun texts() = view.controller.items.map { (it as TextData).text }
}

/**
 * Signed in, plays BV1Ab411c7A2 (paused at its end) and loads its danmaku into a view through the page's [loadDanmaku]
 * effect, runs [block], then ends the page, releases the player, signs out and restores the playback order, also when
 * [block] fails.
 */
internal fun withPageDanmaku(context: Context, block: PageDanmaku.() -> Unit) {
    StandInRule.signIn()
    pauseAtEnd(context)
    val vm = PlayerViewModel()
    vm.initWithContext(context)
    val player = ExoPlayer.Builder(context).build()
    vm.attachPlayer(player)
    val page = MainScope()
    try {
        vm.loadVideo("BV1Ab411c7A2")
        val video = await { vm.uiState.value as? PlayerUiState.Success }
        val manager = DanmakuManager(context, page)
        manager.player = player
        val view = DanmakuView(context).apply { layout(0, 0, 640, 360) }
        manager.attachView(view)
        page.launch { loadDanmaku(manager, player, video.info.cid, video.info.aid, true) }
        PageDanmaku(vm, player, page, manager, view).block()
    } finally {
        page.cancel()
        player.release()
        StandInRule.signOut()
        runBlocking { SettingsManager.setPlaybackOrder(context, PlaybackOrder.CONTINUE_CURRENT_LOGIC) }
    }
}
