package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.luminance
import com.android.purebilibili.core.theme.LocalAndroidNativeVariant
import com.android.purebilibili.core.theme.LocalUiPreset
import com.android.purebilibili.core.theme.UiPreset
import androidx.compose.ui.platform.LocalContext
import com.android.purebilibili.feature.settings.settingsUiStateFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.android.purebilibili.feature.home.HomeGlassPillColors
import com.android.purebilibili.feature.home.HomeViewModel
import com.android.purebilibili.feature.home.components.HomeTopBar
import dev.chrisbanes.haze.HazeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** How much of the home header's effects are drawn: all while nothing scrolls, fewer while the pager, grid or bar moves. */
enum class HeaderVisualState { FULL, REDUCED }

/**
 * The blur behind the home chrome: with [PLAIN] the bars get no haze state; the liquid-glass modes draw the floating
 * dock as see-through glass over a backdrop ([HomeBottomBarSurface]).
 */
enum class BlurMode { PLAIN, HAZE, LIQUID_GLASS_BACKDROP, LIQUID_GLASS_HAZE }

/** The tree's name of [BlurMode] where the bottom bar's dock reads it. */
typealias HeaderBlurMode = BlurMode

/** Where the home feed's refresh stands; a refresh just [REFRESHED] shows the header's refresh tip. */
enum class HeaderTransitionState { IDLE, REFRESHING, REFRESHED }

/** The surface a home pill is drawn with (HomeRefreshTipAppearance). */
enum class SurfaceVariant { GLASS, SOLID }

/**
 * The feed's tabs and the popular tab's sub-list chosen (ranking, weekly ...), which the popular grid's chips pick and the pages read;
 * [user] is the account whose face the header's avatar shows.
 */
class HomeFeedState(val tabs: List<FeedCategory>, val popularSubCategory: MutableState<PopularSubCategory>, val user: State<LazyListState2>)

/** The home chrome's measures: [spacing] between the header's rows, in dp. */
class HomeFeatureFlags(val spacing: Float)

/** The home scaffold's fixed slots: the bar is drawn over the page by the home screen, so the scaffold's slot is empty. */
object HomeScreenSlots {
    val bottomBar: @Composable () -> Unit = {}
}

/** The colours of the home chrome read from the theme. */
object SurfaceColorHelper {
    @Composable
    fun getChromeBackgroundColor(): Color = MaterialTheme.colorScheme.background

    @Composable
    fun getPillBaseColor(): Color = MaterialTheme.colorScheme.surface
}

object AnnotatedTextUtils {
    /** Logs [tag]'s value each time it changes. */
    @Composable
    fun logState(tag: String, value: Boolean, detail: String?) {
        LaunchedEffect(value) { Log.d("HomeScreen", "$tag=$value${detail?.let { " $it" } ?: ""}") }
    }
}

/** Whether the feed's grid is being scrolled. */
class GridScrollLambda(private val gridState: LazyGridState, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = gridState.isScrollInProgress
}

/** The header folds while the feed scrolls. */
class HeaderSideEffect(private val headerExpanded: MutableState<Boolean>, private val isGridScrolling: State<Boolean>) : () -> Unit {
    override fun invoke() {
        if (isGridScrolling.value && headerExpanded.value) headerExpanded.value = false
    }
}

/** The header is unfolded again when the home content leaves. */
class HeaderDisposeEffect(private val headerExpanded: MutableState<Boolean>, private val kind: Int) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose { headerExpanded.value = true }
}

/** The refresh tip shows once a refresh has ended, while neither the pager nor the grid moves. */
class HeaderTransition(
    private val kind: Int,
    private val pagerState: PagerState,
    private val isGridScrolling: State<Boolean>,
    private val refreshState: MutableState<HeaderTransitionState>
) : () -> Boolean {
    override fun invoke(): Boolean =
        refreshState.value == HeaderTransitionState.REFRESHED && !pagerState.isScrollInProgress && !isGridScrolling.value
}

/** The header's opacity. */
class FloatStateWrapper(private val state: MutableFloatState, private val kind: Int) : () -> Float {
    override fun invoke(): Float = state.floatValue
}

/** The header's menu button: back where the screen has a back step, else to the top of a scrolled list, else the primary menu (settings). */
class TopBarOverflow(
    private val isBackEnabled: Boolean,
    private val onBack: () -> Unit,
    private val onScrollToTop: () -> Unit,
    private val onMenu: () -> Unit,
    private val scrollTarget: State<LazyListState?>
) : () -> Unit {
    override fun invoke() = when {
        isBackEnabled -> onBack()
        scrollTarget.value?.canScrollBackward == true -> onScrollToTop()
        else -> onMenu()
    }
}

