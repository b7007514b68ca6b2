/*
 * Renders one of three Compose bodies through a single Function3 called with a layout scope, a
 * Composer and a changed-bits Int: kind 0 builds a column holding a now-playing header, a
 * segmented tab control and a horizontal pager; kind 1 lists four about rows; any other kind lists
 * five data-storage rows. Each public constructor fixes the kind and packs its thirteen arguments
 * into the callback field and twelve Any? fields, and invoke casts those fields back in the same
 * slot order. Each branch asks the composer whether to run, brackets its work with optional trace
 * events, remembers click lambdas keyed by their inputs, and otherwise skips to the group end. The
 * private settingsItem and settingsDivider helpers at the end call the shared row and divider
 * composables.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materialize

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.DefaultColumnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp

import com.android.purebilibili.core.theme.IOSBlue
import com.android.purebilibili.core.theme.IOSGreen
import com.android.purebilibili.core.theme.IOSOrange
import com.android.purebilibili.core.theme.IOSPurple


/**
 * Shared composable body for three screens, picked by [kind]:
 * 0 = listen-video screen content, 1 = about section items, anything else = data storage section items.
 */
@Suppress("UNCHECKED_CAST")
class SettingsSectionRenderer private constructor(
    @JvmField val kind: Int,
    @JvmField val callback: Function0<*>?,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val extra: Any?,
    @JvmField val extraCallback: Any?,
    @JvmField val state: Any?,
    @JvmField val list: Any?,
    @JvmField val controller: Any?,
    @JvmField val colors: Any?,
    @JvmField val source: Any?,
    @JvmField val handler: Any?,
    @JvmField val text: Any?,
    @JvmField val callbackState: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 0 slots: callback stays callback, nowPlaying goes to primary, onTitleAction to
     * secondary, pageAction to extra, pageSecondaryAction to extraCallback, pagerState to state,
     * tabTitles to list, scope to controller, insets to colors, audioSource to source, and the
     * three page callbacks to handler, text and callbackState. Reordering here without matching
     * the casts in invoke breaks at the first cast.
     */
    constructor(
        nowPlaying: ListenVideoNowPlaying?,
        onTitleAction: Function2<*, *, *>?,
        callback: Function0<*>?,
        pagerState: PagerState?,
        tabTitles: List<*>?,
        scope: kotlinx.coroutines.CoroutineScope?,
        insets: HomeInsets?,
        audioSource: AudioPlayerSource?,
        firstPageCallback: Function1<*, *>?,
        secondPageCallback: Function1<*, *>?,
        thirdPageCallback: Function1<*, *>?,
        pageAction: Function0<*>?,
        pageSecondaryAction: Function0<*>?,
    ) : this(
        0, callback, nowPlaying, onTitleAction, pageAction, pageSecondaryAction, pagerState, tabTitles, scope,
        insets, audioSource, firstPageCallback, secondPageCallback, thirdPageCallback
    )

    /**
     * Kind 2 slots: onShareClick becomes callback, then shareItem, webDavItem, onWebDavClick,
     * onDownloadClick, downloadItem, downloadPath, imageItem, imagePath, onImageClick, cacheItem,
     * cacheSummary and onCacheClick fill primary through callbackState in that order; the else
     * branch of invoke reads them back in that order.
     */
    constructor(
        shareItem: EntryVisual?,
        onShareClick: Function0<*>?,
        webDavItem: EntryVisual?,
        onWebDavClick: Function0<*>?,
        downloadItem: EntryVisual?,
        downloadPath: String?,
        onDownloadClick: Function0<*>?,
        imageItem: EntryVisual?,
        imagePath: String?,
        onImageClick: Function0<*>?,
        cacheItem: EntryVisual?,
        cacheSummary: String?,
        onCacheClick: Function0<*>?,
    ) : this(
        2, onShareClick, shareItem, webDavItem, onWebDavClick, onDownloadClick, downloadItem, downloadPath,
        imageItem, imagePath, onImageClick, cacheItem, cacheSummary, onCacheClick
    )

    /**
     * Kind 1 slots: onGithubClick becomes callback, and githubItem, the verify, build and hash
     * icon/detail/value fields, hashExtra and detailState fill primary through callbackState in
     * declaration order.
     */
    constructor(
        githubItem: EntryVisual?,
        onGithubClick: Function0<*>?,
        verifyIcon: ImageVector?,
        verifyDetail: String?,
        verifyStatus: String?,
        buildIcon: ImageVector?,
        buildDetail: String?,
        buildValue: String?,
        hashIcon: ImageVector?,
        hashDetail: String?,
        hashValue: String?,
        hashExtra: String?,
        detailState: MutableState<*>?,
    ) : this(
        1, onGithubClick, githubItem, verifyIcon, verifyDetail, verifyStatus, buildIcon, buildDetail, buildValue,
        hashIcon, hashDetail, hashValue, hashExtra, detailState
    )

    /**
     * Every branch returns Unit; only kind 0 reads p1, while all kinds take the Composer from p2
     * and the changed bits from p3.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val nowPlaying = primary as ListenVideoNowPlaying?
            val onTitleAction = secondary as Function2<*, *, *>?
            val pagerState = state as PagerState
            val tabTitles = list as List<*>?
            val scope = controller as kotlinx.coroutines.CoroutineScope?
            val insets = colors as HomeInsets
            val audioSource = source as AudioPlayerSource?
            val firstPageCallback = handler as Function1<*, *>?
            val secondPageCallback = text as Function1<*, *>?
            val thirdPageCallback = callbackState as Function1<*, *>?
            val pageAction = extra as Function0<*>?
            val pageSecondaryAction = extraCallback as Function0<*>?
            val layoutScope = p1 as BoxWithConstraintsScope
            val composer = p2 as Composer
            // A var because the layout scope's own change state may be added to it below.
            var dirty = p3 as Int
            // When neither of the bits in 6 is set, the scope's change state is computed now: a
            // changed scope ORs in 4 and an unchanged one ORs in 2, so dirty 0 becomes 4 or 2.
            if ((dirty and 6) == 0) {
                dirty = dirty or (if (composer.changed(layoutScope)) 4 else 2)
            }
            // Worked values: dirty 18 gives 18 and 0x13 = 18, so the first argument is false;
            // dirty 4 gives 4, so it is true. When shouldExecute returns false, the else branch
            // keeps the previous output.
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // The start here and the end before the else must stay paired within the same
                // branch, so an early return between them would leave a trace event open.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -342535930,
                        dirty, -1,
                        "com.android.purebilibili.feature.audio.screen.ListenVideoScreen.<anonymous> (ListenVideoScreen.kt:179)"
                    )
                }
                // The Dp value is truncated before comparing: a maxWidth of 599.9 dp becomes 599
                // and picks COMPACT_LIST, while 600.0 picks WIDE_GRID.
                val mode = if (layoutScope.maxWidth.value.toInt() >= 600) {
                    ListenVideoLayoutMode.WIDE_GRID
                } else {
                    ListenVideoLayoutMode.COMPACT_LIST
                }
                val columnModifier = Modifier.fillMaxSize()
                val measurePolicy = DefaultColumnMeasurePolicy // columnMeasurePolicy(Arrangement.Top, Alignment.Start)'s
                // The key hash, current composition locals and materialized modifier are gathered
                // before the node exists, then written into it once it is created or reused.
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(columnModifier)
                val nodeCompanion = ComposeUiNode.Companion
                val nodeFactory = nodeCompanion.Constructor
                // Node operations below need an applier; without one, invalidApplier is called
                // before any node is touched.
                if (composer.applier == null) {
                    invalidApplier()
                }
                // On first composition a new layout node is created from the factory; on
                // recomposition the existing node is reused. The matching endNode closes it after
                // the children.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // Runs after the node is created or reused and before the modifier is set, so the
                // column's measure policy and locals are in place for the children.
                NodeSetHelper.setPolicyAndLocals(nodeCompanion, composer, measurePolicy, composer, localMap)
                Updater<ComposeUiNode>(composer).set(
                    materialized,
                    NodeSetHelper.setCompositeKeyHash(nodeCompanion, composer, keyHash, composer) as ComposeUiNode.(Modifier) -> Unit
                )
                val columnScopeInstance = ColumnScopeInstance
                // The header spans the full width with 20 dp side and 12 dp vertical padding; the
                // tabs below keep the same 20 dp side inset, so the two line up.
                val headerModifier = Modifier.fillMaxWidth().padding(horizontal = Dp(20f), vertical = Dp(12f))
                (@Composable { ListenVideoComponents.nowPlayingHeader(nowPlaying, onTitleAction, callback, headerModifier) } as (Composer, Int) -> Unit).invoke(composer, 1)
                // Read during composition, so a page change in pagerState recomposes this body and
                // the segmented control shows the new selection.
                val currentPage = pagerState.currentPage
                val tabsModifier = Modifier.fillMaxWidth().padding(horizontal = Dp(20f))
                val outerHeight = Dp(52f)
                val innerHeight = Dp(46f)
                // Remembered values are read from slots in call order, so this lookup and the one
                // after must stay in this sequence across recompositions. The selector is rebuilt
                // only when scope or pagerState changes, or on first use.
                val selectChanged = composer.changedInstance(scope) or composer.changed(pagerState)
                var onTabSelected = composer.rememberedValue()
                if (selectChanged || onTabSelected === Composer.Empty) {
                    onTabSelected = PagerPageSelector(3, scope, pagerState)
                    composer.updateRememberedValue(onTabSelected)
                }
                // Keyed only on pagerState, so a new scope alone does not rebuild this value.
                val pageChanged = composer.changed(pagerState)
                var currentPageProvider = composer.rememberedValue()
                if (pageChanged || currentPageProvider === Composer.Empty) {
                    currentPageProvider = PagerStateReader(pagerState, 6)
                    composer.updateRememberedValue(currentPageProvider)
                }
                // The tree's liquid control (`liquidSegmentedControl`, BottomBarLiquidSegmentedControlKt.kt) is out of
                // the build; the built SegmentedControl takes the same leading arguments.
                @Suppress("UNCHECKED_CAST")
                (@Composable {
                    // tabTitles is cast to a non-null list here, so a kind 0 renderer with null
                    // tabTitles throws when this control composes.
                    SegmentedControl(
                        tabTitles as List<String>, currentPage, onTabSelected as (Int) -> Unit, tabsModifier, true, null,
                        outerHeight, innerHeight, androidx.compose.ui.unit.TextUnit.Unspecified, false, true, null, true
                    )
                } as (Composer, Int) -> Unit).invoke(composer, 1)
                (@Composable { androidx.compose.foundation.layout.Spacer(Modifier.height(Dp(8f))) } as (Composer, Int) -> Unit).invoke(composer, 1)
                (@Composable {
                    // weight(1f) from the column scope makes the pager take the height left over
                    // after the header, the tabs and the 8 dp spacer, and the insets are applied
                    // on top of that modifier.
                    HorizontalPager(
                        pagerState,
                        with(columnScopeInstance) { Modifier.weight(1f) }.applyInsets(insets),
                        // The runtime's composable lambdas take no receiver: the pages' body is handed as it is.
                        pageContent = (
                            ListenPagerContent(
                                audioSource,
                                mode,
                                firstPageCallback,
                                secondPageCallback,
                                thirdPageCallback,
                                pageAction,
                                pageSecondaryAction,
                            )
                        ) as @Composable PagerScope.(Int) -> Unit
                    )
                } as (Composer, Int) -> Unit).invoke(composer, 1)
                // Closes the node opened by startReusableNode; all three children above are
                // composed inside it.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Keeps the previously composed output unchanged when the composer decides not to
                // run the body.
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            // githubItem must be non-null; the other about fields may be null and are passed on as
            // they are.
            val githubItem = primary as EntryVisual
            val verifyIcon = secondary as ImageVector?
            val verifyDetail = extra as String?
            val verifyStatus = extraCallback as String?
            val buildIcon = state as ImageVector?
            val buildDetail = list as String?
            val buildValue = controller as String?
            val hashIcon = colors as ImageVector?
            val hashDetail = source as String?
            val hashValue = handler as String?
            val hashExtra = text as String?
            val detailState = callbackState as MutableState<*>?
            val composer = p2 as Composer
            val changed = p3 as Int
            // Example: changed 16 gives 16 and 0x11 = 16, so the first argument is false; changed
            // 0 gives 0, so it is true. The same test is used by the data-storage branch.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2117719658,
                        changed, -1,
                        "com.android.purebilibili.feature.settings.AboutSection.<anonymous> (SettingsSections.kt:1542)"
                    )
                }
                val githubIcon = githubItem.icon
                val githubRes = githubItem.iconResId
                val githubPainter: Painter?
                if (githubRes == null) {
                    composer.startReplaceGroup(-211584629)
                    composer.endReplaceGroup()
                    githubPainter = null
                } else {
                    // The non-null branch passes the next key up, so the two branches are recorded
                    // under different keys.
                    githubPainter = PathBuilders.rememberPainterResource(composer, -211584628, githubRes, composer, 0)
                }
                val githubTint = githubItem.tint
                val githubFlags = (0 /* Painter's \$stable */ shl 3) or 0x6180
                // The GitHub row opens through the shared callback field, not a remembered lambda,
                // so a new callback instance takes effect on the next recomposition without a
                // remember key.
                settingsItem(
                    githubIcon, githubPainter, "开源主页", null, "GitHub", null, callback, githubTint,
                    0L, 0L, 0L, 0L, false, true, false, composer, githubFlags, 3072, 24360
                )
                settingsDivider(composer, 0)
                // The verify action is rebuilt when verifyStatus or verifyDetail changes;
                // detailState is passed into it as is.
                val verifyChanged = composer.changed(verifyStatus) or composer.changed(verifyDetail)
                var onVerifyClick = composer.rememberedValue()
                if (verifyChanged || onVerifyClick === Composer.Empty) {
                    onVerifyClick = AboutItemAction(verifyStatus, verifyDetail, detailState, 0)
                    composer.updateRememberedValue(onVerifyClick)
                }
                settingsItem(
                    verifyIcon, null, "源码一致性", verifyDetail, verifyStatus, null, onVerifyClick as Function0<*>,
                    if (verifyStatus == "已验证") {
                        IOSGreen.value.toLong()
                    } else if (verifyStatus == "基本可验证") {
                        IOSBlue.value.toLong()
                    } else {
                        IOSOrange.value.toLong()
                    },
                    0L, 0L, 0L, 0L, false, false, false, composer, 384, 0, 32546
                )
                settingsDivider(composer, 0)
                // Same remember pattern as the verify row, with buildValue and buildDetail as keys
                // and 1 as the last argument where the verify action passes 0.
                val buildChanged = composer.changed(buildValue) or composer.changed(buildDetail)
                var onBuildClick = composer.rememberedValue()
                if (buildChanged || onBuildClick === Composer.Empty) {
                    onBuildClick = AboutItemAction(buildValue, buildDetail, detailState, 1)
                    composer.updateRememberedValue(onBuildClick)
                }
                settingsItem(
                    buildIcon, null, "构建来源", buildDetail, buildValue, null, onBuildClick as Function0<*>,
                    IOSOrange.value.toLong(), 0L, 0L, 0L, 0L, false, true, false, composer, 384, 3072, 24354
                )
                settingsDivider(composer, 0)
                // Three keys here because the hash action takes hashValue, hashExtra and
                // hashDetail together; a change to any one of them rebuilds it.
                val hashChanged = composer.changed(hashValue) or composer.changed(hashExtra) or composer.changed(hashDetail)
                var onHashClick = composer.rememberedValue()
                if (hashChanged || onHashClick === Composer.Empty) {
                    onHashClick = StateTextAction(hashValue, hashExtra, hashDetail, detailState, 29)
                    composer.updateRememberedValue(onHashClick)
                }
                settingsItem(
                    hashIcon, null, "SHA-256", hashDetail, hashValue, hashExtra, onHashClick as Function0<*>,
                    IOSPurple.value.toLong(), 0L, 0L, 0L, 0L, false, true, false, composer, 384, 3072, 24322
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            // All five EntryVisual items must be non-null; only the paths, the summary and the
            // click callbacks may be null.
            val shareItem = primary as EntryVisual
            val webDavItem = secondary as EntryVisual
            val onWebDavClick = extra as Function0<*>?
            val downloadItem = state as EntryVisual
            val downloadPath = list as String?
            val onDownloadClick = extraCallback as Function0<*>?
            val imageItem = controller as EntryVisual
            val imagePath = colors as String?
            val onImageClick = source as Function0<*>?
            val cacheItem = handler as EntryVisual
            val cacheSummary = text as String?
            val onCacheClick = callbackState as Function0<*>?
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1948062702,
                        changed, -1,
                        "com.android.purebilibili.feature.settings.DataStorageSection.<anonymous> (SettingsSections.kt:1315)"
                    )
                }
                val shareIcon = shareItem.icon
                val shareRes = shareItem.iconResId
                val sharePainter: Painter?
                if (shareRes == null) {
                    composer.startReplaceGroup(1137985651)
                    composer.endReplaceGroup()
                    sharePainter = null
                } else {
                    sharePainter = PathBuilders.rememberPainterResource(composer, 1137985652, shareRes, composer, 0)
                }
                val shareTint = shareItem.tint
                // 0 shl 3 is 0, so fullFlags below is 0x6180 and shortFlags is 0x180.
                val painterFlags = 0 /* Painter's \$stable */ shl 3
                val fullFlags = painterFlags or 0x6180
                // The share row opens through the shared callback field, which the data-storage
                // constructor fills with onShareClick.
                settingsItem(
                    shareIcon, sharePainter, "设置分享", null, "导出并导入可分享设置", null, callback, shareTint,
                    0L, 0L, 0L, 0L, false, false, false, composer, fullFlags, 0, 32552
                )
                settingsDivider(composer, 0)
                val webDavIcon = webDavItem.icon
                val webDavRes = webDavItem.iconResId
                val webDavPainter: Painter?
                if (webDavRes == null) {
                    composer.startReplaceGroup(1138383443)
                    composer.endReplaceGroup()
                    webDavPainter = null
                } else {
                    webDavPainter = PathBuilders.rememberPainterResource(composer, 1138383444, webDavRes, composer, 0)
                }
                settingsItem(
                    webDavIcon, webDavPainter, "WebDAV 云备份", null, "备份与恢复设置/插件", null, onWebDavClick,
                    webDavItem.tint, 0L, 0L, 0L, 0L, false, false, false, composer, fullFlags, 0, 32552
                )
                settingsDivider(composer, 0)
                val downloadIcon = downloadItem.icon
                val downloadRes = downloadItem.iconResId
                val downloadPainter: Painter?
                if (downloadRes == null) {
                    composer.startReplaceGroup(1138744531)
                    composer.endReplaceGroup()
                    downloadPainter = null
                } else {
                    downloadPainter = PathBuilders.rememberPainterResource(composer, 1138744532, downloadRes, composer, 0)
                }
                // Any non-null path, even an empty one, shows "自定义"; only null shows "默认".
                val downloadSummary = if (downloadPath != null) "自定义" else "默认"
                val downloadTint = downloadItem.tint
                val shortFlags = painterFlags or 0x180
                settingsItem(
                    downloadIcon, downloadPainter, "下载位置", null, downloadSummary, null, onDownloadClick,
                    downloadTint, 0L, 0L, 0L, 0L, false, false, false, composer, shortFlags, 0, 32552
                )
                settingsDivider(composer, 0)
                val imageIcon = imageItem.icon
                val imageRes = imageItem.iconResId
                val imagePainter: Painter?
                if (imageRes == null) {
                    composer.startReplaceGroup(1139142323)
                    composer.endReplaceGroup()
                    imagePainter = null
                } else {
                    imagePainter = PathBuilders.rememberPainterResource(composer, 1139142324, imageRes, composer, 0)
                }
                // Same rule as the download row: any non-null imagePath shows "已选择目录", and null
                // shows "默认".
                settingsItem(
                    imageIcon, imagePainter, "图片保存位置", null,
                    if (imagePath != null) "已选择目录" else "默认", null, onImageClick, imageItem.tint,
                    0L, 0L, 0L, 0L, false, false, false, composer, shortFlags, 0, 32552
                )
                settingsDivider(composer, 0)
                val cacheIcon = cacheItem.icon
                val cacheRes = cacheItem.iconResId
                val cachePainter: Painter?
                if (cacheRes == null) {
                    composer.startReplaceGroup(1139541107)
                    composer.endReplaceGroup()
                    cachePainter = null
                } else {
                    cachePainter = PathBuilders.rememberPainterResource(composer, 1139541108, cacheRes, composer, 0)
                }
                // cacheSummary is passed through as the row's value text unchanged, with no
                // fallback when it is null.
                settingsItem(
                    cacheIcon, cachePainter, "清除缓存", null, cacheSummary, null, onCacheClick, cacheItem.tint,
                    0L, 0L, 0L, 0L, false, false, false, composer, shortFlags, 0, 32552
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}

/**
 * The settings row ([SettingsItem]) of the about and data-storage kinds, in the call form they use; the sixth
 * value (a row's second value) has no place in the row.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
private fun settingsItem(
    icon: ImageVector?, painter: Painter?, title: String, subtitle: String?, value: String?, secondValue: String?,
    onClick: Function0<*>?, tint: Long, c1: Long, c2: Long, c3: Long, c4: Long, destructive: Boolean, enabled: Boolean,
    chevron: Boolean, composer: Composer, changed: Int, changed1: Int, defaults: Int
) = (@Composable {
    // The tint arrives as a Long taken from a Color's packed value; toULong restores the same
    // bits, so for example IOSGreen round-trips to the same Color.
    SettingsItem(icon, painter, title, subtitle, value, onClick = onClick as (() -> Unit)?, iconTint = androidx.compose.ui.graphics.Color(tint.toULong()))
} as (Composer, Int) -> Unit).invoke(composer, 1)

/**
 * The changed Int is ignored; the divider is always composed with the fixed value 1.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
private fun settingsDivider(composer: Composer, changed: Int) =
    (@Composable { SettingsDivider() } as (Composer, Int) -> Unit).invoke(composer, 1)
