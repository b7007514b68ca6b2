/*
 * Loads the account's liked videos into a WatchLaterState flow and renders it as a single column
 * of cards. The screen starts a load when it first enters composition. The retry button calls the
 * same load again. Each load replaces the whole state with either the fetched list or an error.
 */
package com.android.purebilibili.feature.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.feature.home.components.cards.ElegantVideoCard
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AdaptiveScaffold
import unnamed.AdaptiveTopAppBar
import unnamed.CircularLoadingIndicator
import unnamed.TokenManager
import unnamed.TransparentBackButton
import unnamed.WatchLaterState
import unnamed.fetchLikedVideos

/** The account's liked videos (the space's liked list, through the tree's `fetchLikedVideos`). */
class LikedVideosViewModel : ViewModel() {
    /**
     * Starts in the loading state, so the spinner shows before the first load finishes.
     */
    val uiState = MutableStateFlow(WatchLaterState(isLoading = true))

    fun load() {
        // Clearing the error here makes the screen switch from the error view back to the spinner
        // during a retry.
        uiState.value = uiState.value.copy(isLoading = true, error = null)
        viewModelScope.launch {
            // On success the item count is the list's size, e.g. 12 videos give a count of 12; on
            // failure only the error message is kept. When no mid is cached, 0 is passed.
            uiState.value = fetchLikedVideos(TokenManager.midCache ?: 0L).fold({ WatchLaterState(it, it.size) }, { WatchLaterState(error = it.message ?: "加载失败") })
        }
    }
}

/** The liked_videos route: "我的点赞" with the liked videos, the site's reason with 重试, or an empty list. */
@Composable
fun LikedVideosScreen(viewModel: LikedVideosViewModel, onBack: () -> Unit, onVideoClick: (String, Long) -> Unit) {
    // Keyed on Unit, so recompositions do not reload; the load runs again only when the screen
    // re-enters composition or on 重试.
    LaunchedEffect(Unit) { viewModel.load() }
    val state = viewModel.uiState.collectAsState().value
    AdaptiveScaffold(topBar = { AdaptiveTopAppBar(title = "我的点赞", navigationIcon = { TransparentBackButton(onBack) }) }) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // The order of the branches matters: loading is checked first, so a reload hides an
            // old error, and the error is checked before emptiness, so a failure never shows as
            // "no likes".
            when {
                state.isLoading -> CircularLoadingIndicator(Modifier.align(Alignment.Center), MaterialTheme.colorScheme.primary)
                state.error != null -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(state.error, color = MaterialTheme.colorScheme.error)
                    OutlinedButton(onClick = viewModel::load) { Text("重试") }
                }
                state.items.isEmpty() -> Text("还没有点赞的视频", Modifier.align(Alignment.Center), color = MaterialTheme.colorScheme.onSurfaceVariant)
                else -> LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // LazyColumn needs distinct keys, so the list must not hold two videos with
                    // the same bvid.
                    items(state.items, key = VideoItem::bvid) { video -> ElegantVideoCard(video, isHistoryLayout = true, onClick = onVideoClick) }
                }
            }
        }
    }
}
