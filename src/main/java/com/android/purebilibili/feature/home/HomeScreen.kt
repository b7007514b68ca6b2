package com.android.purebilibili.feature.home

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.android.purebilibili.core.theme.LocalUiPreset
import com.android.purebilibili.core.theme.UiPreset
import com.android.purebilibili.data.model.response.VideoItem
import dev.chrisbanes.haze.HazeState
import kotlinx.coroutines.launch
import unnamed.DesignStyle4
import unnamed.FeedCategory
import unnamed.FeedConfig
import unnamed.FeedDisplayOptions
import unnamed.FeedSpacing
import unnamed.HomeInsets
import unnamed.HomeScreenPagerContent
import unnamed.HomeScrollController
import unnamed.PopularSubCategory
import unnamed.ThemeStyle

/**
 * The home route: the feed tabs over the tree's home pager ([HomeScreenPagerContent]), one page a
 * tab (the pager keys its pages by tab, so it holds no page past them). Turning the pager shows that tab ([HomeViewModel.switchCategory]);
 * the popular tab offers its sub-lists. A card opens its video through [onVideoClick] (bvid, cid,
 * cover URL).
 */
@Composable
fun HomeScreen(
    viewModel: HomeViewModel = viewModel(),
    onVideoClick: (String, Long, String) -> Unit = { _, _, _ -> }
) {
    val categories = viewModel.categories
    val category by viewModel.currentCategory.collectAsStateWithLifecycle()
    val state by remember(category) { viewModel.getCategoryState(category) }.collectAsStateWithLifecycle()
    val pagerState = rememberPagerState(initialPage = categories.indexOf(category).coerceAtLeast(0)) { categories.size }
    val scope = rememberCoroutineScope()
    val popularSub = remember { mutableStateOf(PopularSubCategory.COMPREHENSIVE) }
    val popularGridStates = remember { PopularSubCategory.entries.associateWith { LazyGridState() } }
    val categoryGridStates = remember { categories.associateWith { LazyGridState() } }
    val refreshing = rememberUpdatedState(state.isLoading && state.items.isNotEmpty())
    val shownCategory = rememberUpdatedState<FeedCategory?>(category)
    val none = remember { mutableStateOf<Any?>(null) }
    val columns = (LocalConfiguration.current.screenWidthDp / 180).coerceAtLeast(2)
    val openTab: (Int) -> Unit = { page -> scope.launch { pagerState.animateScrollToPage(page) } }

    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page -> categories.getOrNull(page)?.let(viewModel::switchCategory) }
    }

    Column(modifier = Modifier.fillMaxSize().safeDrawingPadding()) {
        PrimaryScrollableTabRow(selectedTabIndex = pagerState.currentPage, edgePadding = 8.dp) {
            categories.forEachIndexed { page, tab ->
                Tab(selected = pagerState.currentPage == page, onClick = { openTab(page) }, text = { Text(tab.label) })
            }
        }
        if (categories.getOrNull(pagerState.currentPage) == FeedCategory.POPULAR) {
            Row(modifier = Modifier.padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                PopularSubCategory.entries.forEach { sub ->
                    FilterChip(selected = popularSub.value == sub, onClick = { popularSub.value = sub }, label = { Text(sub.label) })
                }
            }
        }
        HomeScreenPagerContent(
            HomeInsets(), remember { HazeState() }, "", FeedConfig(), isSystemInDarkTheme(), true, 0f, pagerState, categories,
            viewModel, if (LocalUiPreset.current == UiPreset.IOS) DesignStyle4.IOS else DesignStyle4.MD3, ThemeStyle.MATERIAL_DEFAULT,
            popularGridStates, categoryGridStates, 0f, openTab, { tab -> openTab(categories.indexOf(tab)) },
            popularSub, refreshing, shownCategory, 0, FeedSpacing(), none, { _: Any?, _: Any?, _: Any? -> },
            { item: Any? -> (item as? VideoItem)?.let { onVideoClick(it.bvid, it.cid, it.pic) } },
            remember { mutableStateOf(true) }, remember { mutableStateOf(0f) }, { _: Any? -> }, columns, false,
            FeedDisplayOptions(), false, false, true, { _: Any? -> }, HomeScrollController(),
            none, none, none, none, none, none, none, none, none, none, none, none
        ).invoke(PaddingValues())
    }
}
