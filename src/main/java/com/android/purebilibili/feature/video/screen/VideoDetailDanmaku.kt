/*
 * Three composables run the page's danmaku. A layer over the player binds the renderer's view to
 * the shared manager and reloads when the page or the switch changes. A fullscreen button opens a
 * landscape composer. A bar under the player holds the switch, the send dialog and the settings
 * panel. Each reads its settings as a DataStore flow scoped to one orientation, and shows the
 * defaults of DanmakuSettings2() until the flow first emits. The bar writes only keys of the
 * portrait scope, from coroutines launched in its own scope, so landscape settings are never
 * touched from there.
 */
package com.android.purebilibili.feature.video.screen

import android.content.Context
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.media3.exoplayer.ExoPlayer
import com.android.purebilibili.feature.video.ui.overlay.applyDanmakuScroll
import com.android.purebilibili.feature.video.ui.overlay.applyDanmakuText
import com.android.purebilibili.feature.video.ui.overlay.applyDanmakuTop
import com.android.purebilibili.feature.video.ui.overlay.persistDanmakuArea
import com.android.purebilibili.feature.video.ui.overlay.persistDanmakuSetting
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import com.bytedance.danmaku.render.engine.DanmakuView
import kotlinx.coroutines.launch
import unnamed.DanmakuManager
import unnamed.LandscapeDanmakuComposer
import unnamed.DanmakuReleaseEffect
import unnamed.DanmakuSendDialog
import unnamed.DanmakuSettings2
import unnamed.DanmakuSettingsPanel
import unnamed.DanmakuUiContext
import unnamed.DanmakuViewCallback
import unnamed.NavScope
import unnamed.PlayerUiState
import unnamed.SettingsKeys
import unnamed.loadDanmaku

/**
 * The page's danmaku over the player: the renderer's surface ([DanmakuViewCallback]) bound to the page's [manager]
 * (which the player's gestures hold and seek too), which loads page [cid] of video [aid] as the danmaku switch of
 * [orientation] (landscape in fullscreen) says ([loadDanmaku]), follows [player], and shows the danmaku the page
 * sends; leaving the page releases it ([DanmakuReleaseEffect]).
 */
