/*
 * Shows the followed rooms that are on air as a two-column grid, under a back button and a title,
 * and fills it from the view model's state flow. It asks the view model to load the followed rooms
 * when the screen first composes. It then redraws whenever uiState emits a new followedRooms list.
 * Every cell uses one Coil image loader built over the app's shared OkHttp client, and tapping a
 * cell hands its room to onRoomClick.
 */
package com.android.purebilibili.feature.live

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.ImageLoader
import com.android.purebilibili.core.network.NetworkModule
import unnamed.IconComposableLambda3
import unnamed.LiveRoomItem

/**
 * The `live_following` page (`LiveFollowingScreen.kt`, its trace string's file; its body is in no file): the tree's back
 * arrow ([IconComposableLambda3] 2), then the followed users' rooms on air ([LiveListViewModel.loadFollowLive], the member
 * the tree calls, every page; none when signed out); a room opens its room.
 */
@Composable
fun LiveFollowingScreen(onBack: () -> Unit, onRoomClick: (LiveRoomItem) -> Unit, viewModel: LiveListViewModel = viewModel()) {
    // Keyed on the view model, so the load runs once for each view model instance, not on every
    // recomposition; passing a different instance starts it again.
    LaunchedEffect(viewModel) { viewModel.loadFollowLive() }
    // Lifecycle-aware collection takes emissions only while the screen is at least started, so a
    // load that finishes in the background shows once the screen is back.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Remembered, so the loader is built once while the screen stays composed rather than on each
    // recomposition; it reuses NetworkModule's OkHttp client for the cover images.
    val imageLoader = remember { ImageLoader.Builder(context).okHttpClient { NetworkModule.okHttpClient }.build() }
    val scheme = MaterialTheme.colorScheme
    Column(Modifier.fillMaxSize().safeDrawingPadding()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onBack) { IconComposableLambda3(scheme, 2).invoke(currentComposer, 0) }
            Text("关注的直播", style = MaterialTheme.typography.titleMedium)
        }
        LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize(), contentPadding = PaddingValues(12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // LazyVerticalGrid needs unique keys; fetchFollowedLiveRooms drops a room whose roomid
            // it already collected, so each roomId appears once here.
            items(state.followedRooms, key = { it.roomId }) { room -> LiveRoomCell(room, imageLoader, onRoomClick) }
        }
    }
}
