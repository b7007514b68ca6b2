/*
 * Shows one user's space by asking the view model to load it, then passing the body
 * `SpaceScreenContent` its state, the local UI states and the navigation callbacks. The view
 * model's state and liked dynamic ids are collected as Compose state, so the body recomposes
 * whenever either flow emits. When the body puts a dynamic into `openSheetState`, an effect turns
 * it into a `dynamic_detail` route and clears it again. The selected main tab of a loaded space
 * decides which content type the body gets.
 */
package com.android.purebilibili.feature.space

import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.android.purebilibili.feature.dynamic.DynamicViewModel
import dev.chrisbanes.haze.rememberHazeState
import unnamed.AdaptiveScaffold
import unnamed.ContentType2
import unnamed.HomeTab
import unnamed.SelectedDynamicData
import unnamed.SpaceScreenContent
import unnamed.SpaceUiState
import unnamed.TokenManager

/**
 * A user's space: the outer page around the tree's body `SpaceScreenContent` (the tree's outer page is in no
 * file). It loads the space of [mid], holds the grid, search, sort-menu and opened-dynamic states the body reads,
 * and hands it the navigation: a video opens through [onVideoClick], a user's space, song, article, season,
 * dynamic or collection through [onOpenRoute] (their routes).
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SpaceScreen(mid: Long, viewModel: SpaceViewModel, onBack: () -> Unit, onVideoClick: (String) -> Unit, onOpenRoute: (String) -> Unit = {}) {
    // Reloads only when the view model holds another space. `loadSpaceInfo` sets `currentMid` at
    // once, so recomposing or coming back to the same `mid` keeps the loaded state.
    LaunchedEffect(mid) { if (viewModel.currentMid != mid) viewModel.loadSpaceInfo(mid) }
    val dynamicViewModel: DynamicViewModel = viewModel()
    val context = LocalContext.current
    val uiState = viewModel.uiState.collectAsState()
    val likedIds = viewModel.likedDynamicIds.collectAsState()
    val gridState = rememberLazyGridState()
    val hazeState = rememberHazeState()
    val isSearchVisible = remember { mutableStateOf(false) }
    val isSortMenuVisible = remember { mutableStateOf(false) }
    // The body sets this to ask for a dynamic to be opened. Null means no request is pending.
    val openSheetState = remember { mutableStateOf<SelectedDynamicData?>(null) }
    // A dynamic the body asked to open opens on its own page.
    LaunchedEffect(openSheetState.value) {
        val selected = openSheetState.value ?: return@LaunchedEffect
        // Clearing first lets the same dynamic open again. Writing a value equal to the current
        // one would not change the state, so the effect would not run again. The null value
        // restarts the effect, which then returns at once.
        openSheetState.value = null
        onOpenRoute("dynamic_detail/${selected.item.id_str}")
    }
    // Only a loaded space has a selected tab. During Loading or Error, or on any other tab, this
    // is `ContentType2.NONE`.
    val tabType = when ((uiState.value as? SpaceUiState.Success)?.selectedTab) {
        HomeTab.DYNAMIC -> ContentType2.DYNAMIC
        HomeTab.CONTRIBUTION -> ContentType2.VIDEO
        else -> ContentType2.NONE
    }
    SharedTransitionLayout {
        // This is always visible. It exists to give the body an `AnimatedVisibilityScope`, which
        // it needs together with the shared transition scope.
        AnimatedVisibility(visible = true) {
            AdaptiveScaffold { padding ->
                SpaceScreenContent(
                    isSelfSpace = mid == TokenManager.midCache,
                    tabType = tabType,
                    autoLoad = true,
                    gridState = gridState,
                    hazeState = hazeState,
                    viewModel = viewModel,
                    spaceMid = mid,
                    onItemClick = onVideoClick,
                    onTabSelect = onBack,
                    onSortSelect = onOpenRoute,
                    onCategorySelect = { onOpenRoute("space/$it") },
                    onVideoClick = { id, _ -> onOpenRoute("music/$id") },
                    onLoadMore = { onOpenRoute("article/$it?title=") },
                    onRefresh = { id, _ -> onOpenRoute("dynamic_detail/$id") },
                    onSearch = { text ->
                        context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    },
                    onRetry = { id, _ -> onOpenRoute("bangumi/$id?epId=0") },
                    theme = onOpenRoute,
                    isSearchVisible = isSearchVisible,
                    isSortMenuVisible = isSortMenuVisible,
                    dynamicViewModel = dynamicViewModel,
                    context = context,
                    sharedTransitionScope = this@SharedTransitionLayout,
                    animatedVisibilityScope = this@AnimatedVisibility,
                    uiState = uiState,
                    selectedIds = likedIds,
                    openSheetState = openSheetState
                ).invoke(padding)
            }
        }
    }
}