@Composable
internal fun VideoDetailDanmakuLayer(manager: DanmakuManager, player: ExoPlayer, viewModel: PlayerViewModel, cid: Long, aid: Long, orientation: NavScope = NavScope.PORTRAIT) {
    val context = LocalContext.current
    // This runs on every recomposition, not in an effect, so the shared manager always carries the
    // orientation of the latest composition of this layer.
    manager.orientation = orientation
    // The flow is keyed on orientation, so entering fullscreen switches to the landscape scope's
    // settings.
    val settings by remember(orientation) { SettingsKeys.danmakuSettings(context, orientation) }.collectAsState(DanmakuSettings2())
    // The player is attached once for each manager, and disposing the effect runs the release
    // effect's dispose on that same manager.
    DisposableEffect(manager) {
        manager.player = player
        onDispose { DanmakuReleaseEffect(manager, 1).dispose() }
    }
    // Compose cancels the running load and starts a new one whenever the page's cid or the switch
    // changes, and the current switch value is passed in so the loader sees it.
    LaunchedEffect(cid, settings.enabled) { loadDanmaku(manager, player, cid, aid, settings.enabled) }
    // The collector lives as long as this manager, so danmaku the view model reports as sent reach
    // the renderer only while the layer is composed.
    LaunchedEffect(manager) { viewModel.danmakuSentEvent.collect(VideoDetailScreenDanmakuCollector(manager)) }
    // The factory builds the view once, and update runs on each recomposition with the current
    // switch, so toggling danmaku reaches the existing view without building a new one.
    AndroidView(
        factory = { DanmakuViewCallback(manager, settings.enabled, 1).invoke(it) as DanmakuView },
        update = { DanmakuViewCallback(settings.enabled, manager).invoke(it) },
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * Over the fullscreen player: "发弹幕" opens the tree's landscape composer ([LandscapeDanmakuComposer]), which
 * sends through the view model and closes.
 */
@Composable
internal fun BoxScope.VideoDetailLandscapeDanmaku(viewModel: PlayerViewModel) {
    val context = LocalContext.current
    // These are read from the landscape scope, separately from the portrait bar's settings.
    val s by remember { SettingsKeys.danmakuSettings(context, NavScope.LANDSCAPE) }.collectAsState(DanmakuSettings2())
    // The flag lives in a plain remember, so a recreated composition starts with the button again
    // rather than the composer.
    var composing by remember { mutableStateOf(false) }
    // The button and the composer never show together: opening replaces the button, and both
    // dismissing and sending bring it back.
    if (!composing) TextButton(onClick = { composing = true }, modifier = Modifier.align(Alignment.CenterEnd)) { Text("发弹幕", color = Color.White) }
    else Box(Modifier.align(Alignment.BottomCenter)) {
        // The composer starts with white (0xFFFFFF), mode 1, size 25 and no text. A send hands all
        // four style values to the view model and then closes.
        LandscapeDanmakuComposer(
            onDismiss = { composing = false }, settings = s, sendOnEnter = true, initialColor = 0xFFFFFF, initialMode = 1,
            initialSize = 25, initialText = "", autoFocus = true,
            onSend = { text, style -> viewModel.sendDanmaku(text, style.color, style.mode, style.size); composing = false },
            extraContent = { _, _, _ -> }
        )
    }
}

/**
 * Under the player: the danmaku switch, the send dialog ([DanmakuSendDialog], sending through the view model) and
 * the danmaku settings panel ([DanmakuSettingsPanel]), then the entries of the page's sections ([VideoDetailSectionEntries]).
 */
@Composable
internal fun VideoDetailDanmakuBar(viewModel: PlayerViewModel, state: PlayerUiState.Success?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val s by remember { SettingsKeys.danmakuSettings(context, NavScope.PORTRAIT) }.collectAsState(DanmakuSettings2())
    var showPanel by remember { mutableStateOf(false) }
    // Writes run in the composition's scope, so a write still pending when the bar leaves the
    // composition is cancelled with that scope.
    fun save(block: suspend (Context) -> Unit) { scope.launch { block(context) } }
    // The key name is always scoped to portrait first. For example, put(::floatPreferencesKey,
    // "font_scale", 1.2f) stores 1.2f under scopedKeyName(PORTRAIT, "font_scale").
    fun <T> put(key: (String) -> Preferences.Key<T>, name: String, value: T) =
        save { SettingsKeys.getSettingsDataStore(it).edit { p -> p[key(SettingsKeys.scopedKeyName(NavScope.PORTRAIT, name))] = value } }
    Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // This writes the opposite of the value the bar last read, and the label changes only once
        // the flow emits the stored value.
        TextButton(onClick = { save { persistDanmakuSetting(it, !s.enabled, NavScope.PORTRAIT) } }) { Text(if (s.enabled) "弹幕 开" else "弹幕 关") }
        // Visibility lives in the view model's flag collected below, not in this composable.
        TextButton(onClick = viewModel::showDanmakuSendDialog) { Text("发弹幕") }
        TextButton(onClick = { showPanel = true }) { Text("弹幕设置") }
        // Section entries appear only once the page has loaded.
        state?.let { VideoDetailSectionEntries(it, viewModel) }
    }
    val sending by viewModel._showDanmakuSendDialog.collectAsState()
    // Unlike the landscape composer, this dialog is not closed on send; only the view model's hide
    // call closes it.
    DanmakuSendDialog(
        visible = sending, onDismiss = viewModel::hideDanmakuSendDialog, settings = s, sendOnEnter = true,
        initialColor = 0xFFFFFF, initialMode = 1, initialSize = 25, initialText = "", autoFocus = true,
        onSend = { text, style -> viewModel.sendDanmaku(text, style.color, style.mode, style.size) },
        extraContent = { _, _, _ -> }, reservedHeight = 0f
    )
    // Settings are stored as allow flags while the panel shows block flags, so both directions
    // negate: blockBottom = true writes allow_bottom = false. Bold is shown for a stored weight
    // above 5, and toggling it writes 7 or 5. The panel's platform height and screen width are
    // fixed at 0, and their change callbacks do nothing.
    if (showPanel) DanmakuSettingsPanel(
        showPanel = true, uiContext = DanmakuUiContext.PORTRAIT, platformHeight = 0f, screenWidthPx = 0f,
        fontScale = s.fontScale, displayArea = s.area, strokeWidth = s.strokeWidth, lineHeight = s.lineHeight,
        scrollDuration = s.scrollDurationSeconds, fixedDuration = s.staticDurationSeconds,
        blockTop = !s.allowTop, blockBottom = !s.allowBottom, blockScroll = !s.allowScroll, blockColorful = !s.allowColorful,
        blockLevel = s.blockLevel, density = s.density, mergeDuplicates = s.mergeDuplicates, smartOcclusion = s.smartOcclusion,
        boldText = s.fontWeight > 5, blockSpecial = !s.allowSpecial, blockGuest = s.blockGuest, showVipColor = s.showVipColor,
        cloudBlockEnabled = s.cloudBlock, blockRules = s.rawBlockRules, blockRulesEnabled = true, displayAreaMode = null,
        onPlatformHeightChange = {}, onScreenWidthPxChange = {},
        onFontScaleChange = { put(::floatPreferencesKey, "font_scale", it) },
        onDisplayAreaChange = { save { c -> persistDanmakuArea(c, it, NavScope.PORTRAIT) } },
        onStrokeWidthChange = { put(::floatPreferencesKey, "stroke_width", it) },
        onLineHeightChange = { put(::floatPreferencesKey, "line_height", it) },
        onScrollDurationChange = { put(::floatPreferencesKey, "scroll_duration_seconds", it) },
        onFixedDurationChange = { put(::floatPreferencesKey, "static_duration_seconds", it) },
        onBlockTopChange = { save { c -> applyDanmakuTop(c, !it, NavScope.PORTRAIT) } },
        onBlockBottomChange = { put(::booleanPreferencesKey, "allow_bottom", !it) },
        onBlockScrollChange = { save { c -> applyDanmakuScroll(c, !it, NavScope.PORTRAIT) } },
        onBlockColorfulChange = { put(::booleanPreferencesKey, "allow_colorful", !it) },
        onBlockLevelChange = { put(::intPreferencesKey, "block_level", it) }, onDensityChange = { put(::intPreferencesKey, "density", it) },
        onMergeDuplicatesChange = { put(::booleanPreferencesKey, "merge_duplicates", it) },
        onSmartOcclusionChange = { put(::booleanPreferencesKey, "smart_occlusion", it) },
        // bold is the stored font weight (0-8, 5 normal) above normal
        onBoldTextChange = { put(::intPreferencesKey, "font_weight", if (it) 7 else 5) },
        onBlockSpecialChange = { put(::booleanPreferencesKey, "allow_special", !it) },
        // 同屏密度 and 屏蔽游客弹幕 are kept: nothing in the tree reads them (no danmaku tells a guest sender)
        onBlockGuestChange = { put(::booleanPreferencesKey, "block_guest", it) },
        onShowVipColorChange = { put(::booleanPreferencesKey, "show_vip_color", it) },
        onBlockRulesChange = { save { c -> applyDanmakuText(c, it, NavScope.PORTRAIT) } },
        onCloudBlockEnabledChange = { put(::booleanPreferencesKey, "cloud_block", it) },
        onDisplayAreaModeChange = {},
        onResetClick = {
            save { c ->
                val prefix = SettingsKeys.scopedKeyName(NavScope.PORTRAIT, "")
                // Every key whose name starts with the portrait prefix is removed, so landscape
                // settings survive. filter copies the matching keys into a list before any key is
                // removed. Afterwards the flow falls back to the defaults.
                SettingsKeys.getSettingsDataStore(c).edit { p -> p.asMap().keys.filter { it.name.startsWith(prefix) }.forEach { p.remove(it) } }
            }
        },
        onClosePanel = { showPanel = false }
    )
}
