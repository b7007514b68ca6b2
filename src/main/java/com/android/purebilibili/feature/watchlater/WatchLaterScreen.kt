package com.android.purebilibili.feature.watchlater

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.feature.home.components.cards.ElegantVideoCard
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.Clock
import unnamed.AdaptiveScaffold
import unnamed.AdaptiveTopAppBar
import unnamed.CircularLoadingIndicator
import unnamed.PlayMode
import unnamed.PlaylistItem
import unnamed.PlaylistManager
import unnamed.PlaylistSource
import unnamed.TransparentBackButton
import unnamed.WatchLaterScreen as WatchLaterTargets

/**
 * The watch-later page (the tree holds its pieces as cases of the multi-screen holders: the title
 * bar of `ComposeContentLambda6`, the body of `ContentLambda` kind 7, the play-all action of
 * `MultiCaseLambda2` and the delete dialog of `ComposeSlotLambda8`): "稍后再看 (n)" with 播放全部 and
 * 管理; loading, the error with 重试, the empty list, or the cards. 播放全部 makes the list the
 * player's sequential playlist and opens its first video; 管理 chooses cards to delete after a
 * confirmation. A card opens its video ([onVideoClick]: bvid, cid, aid).
 */
@Composable
fun WatchLaterScreen(viewModel: WatchLaterViewModel, onBack: () -> Unit, onVideoClick: (String, Long, Long) -> Unit) {
    val uiState = viewModel.uiState.collectAsState()
    val managing = remember { mutableStateOf(false) }
    val selected = remember { mutableStateOf<Set<Long>>(emptySet()) }
    val confirming = remember { mutableStateOf(false) }
    val state = uiState.value
    // Prefer the reported total; fall back to the number of loaded items.
    val title = "稍后再看 (${state.total.takeIf { it > 0 } ?: state.items.size})"
    AdaptiveScaffold(
        topBar = {
            AdaptiveTopAppBar(
                title = title,
                navigationIcon = { TransparentBackButton(onBack) },
                actions = {
                    if (managing.value) {
                        TextButton(onClick = { if (selected.value.isNotEmpty()) confirming.value = true }) { Text("删除(${selected.value.size})") }
                        TextButton(onClick = { managing.value = false; selected.value = emptySet() }) { Text("取消") }
                    } else if (state.items.isNotEmpty()) {
                        TextButton(onClick = { playAll(state.items, onVideoClick) }) { Text("播放全部") }
                        TextButton(onClick = { managing.value = true }) { Text("管理") }
                    }
                }
            )
        }
    ) { padding -> WatchLaterBody(state, padding, viewModel, managing.value, selected.value, { aid -> selected.value = selected.value.toggled(aid) }, onVideoClick) }
    if (confirming.value) {
        AlertDialog(
            onDismissRequest = { confirming.value = false },
            text = { Text("确认删除已选择的 ${selected.value.size} 个视频吗？") },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.deleteItems(selected.value.toList())
                    confirming.value = false
                    managing.value = false
                    selected.value = emptySet()
                }) { Text("删除") }
            },
            dismissButton = { TextButton(onClick = { confirming.value = false }) { Text("取消") } }
        )
    }
}

private fun Set<Long>.toggled(aid: Long) = if (aid in this) this - aid else this + aid

/** Loading wins over a stale error, and an error over an empty list, so a failed load offers 重试. */
@Composable
private fun WatchLaterBody(
    state: unnamed.WatchLaterState,
    padding: PaddingValues,
    viewModel: WatchLaterViewModel,
    managing: Boolean,
    selected: Set<Long>,
    onToggle: (Long) -> Unit,
    onVideoClick: (String, Long, Long) -> Unit
) {
    Box(Modifier.fillMaxSize().padding(padding)) {
        when {
            state.isLoading -> CircularLoadingIndicator(Modifier.align(Alignment.Center), MaterialTheme.colorScheme.primary)
            state.error != null -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(state.error, color = MaterialTheme.colorScheme.error)
                Spacer(Modifier.height(8.dp))
                OutlinedButton(onClick = viewModel::loadData) { Text("重试") }
            }
            state.items.isEmpty() -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(CupertinoIcons.Default.Clock, contentDescription = null, modifier = Modifier.size(64.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f))
                Spacer(Modifier.height(8.dp))
                Text("稍后再看列表为空", color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            else -> LazyColumn(
                Modifier.fillMaxSize(),
                contentPadding = PaddingValues(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 88.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                items(state.items, key = { it.aid }) { video ->
                    Box {
                        ElegantVideoCard(
                            video,
                            isHistoryLayout = true,
                            onRemove = { viewModel.deleteItems(listOf(video.aid)) },
                            onClick = { bvid, cid -> if (managing) onToggle(video.aid) else onVideoClick(bvid, cid, video.aid) }
                        )
                        if (managing) Checkbox(video.aid in selected, { onToggle(video.aid) }, Modifier.align(Alignment.TopEnd))
                    }
                }
            }
        }
    }
}

/** The list becomes the player's playlist, played in order from its first video, which opens. */
private fun playAll(items: List<VideoItem>, onVideoClick: (String, Long, Long) -> Unit) {
    val first = items.firstOrNull() ?: return
    PlaylistManager.setPlaylist(
        items.map { PlaylistItem(it.bvid, it.title, it.pic, it.owner.name, it.duration.toLong(), false, null, null) },
        0, PlaylistSource.WATCH_LATER
    )
    PlaylistManager.setPlayMode(PlayMode.SEQUENTIAL)
    val target = WatchLaterTargets.resolvePlayTarget(first.cid, first.bvid, items)
    onVideoClick(target.bvid, target.cid, target.aid)
}
