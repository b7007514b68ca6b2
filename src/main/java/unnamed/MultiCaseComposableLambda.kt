/*
 * Keeps the bodies of several composable content lambdas behind one Function3, so one object can
 * go wherever a three-argument composable lambda is expected. Each instance holds four untyped
 * captures, a Boolean and a case number. The secondary constructors put their typed arguments into
 * the captures in a fixed order, and invoke casts them back for the case it runs. invoke takes the
 * lambda's receiver scope, the Composer and the changed-bit int as its three arguments. The bodies
 * cover a title and summary pair, a hero carousel with a pager and dot indicator, a live player
 * overlay with a notice card and side panel, a two-tab player tab bar and a sheet item.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.android.purebilibili.data.model.response.BgmInfo
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.feature.live.LivePlayerViewModel
import com.android.purebilibili.feature.video.ui.section.BgmSheetItemState
import com.android.purebilibili.feature.video.ui.section.bgmSheetItemContent

import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

/**
 * Several composable lambda bodies merged into one class; [caseIndex] picks the body that [invoke] runs.
 */
class MultiCaseComposableLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val flag: Boolean,
    val fourthCapture: Any?,
    val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds case 4. The pager state goes to firstCapture, the coroutine scope to secondCapture,
     * the backdrop to thirdCapture and the accent colour state to fourthCapture, which is the
     * order the case 4 casts expect.
     */
    constructor(pagerState: PagerState, flag: Boolean, scope: CoroutineScope, backdrop: TabBarBackdrop, accentColor: State<Color>) :
        this(pagerState, scope, backdrop, flag, accentColor, 4)

    /**
     * Builds case 5, which only the else branch handles. The label goes to firstCapture, the info
     * to secondCapture, the item state to thirdCapture and onClick to fourthCapture.
     */
    constructor(info: BgmInfo, itemState: BgmSheetItemState, flag: Boolean, label: String, onClick: Function1<Any?, Any?>) :
        this(label, info, itemState, flag, onClick, 5)

    /**
     * Builds case 0 with title first, summary second, title colours third and summary colours
     * fourth. Swapping the two strings would not fail the casts, so the order here must match the
     * case 0 reads exactly.
     */
    constructor(title: String?, titleColor: TextContent, flag: Boolean, summary: String?, summaryColor: TextContent) :
        this(title, summary, titleColor, flag, summaryColor, 0)

    /**
     * Builds case 1 with the category key first, the items second, the click callback third and
     * the page content fourth.
     */
    constructor(items: List<VideoItem>, flag: Boolean, onClick: Function1<Any?, Any?>, categoryKey: String, content: Function3<Any?, Any?, Any?, Any?>) :
        this(categoryKey, items, onClick, flag, content, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? = when (this.caseIndex) {
        0 -> {
            val title = this.firstCapture as String?
            val titleColor = this.thirdCapture as TextContent
            val desc = this.secondCapture as String?
            val descColor = this.fourthCapture as TextContent
            val composer = arg2 as Composer
            val dirty = (arg3 as Number).toInt()
            // The body runs when composer.shouldExecute accepts the masked changed bits and the
            // low bit. Otherwise the else branch calls skipToGroupEnd and keeps the previous
            // output.
            if (composer.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1464701249, dirty, -1,
                        "top.yukonga.miuix.kmp.basic.BasicComponent.<anonymous> (Component.kt:88)")
                }
                // Both branches open a replace group with its own key. A null title then takes a
                // group slot that draws nothing, and the remembered layout of the later groups
                // stays in place.
                if (title != null) {
                    composer.startReplaceGroup(1952867786)
                    if (isTraceInProgress()) {
                        traceEventStart(-1339166362, 6, -1,
                            "top.yukonga.miuix.kmp.theme.MiuixTheme.<get-textStyles> (MiuixTheme.kt:78)")
                    }
                    // Text styles come from a composition local, so a theme change reaches this
                    // text through recomposition.
                    val textStyles = composer.consume(TextStyleLocal)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val textSize = textStyles.headlineStyle.value.fontSize
                    // flag picks the primary colour and otherwise the secondary one. The title
                    // uses the headline font size and Medium weight.
                    Text(title, null, if (flag) titleColor.primary else titleColor.secondary, textSize, FontWeight.Medium, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1953086243)
                    composer.endReplaceGroup()
                }
                if (desc != null) {
                    composer.startReplaceGroup(1953135130)
                    if (isTraceInProgress()) {
                        traceEventStart(-1339166362, 6, -1,
                            "top.yukonga.miuix.kmp.theme.MiuixTheme.<get-textStyles> (MiuixTheme.kt:78)")
                    }
                    val textStyles_1 = composer.consume(TextStyleLocal)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // The summary follows the same null and colour rules as the title but uses the
                    // caption font size and the default weight.
                    val textSize_1 = textStyles_1.captionStyle.fontSize
                    Text(desc, null, if (flag) descColor.primary else descColor.secondary, textSize_1, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1953307459)
                    composer.endReplaceGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        1 -> {
            val items = this.secondCapture as List<VideoItem>
            val onClick = this.thirdCapture as Function1<Any?, Any?>
            val categoryKey = this.firstCapture as String
            val content = this.fourthCapture as Function3<Any?, Any?, Any?, Any?>
            val composer = arg2 as Composer
            val dirty = (arg3 as Number).toInt()
            if (composer.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1096996722, dirty, -1,
                        "com.android.purebilibili.feature.home.HomeCategoryPageContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeCategoryPage.kt:332)")
                }
                // The wrapped click callback is remembered. It is rebuilt only when onClick or
                // categoryKey changes, or on first composition when the slot holds Composer.Empty,
                // so the carousel gets the same instance across recompositions.
                val invalid = composer.changed(onClick) or composer.changed(categoryKey)
                var wrappedOnClick = composer.rememberedValue()
                if (invalid || wrappedOnClick === Composer.Empty) {
                    wrappedOnClick = CallbackWithKeyLambda(onClick, categoryKey, 1)
                    composer.updateRememberedValue(wrappedOnClick)
                }
                // The carousel gets the items, the flag, the keyed callback and the page content
                // slot.
                HomeHeroCarousel(items, flag, wrappedOnClick as Function1<Any?, Any?>, content, null, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        2 -> {
            val pagerState = this.firstCapture as PagerState
            val carouselItems = this.secondCapture as List<VideoItem>
            val onClick = this.thirdCapture as Function1<Any?, Any?>
            val content = this.fourthCapture as Function3<Any?, Any?, Any?, Any?>
            val scope = arg1 as BoxWithConstraintsScope
            val composer = arg2 as Composer
            var dirty = (arg3 as Number).toInt()
            // When bits 1 and 2 carry no status for the scope, the code asks the composer. It sets
            // 4 when the scope changed and 2 when it is the same, and the skip test below reads
            // this.
            if ((dirty and 6) == 0) {
                dirty = dirty or if (composer.changed(scope)) 4 else 2
            }
            // The value 18 is the scope-unchanged status 2 plus bit 16. Only then may
            // shouldExecute skip the body.
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1602637833, dirty, -1,
                        "com.android.purebilibili.feature.home.components.HomeHeroCarousel.<anonymous> (HomeHeroCarousel.kt:105)")
                }
                val horizontalInset = 0.dp
                val maxWidth = scope.maxWidth
                // The carousel width is capped at 840dp. A 1000dp box gives 840dp, and a 400dp box
                // keeps 400dp.
                val carouselWidth = if (maxWidth > 840.dp) 840.dp else maxWidth
                // With a zero inset, each page is exactly as wide as the carousel.
                val width = maxOf(0.dp, carouselWidth - (horizontalInset * 2.0f))
                // The aspect ratio steps with width: 840dp gives 2.333, 700dp gives 2.0 and 400dp
                // gives 1.777.
                val ratio = if (carouselWidth >= 840.dp) 2.3333333333333f else if (carouselWidth >= 600.dp) 2.0f else 1.7777777777777f
                val pageSize = PageSize.Fixed(width)
                val pageSpacing = 0.dp
                val contentPadding = PaddingValues(horizontal = horizontalInset)
                val pagerModifier = with(scope) { Modifier.width(carouselWidth).align(Alignment.Center) }
                // The page-key provider is remembered and rebuilt only when a different list
                // instance arrives. The pager then keeps keys stable while the same list is shown.
                val itemsChanged = composer.changedInstance(carouselItems)
                var key = composer.rememberedValue()
                if (itemsChanged || key === Composer.Empty) {
                    key = PagerKeyLambda(carouselItems, 11)
                    composer.updateRememberedValue(key)
                }
                // Each page is drawn by HeroCarouselPage, which gets the items, pager state, flag,
                // ratio, click callback and content slot. rememberComposableLambda keeps that page
                // lambda across recompositions.
                HorizontalPager(pagerState, pagerModifier, contentPadding, pageSize, 0, pageSpacing, null,
                    null, false, false, key as Function1<Int, Any>, null, null, null,
                    rememberComposableLambda(-1507427626, true,
                        HeroCarouselPage(carouselItems, pagerState, flag, ratio, onClick, content), composer, 54),
                    composer, 196992, 24576, 15312)

                // Page indicator row
                val indicatorModifier = with(scope) { Modifier.width(carouselWidth).align(Alignment.BottomCenter) }
                    .padding(start = 28.dp, bottom = 18.dp)
                // The indicator row is built directly as a layout node. It uses 8dp spacing,
                // vertical centring and a padded modifier anchored to the bottom centre of the
                // carousel.
                val measurePolicy = rowMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.CenterVertically, composer, 54)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(indicatorModifier)
                val nodeFactory = ComposeUiNode.Constructor
                // invalidApplier is called when the composer has no applier, before any node is
                // created.
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // A new node is created during insertion, and the existing node is reused
                // otherwise. The measure policy, composition locals, modifier and key hash are
                // then written into it through the updater.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                setMeasurePolicyAndLocals(ComposeUiNode.Companion, composer, measurePolicy, composer, localMap)
                updater.set(materialized, setCompositeKeyHash(ComposeUiNode.Companion, composer, keyHash, composer))
                composer.startReplaceGroup(-1478128356)
                // There is one dot per item. The dot for the current page is 11dp solid white and
                // the others are 8dp white at 46% alpha, so with 3 items on page 1 the middle dot
                // is the large one.
                carouselItems.forEachIndexed { index, _ ->
                    Box(
                        Modifier.size(if (index == pagerState.currentPage) 11.dp else 8.dp)
                            .clip(CircleShape)
                            .background(if (index == pagerState.currentPage) Color.White else Color.White.copy(alpha = 0.46f)),
                        composer, 0
                    )
                }
                composer.endReplaceGroup()
                // endNode closes the node opened by startReusableNode, after its children have
                // been emitted.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        3 -> {
            val videoContent = this.firstCapture as Function2<Any?, Any?, Any?>
            val roomState = this.secondCapture as LiveRoomUiState?
            val context = this.thirdCapture as Context
            val viewModel = this.fourthCapture as LivePlayerViewModel
            val scope = arg1 as BoxWithConstraintsScope
            val composer = arg2 as Composer
            val changed = (arg3 as Number).toInt()
            // This uses the same scope-status bits as case 2, computed into a new value instead of
            // reassigning.
            val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(726788329, dirty, -1,
                        "com.android.purebilibili.feature.live.LivePlayerScreen.<anonymous> (LivePlayerScreen.kt:975)")
                }
                // The video content is emitted first, so the notice card and side panel that
                // follow sit above it in the box.
                videoContent.invoke(composer, 6)
                // A notice card appears only when both the room state and its notice are non-null.
                // A null state hides the card.
                val notice = roomState?.notice
                if (notice == null) {
                    composer.startReplaceGroup(821062577)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(821062578)
                    // The notice click handler is rebuilt when the context instance or the notice
                    // changes.
                    val invalid = composer.changedInstance(context) or composer.changed(notice)
                    var onNoticeClick = composer.rememberedValue()
                    if (invalid || onNoticeClick === Composer.Empty) {
                        onNoticeClick = NoticeClickLambda(notice, context, 27)
                        composer.updateRememberedValue(onNoticeClick)
                    }
                    // The card is pinned to the top-end corner, 88dp down and 16dp in, and is at
                    // most 220dp wide.
                    LiveRoomNoticeCard(notice, onNoticeClick as Function0<Unit>, false,
                        with(scope) { Modifier.align(Alignment.TopEnd) }
                            .padding(top = 88.dp, end = 16.dp)
                            .widthIn(max = 220.dp),
                        composer, 384, 0)
                    composer.endReplaceGroup()
                }
                // The side panel exists only when flag is set. Both branches keep their own
                // replace group so the slot layout stays stable.
                if (flag) {
                    composer.startReplaceGroup(821612022)
                    // The box size is rounded to whole dp before the change checks. A resize that
                    // rounds to the same integers reuses the remembered spec and sizes.
                    val maxWidthDp = scope.maxWidth.value.roundToInt()
                    val maxHeightDp = scope.maxHeight.value.roundToInt()
                    val specInvalid = composer.changed(maxWidthDp) or composer.changed(maxHeightDp)
                    var spec = composer.rememberedValue()
                    if (specInvalid || spec === Composer.Empty) {
                        // The panel switches to compact values below 420dp of height or 700dp of
                        // width. For example, an 800 by 400 box is compact in height only.
                        val compactHeight = maxHeightDp < 420
                        val compactWidth = maxWidthDp < 700
                        spec = SidePanelSpec(
                            if (compactWidth) 0.42f else 0.34f,
                            if (compactHeight) 0.46f else 0.54f,
                            if (compactWidth) 220 else 260,
                            if (compactHeight) 132 else 180,
                            if (compactHeight) 76 else 86,
                            if (compactHeight) 92 else 98
                        )
                        composer.updateRememberedValue(spec)
                    }
                    val panelSpec = spec as SidePanelSpec

                    // Panel width: a fraction of the width left after 32dp of margin, at most 360dp
                    val widthInvalid = composer.changed(maxWidthDp) or composer.changed(panelSpec)
                    var panelWidth = composer.rememberedValue()
                    // The panel width is rebuilt when the rounded width or the spec changes. Width
                    // minus 32dp of margin is floored at 0, and the maximum is the smaller of that
                    // and 360.
                    if (widthInvalid || panelWidth === Composer.Empty) {
                        var availableWidth = maxWidthDp - 32
                        if (availableWidth < 0) {
                            availableWidth = 0
                        }
                        val maxPanelWidth = minOf(360, availableWidth)
                        val minWidth = panelSpec.minWidth
                        // coerceIn throws when its minimum exceeds its maximum, so the lower bound
                        // is pulled down to the maximum. With a 300dp box the maximum is 268, and
                        // a larger minWidth becomes 268, giving a 268dp panel.
                        val lowerBound = if (minWidth > maxPanelWidth) maxPanelWidth else minWidth
                        panelWidth = (availableWidth * panelSpec.widthFraction).roundToInt().coerceIn(lowerBound, maxPanelWidth)
                        composer.updateRememberedValue(panelWidth)
                    }
                    val panelWidthDp = (panelWidth as Number).toInt()

                    // Panel height: a fraction of the full height, bounded by the height left between the reserves
                    val heightInvalid = composer.changed(maxHeightDp) or composer.changed(panelSpec)
                    var panelHeight = composer.rememberedValue()
                    if (heightInvalid || panelHeight === Composer.Empty) {
                        // Free height is the full height minus both reserves, floored at 0. It is
                        // the upper limit, while the fraction is taken from the full height.
                        var availableHeight = maxHeightDp - panelSpec.topReserve - panelSpec.bottomReserve
                        if (availableHeight < 0) {
                            availableHeight = 0
                        }
                        val minHeight = panelSpec.minHeight
                        // The same guard as for width applies. If the reserves leave 100dp and
                        // minHeight is larger, both bounds become 100 and the panel is 100dp tall.
                        val lowerBound = if (minHeight > availableHeight) availableHeight else minHeight
                        panelHeight = (maxHeightDp * panelSpec.heightFraction).roundToInt().coerceIn(lowerBound, availableHeight)
                        composer.updateRememberedValue(panelHeight)
                    }
                    val panelHeightDp = (panelHeight as Number).toInt()

                    // The panel is anchored bottom-end, 16dp from the edge and lifted by
                    // bottomReserve, so it stays clear of the reserved bottom band.
                    val panelModifier = with(scope) { Modifier.align(Alignment.BottomEnd) }
                        .padding(end = 16.dp, bottom = panelSpec.bottomReserve.dp)
                        .width(panelWidthDp.dp)
                        .height(panelHeightDp.dp)
                    // The Surface is a translucent black rounded panel with a faint white border.
                    // Its content comes from a remembered LivePanelContent lambda that shows data
                    // from the view model.
                    Surface(panelModifier, RoundedCornerShape(24.dp),
                        Color.Black.copy(alpha = 0.18f), Color(0), 0.dp, 0.dp,
                        BorderStroke(1.dp, Color.White.copy(alpha = 0.12f)),
                        rememberComposableLambda(711155059, true, LivePanelContent(viewModel, 1), composer, 54),
                        composer, 14156160, 56)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(823644537)
                    composer.endReplaceGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        4 -> {
            val pagerState = this.firstCapture as PagerState
            val coroutineScope = this.secondCapture as CoroutineScope
            val backdrop = this.thirdCapture as TabBarBackdrop
            val accentColorState = this.fourthCapture as State<Color>
            val composer = arg2 as Composer
            val dirty = (arg3 as Number).toInt()
            // Case 4 has no skip check. It runs its whole body each time it is invoked.
            if (isTraceInProgress()) {
                traceEventStart(-1388797518, dirty, -1,
                    "com.android.purebilibili.feature.audio.screen.MusicPlayerContent.<anonymous>.<anonymous>.<anonymous> (MusicPlayerContent.kt:272)")
            }
            val tabs = listOf("\u64ad\u653e", "\u6b4c\u8bcd")
            // currentPage is read during composition, so a page change in the pager brings this
            // tab bar up to date.
            val currentPage = pagerState.currentPage
            val tabBarModifier = Modifier.navigationBarsPadding().padding(horizontal = 72.dp, vertical = 8.dp)
            val tabBarHeight = 52.dp
            val indicatorHeight = 46.dp
            val accentColor = accentColorState.value
            // flag picks a lighter 0.18 alpha of the accent colour for the container, and
            // otherwise 0.48.
            val containerColor = accentColor.copy(alpha = if (flag) 0.18f else 0.48f)
            val borderColor = Color.White.copy(alpha = 0.18f)
            val selectedColor = PlayerForegroundColor
            val unselectedColor = selectedColor.copy(alpha = 0.9f)
            // The tab-select callback scrolls the pager from the coroutine scope. It is rebuilt
            // when the scope instance or the pager state changes.
            val selectInvalid = composer.changedInstance(coroutineScope) or composer.changed(pagerState)
            var onTabSelected = composer.rememberedValue()
            if (selectInvalid || onTabSelected === Composer.Empty) {
                onTabSelected = PagerScrollLambda(4, coroutineScope, pagerState)
                composer.updateRememberedValue(onTabSelected)
            }
            val pageInvalid = composer.changed(pagerState)
            var pageProvider = composer.rememberedValue()
            // The page provider reads from the pager state and is rebuilt only when the pager
            // state changes.
            if (pageInvalid || pageProvider === Composer.Empty) {
                pageProvider = PagerPageLambda(pagerState, 8)
                composer.updateRememberedValue(pageProvider)
            }
            SegmentedTabBar(tabs, currentPage, onTabSelected as Function1<Any?, Any?>, tabBarModifier, false, null,
                tabBarHeight, indicatorHeight, 0L, 0.0f, 0.0f, flag, false, false, true, backdrop, false,
                containerColor, selectedColor, unselectedColor, borderColor, pageProvider as Function0<Any?>,
                null, composer, 14155782, 805334016, 54, 8591152)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            Unit
        }

        else -> {
            // Any case number other than 0 to 4 lands here, so it must hold this case's captures.
            val scope = arg1 as LazyItemScope
            val composer = arg2 as Composer
            val dirty = (arg3 as Number).toInt()
            // Rendering is passed unchanged to bgmSheetItemContent with the unpacked captures, the
            // item scope and the raw changed bits. That function makes any skip decision.
            bgmSheetItemContent(this.secondCapture as BgmInfo, this.thirdCapture as BgmSheetItemState, flag, this.firstCapture as String, this.fourthCapture as Function1<Any?, Any?>, scope, composer, dirty)
        }
    }
}