/** A tab chosen in the header: the pager turns to it, the header and bar show. */
class TabSelectLambda(
    private val viewModel: HomeViewModel,
    private val tabs: List<FeedCategory>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val expandedState: MutableState<Boolean>,
    private val isBarVisible: MutableState<Boolean>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val tab = tabs.getOrNull(index) ?: return
        expandedState.value = true
        isBarVisible.value = true
        viewModel.switchCategory(tab)
        scope.launch { pagerState.animateScrollToPage(index) }
    }
}

/** Back to the top of the feed: the grid scrolls up, the header comes back whole. */
class GridScrollTopLambda(
    private val scope: CoroutineScope,
    private val gridState: LazyGridState,
    private val headerOffset: MutableFloatState,
    private val refreshState: MutableState<HeaderTransitionState>,
    private val alpha: MutableFloatState,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        headerOffset.floatValue = 0f
        alpha.floatValue = 1f
        refreshState.value = HeaderTransitionState.IDLE
        scope.launch { gridState.animateScrollToItem(0) }
    }
}

/** Slide offsets of the home chrome: 1 and 2 the toast (from and to above), 3 the header's island (in place). */
class ChoiceLabelLambda(private val kind: Int) : (Int) -> Int {
    override fun invoke(height: Int): Int = if (kind == 3) 0 else -height
}

/** The bottom tip slides in from below by its own height. */
class SlideOffsetFactory(private val kind: Int) : (Int) -> Int {
    override fun invoke(height: Int): Int = height
}

/** The toast under the header: the message in a pill of the home chrome. */
class ItemLambdaTwo(
    private val kind: Int,
    private val appearance: HomeRefreshTipAppearance,
    private val colors: HomeGlassPillColors,
    private val message: MutableState<String?>
) {
    @Composable
    operator fun invoke() {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Text(
                message.value.orEmpty(),
                color = colors.contentColor,
                modifier = Modifier.background(colors.containerColor, CircleShape)
                    .border(appearance.borderWidthDp.dp, colors.borderColor, CircleShape)
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            )
        }
    }
}

/** The recommend tab's tip: a pill that refreshes the recommendations. */
class HomeScreenRootContent(private val colors: HomeGlassPillColors, private val viewModel: HomeViewModel, private val kind: Int) {
    @Composable
    operator fun invoke() {
        Text(
            "刷新",
            color = colors.contentColor,
            modifier = Modifier.background(colors.containerColor, CircleShape).border(1.dp, colors.borderColor, CircleShape)
                .clickable { viewModel.refresh() }.padding(horizontal = 16.dp, vertical = 10.dp)
        )
    }
}

/** The tab shortcut panel: every tab as a chip; one chosen opens it, a touch beside closes the panel. */
class ShortcutLambda(
    private val overlayState: MutableState<*>,
    private val viewModel: HomeViewModel,
    private val context: Context,
    private val scope: CoroutineScope,
    private val onTabChange: (Int) -> Unit,
    private val currentTab: State<FeedCategory?>,
    private val hazeState: HazeState,
    private val searchQuery: MutableState<*>
) {
    @Composable
    operator fun invoke() {
        val close = { (overlayState as MutableState<Any?>).value = null }
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)).clickable(onClick = close)) {
            FlowRow(
                Modifier.padding(24.dp).background(MaterialTheme.colorScheme.surface, RoundedCornerShape(16.dp)).padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                viewModel.categories.forEachIndexed { index, tab ->
                    FilterChip(selected = currentTab.value == tab, onClick = { close(); onTabChange(index) }, label = { Text(tab.label) })
                }
            }
        }
    }
}

object DimensionUtils {
    /** The header's tab indicator is glass where its settings turn it on (顶部 Dock 液态玻璃), under either preset. */
    @JvmStatic
    fun matchesPreset(settings: TopTabsHeaderSettings?, preset: UiPreset): Boolean = settings?.liquidGlassEnabled == true

