/*
 * Shows one topic: a back button, then the load error with a retry, a loading line, or the topic
 * header above its dynamics. State comes from TopicDetailViewModel's StateFlow. The row renderer
 * is built from the current items and is also given that State. Retry calls load again for the
 * same id.
 */
package com.android.purebilibili.feature.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import unnamed.TopicDetailItemContent
import unnamed.TopicHeader
import unnamed.ViewModelLoadAction

/**
 * The topic page (`topic/{id}`): the tree's header `TopicHeader` (name, counts and description) over its dynamics, each drawn by the
 * tree's row `TopicDetailItemContent` (the dynamic card, and the next page asked for near the list's end);
 * a failure shows the server's message with a retry.
 */
@Composable
fun TopicDetailScreen(
    topicId: Long,
    onBack: () -> Unit,
    onVideoClick: (String) -> Unit,
    onUserClick: (Long) -> Unit,
    onOpenDynamic: (String) -> Unit,
    viewModel: TopicDetailViewModel = viewModel()
) {
    // Keyed on topicId, so recompositions leave the effect alone, while a new id cancels it and
    // starts it again.
    LaunchedEffect(topicId, ViewModelLoadAction(viewModel, topicId, 3))
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    val context = LocalContext.current
    // Rebuilt only when the item list changes, for instance when a page is appended and
    // state.items becomes a new, longer list.
    val row = remember(state.items) {
        TopicDetailItemContent(state.items, onVideoClick, null, onUserClick, null, onOpenDynamic, context, viewModel, uiState)
    }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { TextButton(onClick = onBack) { Text("返回") } }
        val topic = state.header
        when {
            // Checked first. A failed next page keeps the header and items but sets error, so it
            // too replaces the list with the message, and retry starts again from the first page.
            state.error != null -> item {
                Text(state.error)
                Button(onClick = { viewModel.load(topicId) }) { Text("重试") }
            }
            topic == null -> item { Text("加载中…") }
            else -> {
                item { TopicHeader(uiState.value.header) }
                if (state.items.isEmpty()) item { Text("暂无动态") }
                // Each id_str must be unique across all loaded pages, because lazy list keys may
                // not repeat.
                items(state.items.size, key = { state.items[it].id_str }) { index -> row.invoke(this, index, currentComposer, 0) }
                if (state.isLoading) item { Text("加载中…") }
            }
        }
    }
}
