package com.android.purebilibili.feature.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.Coil
import unnamed.DynamicCard

/**
 * The topic page (`topic/{id}`): the topic's name, counts and description over its dynamics (the dynamic
 * feed's cards), with more on request; a failure shows the server's message with a retry.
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
    LaunchedEffect(topicId) { viewModel.load(topicId) }
    val state by viewModel.uiState.collectAsState()
    val imageLoader = Coil.imageLoader(LocalContext.current)
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { TextButton(onClick = onBack) { Text("返回") } }
        val topic = state.topic
        when {
            state.error != null -> item {
                Text(state.error!!)
                Button(onClick = { viewModel.load(topicId) }) { Text("重试") }
            }
            topic == null -> item { Text("加载中…") }
            else -> {
                item {
                    Column(Modifier.padding(4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        Text("#${topic.name}#", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                        Text("${topic.view} 浏览 · ${topic.discuss} 讨论", style = MaterialTheme.typography.bodySmall)
                        if (topic.description.isNotBlank()) Text(topic.description, style = MaterialTheme.typography.bodyMedium)
                    }
                }
                if (state.items.isEmpty()) item { Text("暂无动态") }
                items(state.items, key = { it.id_str }) { item ->
                    DynamicCard(
                        item, false, imageLoader, onVideoClick, { id, _ -> onOpenDynamic(id) }, { onOpenDynamic(it.id_str) }, onUserClick,
                        { _, _, _ -> }, {}, {}, {}, {}, null
                    )
                }
                if (state.hasMore) item { TextButton(onClick = viewModel::loadMore, enabled = !state.isLoadingMore) { Text("加载更多") } }
            }
        }
    }
}
