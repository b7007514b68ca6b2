/*
 * Renders the home screen's swipeable feed area: a full-size box that stacks a wallpaper backdrop
 * beneath a horizontal pager whose top edge fades out. The class only holds the values handed to
 * it, and calling the instance during composition reads them, draws the backdrop and then lays out
 * the pager. Each page passes nearly every field, plus its page index, to a newly built
 * HomeTabPagerContent, so all tab pages share the same view model, grid states and state holders.
 * Page keys come from the tabs list, so it must hold an entry for every page the pager state can
 * show.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer

import com.android.purebilibili.core.theme.AndroidNativeVariant
import com.android.purebilibili.core.theme.LocalAndroidNativeVariant
import com.android.purebilibili.core.theme.LocalUiPreset
import com.android.purebilibili.core.theme.UiPreset
import com.android.purebilibili.feature.home.HomeViewModel

import dev.chrisbanes.haze.HazeState

/**
 * Every field is val, so a new header offset, tab list or flag reaches the pager only through a
 * new instance; the State and MutableState fields carry their changing values in place.
 */
class HomeScreenPagerContent(
    val insets: HomeInsets,
    val hazeState: HazeState,
    val title: String,
    val headerConfig: FeedConfig,
    val headerVisible: Boolean,
    val userScrollEnabled: Boolean,
    val headerOffset: Float,
    val pagerState: PagerState,
    val tabs: List<FeedCategory>,
    val viewModel: HomeViewModel,
    val uiState: DesignStyle4,
    val actions: ThemeStyle,
    val sectionItems: Map<PopularSubCategory, LazyGridState>,
    val sectionStates: Map<FeedCategory, LazyGridState>,
    val tabHeight: Float,
    val onTabClick: (Int) -> Unit,
    val onScrollChanged: (FeedCategory) -> Unit,
    val scrollState: State<PopularSubCategory>,
    val refreshingState: State<Boolean>,
    val visibleState: State<FeedCategory?>,
    val initialPage: Int,
    val dialogState: FeedSpacing,
    val loadingState: State<*>,
    val pageContent: Function3<*, *, *, *>,
    val onPageSelected: Function1<*, *>,
    val selectedTab: MutableState<Boolean>,
    val searchQuery: MutableState<Float>,
    val onBack: Function1<*, *>,
    val pageCount: Int,
    val isEditMode: Boolean,
    val navController: FeedDisplayOptions,
    val isTablet: Boolean,
    val isExpanded: Boolean,
    val isEnabled: Boolean,
    val onAction: Function1<*, *>,
    val theme: HomeScrollController,
    val promoState: State<*>,
    val feedState: State<*>,
    val bannerState: State<*>,
    val historyState: State<*>,
    val followState: State<*>,
    val recommendState: State<*>,
    val liveState: State<*>,
    val dynamicState: State<*>,
    val userState: State<*>,
    val messageState: State<*>,
    val trendState: State<*>,
    val favoriteState: State<*>
) {

    // The operator lets an instance be called like a composable function, for example
    // content(padding).
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        // Modifier order matters here: inset handling is applied to the full-size box first, then
        // the haze source on hazeState.
        val themeOnBack = Modifier.fillMaxSize()
            .applyInsets(insets)
            .applyHazeSource(hazeState)
        // Box draws its children in declaration order, so the backdrop ends up under the pager,
        // and TopStart pins both to the top-left corner.
        androidx.compose.foundation.layout.Box(
            modifier = themeOnBack,
            contentAlignment = androidx.compose.ui.Alignment.TopStart
        ) {
            // Chrome background: the scheme background, read alongside the current UI preset and native variant
            val colorScheme = androidx.compose.material3.MaterialTheme.colorScheme
            val backgroundColor = colorScheme.background
            val preset: UiPreset = LocalUiPreset.current
            val nativeVariant: AndroidNativeVariant = LocalAndroidNativeVariant.current

            // Drawn first, so it sits behind the pager. It receives the title, the header config,
            // the scheme background color and whether the header is shown.
            HomeWallpaperBackdrop(
                title,
                headerConfig,
                backgroundColor,
                headerVisible
            )

            // Starts from a bare Modifier rather than the Box chain, so the insets and haze source
            // stay on the Box and are not applied again to the pager.
            val themeOnSettingsClick = Modifier.fillMaxSize()

            // Built by topFadeHeight from a base of 36 and the current header offset; the result
            // is used directly as the pixel end of the fade gradient below.
            val fadeHeight = topFadeHeight(36.0f, headerOffset)

            // Remembered per tabs list, so the key lambda keeps its identity across recompositions
            // and is rebuilt only when the list changes. Each page keys on its tab's string form,
            // which lets a page keep its state when tabs move; two tabs with the same string would
            // share a key.
            val pageKey = androidx.compose.runtime.remember(tabs) {
                { page: Int -> tabs[page].toString() }
            }

            // Offscreen compositing gives the pager its own layer, so the DstIn mask below erases
            // only pager pixels and leaves the backdrop untouched. Without it, the blend would act
            // on whatever is already on the canvas.
            val finalPagerModifier = themeOnSettingsClick
                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                .drawWithContent {
                    // The content must be drawn before the mask. With DstIn the pages keep only
                    // the gradient's alpha: fully transparent at y 0, about half at fadeHeight/2
                    // (18 px when fadeHeight is 36), and opaque at fadeHeight and below, since the
                    // gradient clamps past its end.
                    drawContent()
                    // Fade the top edge of the pages over the given height
                    drawRect(
                        brush = Brush.verticalGradient(
                            colors = listOf(Color.Transparent, Color.Black),
                            startY = 0f,
                            endY = fadeHeight
                        ),
                        blendMode = BlendMode.DstIn
                    )
                }

            // With beyondViewportPageCount at 0, no off-screen pages are composed ahead of time; a
            // neighbor is composed only once it scrolls into view. Each page invokes a new
            // HomeTabPagerContent with the pager scope and page index. headerOffset is handed over
            // as Dp here, while the fade treats it as a plain float.
            androidx.compose.foundation.pager.HorizontalPager(
                state = pagerState,
                modifier = finalPagerModifier,
                beyondViewportPageCount = 0,
                userScrollEnabled = userScrollEnabled,
                key = pageKey,
                pageContent = { page ->
                    HomeTabPagerContent(
                        tabs,
                        viewModel,
                        uiState,
                        actions,
                        sectionItems,
                        sectionStates,
                        headerOffset.dp,
                        tabHeight,
                        onTabClick,
                        onScrollChanged,
                        scrollState,
                        refreshingState,
                        visibleState,
                        initialPage,
                        dialogState,
                        headerConfig,
                        loadingState,
                        headerVisible,
                        pageContent,
                        onPageSelected,
                        selectedTab,
                        searchQuery,
                        onBack,
                        pageCount,
                        isEditMode,
                        navController,
                        isTablet,
                        isExpanded,
                        isEnabled,
                        onAction,
                        theme,
                        promoState,
                        feedState,
                        bannerState,
                        historyState,
                        followState,
                        recommendState,
                        liveState,
                        dynamicState,
                        userState,
                        messageState,
                        trendState,
                        favoriteState
                    ).invoke(this, page)
                }
            )
        }
    }
}
