package com.android.purebilibili.feature.message.feed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.ChevronBackward
import unnamed.AdaptivePullToRefreshBox
import unnamed.AdaptiveScaffold
import unnamed.AdaptiveTopAppBar
import unnamed.LoadingAnimation
import unnamed.MessageFeedEmpty
import unnamed.MessageFeedError
import unnamed.messageFeedCard

/**
 * The system notices page (the `message/system_notice` route; the tree holds only pieces of its body):
 * each notice's title, text and time, pulled to refresh, older ones loading as the end shows.
 */
@Composable
fun SystemNoticeScreen(onBack: () -> Unit, viewModel: SystemNoticeViewModel = viewModel()) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    AdaptiveScaffold(
        topBar = { AdaptiveTopAppBar("系统通知", navigationIcon = { IconButton(onClick = onBack) { Icon(CupertinoIcons.Default.ChevronBackward, "Back") } }) }
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            when {
                state.isLoading -> LoadingAnimation(Modifier.align(Alignment.Center))
                state.error != null -> MessageFeedError(state.error ?: "加载失败", viewModel::loadInitial, Modifier.fillMaxSize())
                state.items.isEmpty() -> MessageFeedEmpty("暂无系统通知", Modifier.fillMaxSize())
                else -> AdaptivePullToRefreshBox(state.isRefreshing, viewModel::refresh, Modifier.fillMaxSize()) {
                    LazyColumn(contentPadding = PaddingValues(vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        items(state.items, key = { it.id }) { notice ->
                            messageFeedCard(Modifier.fillMaxWidth()) {
                                Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                                    Text(notice.title, style = MaterialTheme.typography.titleMedium)
                                    Text(notice.content, style = MaterialTheme.typography.bodyMedium)
                                    Text(notice.timeAt, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                                }
                            }
                        }
                        if (state.hasMore) item { LaunchedEffect(state.items.size) { viewModel.loadMore() } }
                    }
                }
            }
        }
    }
}