    /**
     * The home header over the pager: the search capsule and settings, the feed tabs ([tabLabels], with
     * their partition ids [tabIds]; the pager's page shown) and the button that browses all partitions
     * ([onBrowseAll]); a tab touched again goes back to the top of
     * its feed.
     */
    @Composable
    fun renderTopBar(
        headerAlpha: () -> Float,
        isCompact: Boolean,
        showTopTip: Boolean,
        isSearching: Boolean,
        listState: LazyListState?,
        onMenu: () -> Unit,
        onOpenSearch: () -> Unit,
        onHeaderClick: () -> Unit,
        tabCount: Int,
        onBrowseAll: () -> Unit,
        tabLabels: ArrayList<*>,
        tabIds: List<Any?>,
        pageCount: Int,
        onTabSelected: (Int) -> Unit,
        onRetry: () -> Unit,
        hazeState: HazeState?,
        onScrollToTop: () -> Unit,
        showBadge: Boolean,
        pagerState: PagerState,
        insets: HomeInsets,
        feedState: HomeFeedState,
        showDynamicIsland: Boolean,
        showNewVideoBanner: Boolean,
        islandOffsetY: (Int) -> Int,
        spacing: Float,
        isGridScrolling: Boolean,
        showRefreshTip: Boolean,
        visualState: HeaderVisualState,
        scrollController: HomeScrollController
    ) {
        Column(
            Modifier.fillMaxWidth().graphicsLayer { alpha = headerAlpha() }.background(SurfaceColorHelper.getChromeBackgroundColor())
                .statusBarsPadding().padding(top = insets.top)
        ) {
            HomeTopBar(onSearchClick = onOpenSearch, onSettingsClick = onMenu, avatarUrl = feedState.user.value.avatar, onAvatarClick = onHeaderClick)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The tree's tab row, in the style the UI preset picks; its glass indicator follows 顶部 Dock 液态玻璃 (`top_bar_liquid_glass_enabled`).
                val context = LocalContext.current
                val glass = remember { settingsUiStateFlow(context) }.collectAsState(null).value?.topBarLiquidGlassEnabled == true
                val onCategorySelected = remember(pagerState, onTabSelected, onScrollToTop) {
                    { page: Int -> if (pagerState.currentPage == page) onScrollToTop() else onTabSelected(page) }
                }
                // The tree's header: the chrome (`IosHomeHeaderContent` → `HomeTopTabChrome`) around its content
                // `HomeHeaderLambda`, which draws the tab row; flat for the Android-native preset, a capsule for iOS.
                val preset = LocalUiPreset.current
                val native = preset != UiPreset.IOS
                val variant = LocalAndroidNativeVariant.current
                val barHeight = if (native) resolveTopTabMetrics(false, variant, 2).barHeight else 54.dp
                val colors = MaterialTheme.colorScheme
                Box(Modifier.weight(1f)) {
                    IosHomeHeaderContent(
                        1f, native, preset, !native, 6.dp, RoundedCornerShape(50), glass, BlurMode.LIQUID_GLASS_HAZE, BlurMode.HAZE,
                        SurfaceColorHelper.getChromeBackgroundColor(), hazeState ?: remember { HazeState() }, TopTabsGlassConfig(),
                        TopTabsLayoutStyle(), TopTabsAppearance(), TopTabsSurfaceStyle(), LiquidGlassConfig(), LiquidBarSettings(glass, false),
                        0f, colors, BlurMode.HAZE, colors.background.luminance() < 0.5f, true, true, false, false, false, {}, !native,
                        rememberUpdatedState(barHeight), rememberUpdatedState(1f), rememberUpdatedState(if (native) 0.dp else 8.dp),
                        rememberUpdatedState(0.dp), rememberUpdatedState(0.dp),
                        remember(tabLabels) { ArrayList<Any>(tabLabels.map { it.toString() }) }, remember(tabIds) { ArrayList<Any>(tabIds.map { it as? Int ?: 0 }) },
                        pagerState.currentPage, onCategorySelected, onBrowseAll, pagerState, TopTabsHeaderSettings(2, glass), true, false,
                        // the skin switched on in the plug-in centre, which the tree's tab row reads (its id)
                        TopTabsActions(), glass, false, rememberActiveSkinTabs(context), false
                    ).invoke()
                }
                Box(
                    Modifier.size(40.dp).clip(CircleShape).clickable(onClick = onBrowseAll).semantics { contentDescription = "浏览全部分区" },
                    contentAlignment = Alignment.Center
                ) { Icon(Icons.AutoMirrored.Filled.List, null, tint = MaterialTheme.colorScheme.onSurfaceVariant) }
            }
        }
    }
}
