package com.android.purebilibili.feature.video.ui.overlay

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import unnamed.MiniPlayerManager

/**
 * The mini player's video over the whole window, as the app's root content draws it: the held player on black, back
 * closes it, a touch opens its video's page. The overlay's controls, danmaku and gestures (the other members of `FullscreenPlayerOverlayKt`) are in no file.
 */
@Composable
fun FullscreenPlayerOverlay(miniPlayerManager: MiniPlayerManager, onBack: () -> Unit, onExpand: () -> Unit) {
    val player = miniPlayerManager.currentPlayer() ?: return
    BackHandler(onBack = onBack)
    AndroidView({ createPlayerView(player, it) }, Modifier.fillMaxSize().background(Color.Black).clickable(onClick = onExpand), { attachPlayer(player, it) })
}
