/*
 * Shows a cast button on the video page that opens and closes an inline list of devices. While the
 * list is open, a discovery through one remembered DLNA plug-in runs once for each value of a
 * retry counter, and each renderer found becomes a button. Choosing one launches castToDevice in
 * the composition's coroutine scope with the page's video identity, the player, the plug-in and
 * the remembered session holders. The button's label shows the route held in activeCastRoute, if
 * there is one.
 */
package com.android.purebilibili.feature.video.ui.overlay

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import kotlinx.coroutines.launch
import unnamed.CastRoute
import unnamed.DlnaCastPlugin
import unnamed.PlaybackController2
import unnamed.PlayerUiState

/**
 * The page's cast entry (the tree's top control bar has a cast button; its device dialog is in no file): "投屏" searches
 * the network for renderers with the DLNA plug-in and lists them; the one chosen gets the page's stream through [castToDevice].
 */
@Composable
fun CastEntry(state: PlayerUiState.Success, viewModel: PlayerViewModel) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Created once and reused for both discovery and casting, so the route chosen was found by the
    // same plug-in instance that is handed to castToDevice.
    val plugin = remember { DlnaCastPlugin() }
    val showCastDialog = remember { mutableStateOf(false) }
    // These four holders are passed to castToDevice as MutableState objects, not as values, so
    // that call can read and replace what they hold.
    val activeCastPlugin = remember { mutableStateOf<PlaybackController2?>(null) }
    val activeCastRoute = remember { mutableStateOf<CastRoute?>(null) }
    val lastCastMediaSignature = remember { mutableStateOf<CastMediaSourceSignature?>(null) }
    val lastCastMediaUrl = remember { mutableStateOf<String?>(null) }
    // The same button opens and closes the list; closing it leaves the session holders above
    // untouched.
    TextButton(onClick = { showCastDialog.value = !showCastDialog.value }, modifier = Modifier.padding(horizontal = 8.dp)) {
        Text(activeCastRoute.value?.let { "投屏中 · ${it.name}" } ?: "投屏")
    }
    // Returning here drops the search counter, the routes and the discovery effect below while the
    // list is closed, so every reopening starts a new search.
    if (!showCastDialog.value) return
    // A retry counter: it is the key of the discovery effect, so each increment restarts the
    // effect.
    var search by remember { mutableIntStateOf(0) }
    // Null means a search is running. An empty list means nothing was found, or discovery threw,
    // because runCatching turns a failure into an empty list.
    var routes by remember { mutableStateOf<List<CastRoute>?>(null) }
    // A network without multicast (no route to the SSDP group) finds no device.
    LaunchedEffect(search) { routes = null; routes = runCatching { plugin.discover() }.getOrDefault(emptyList()) }
    Column(Modifier.padding(horizontal = 16.dp)) {
        val found = routes
        when {
            found == null -> Text("正在搜索设备…")
            // Incrementing search restarts the LaunchedEffect, which first sets routes back to
            // null so "searching" shows again.
            found.isEmpty() -> TextButton(onClick = { search++ }) { Text("未找到设备，重新搜索") }
            else -> for (route in found) TextButton(onClick = {
                val player = viewModel.exoPlayer ?: return@TextButton
                scope.launch {
                    // The signature pairs aid, cid and quality, so a later change of page or
                    // quality no longer matches the one recorded for the session.
                    castToDevice(context, state.info.aid, state.info.cid, state.currentQuality, state.playUrl, state.info.title, state.info.owner.name,
                        plugin, route, player, CastMediaSourceSignature(state.info.aid, state.info.cid, state.currentQuality), showCastDialog,
                        activeCastPlugin, activeCastRoute, lastCastMediaSignature, lastCastMediaUrl)
                }
            }) { Text(route.name) }
        }
    }
}
