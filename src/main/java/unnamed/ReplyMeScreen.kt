/*
 * Shows the list of replies addressed to the user, driven by a ReplyMeViewModel's UI state.
 * ReplyMeScreen collects that state and switches between a loading animation, a network error with
 * retry, an empty placeholder and a scrolling list of ReplyMeCard rows. Pull-to-refresh and the
 * error retry both call refresh on the view model, while the list's trailing item asks the caller
 * for more through onRetry, passing the count already loaded. Tapping a card goes to onItemClick,
 * and tapping an avatar opens that user's space when a mid is present.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.android.purebilibili.data.model.response.MessageFeedReplyItem
import com.android.purebilibili.feature.message.feed.ReplyMeViewModel
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.ChevronBackward
import io.github.alexzhirkevich.cupertino.icons.outlined.Envelope

/**
 * The whole card is made clickable through the modifier handed to messageFeedCard, while avatar
 * and reply taps are passed to the content as separate callbacks.
 */
@Composable
fun ReplyMeCard(
    item: MessageFeedReplyItem,
    onClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onReplyClick: () -> Unit
) {
    messageFeedCard(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
    ) {
        ReplyMeCardContent(
            item = item,
            onAvatarClick = onAvatarClick,
            onReplyClick = onReplyClick
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReplyMeScreen(
    onBack: () -> Unit,
    onItemClick: (MessageFeedReplyItem) -> Unit,
    onRetry: (Int) -> Unit,
    viewModel: ReplyMeViewModel = viewModel()
) {
    // collectAsState recomposes the screen each time uiState emits a new value.
    val state by viewModel.uiState.collectAsState()
    // The top bar is transparent when the wallpaper-aware flag is set, so the wallpaper shows
    // through; otherwise it uses the theme background at 95% opacity.
    AdaptiveScaffold(
        topBar = {
            val headerBackground = if (LocalWallpaperAware.current) {
                Color.Transparent
            } else {
                MaterialTheme.colorScheme.background.copy(alpha = 0.95f)
            }
            AdaptiveTopAppBar(
                title = "回复我的",
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(CupertinoIcons.Default.ChevronBackward, "Back")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = headerBackground)
            )
        }
    ) { padding ->
        PullToRefreshBox(
            isRefreshing = state is MessageFeedUiState.Loading,
            onRefresh = { viewModel.refresh() },
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            // The refresh indicator shows only while the state is Loading, which is also when the
            // content is swapped for LoadingAnimation, so the two appear together.
            Box(modifier = Modifier.fillMaxSize()) {
                // Binding to s lets smart casts reach each branch's fields, which the delegated
                // state property cannot do.
                when (val s = state) {
                    is MessageFeedUiState.Loading -> {
                        LoadingAnimation(modifier = Modifier
                            .fillMaxSize()
                            .wrapContentSize())
                    }
                    is MessageFeedUiState.Error -> {
                        // Retrying from the error view reloads from scratch through refresh rather
                        // than calling onRetry.
                        NetworkError(
                            message = s.message,
                            onRetry = { viewModel.refresh() }
                        )
                    }
                    is MessageFeedUiState.Success -> {
                        // An empty Success shows a centered envelope icon and message instead of
                        // the list.
                        if (s.items.isEmpty()) {
                            Column(
                                modifier = Modifier.align(Alignment.Center).wrapContentWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Center
                            ) {
                                Icon(
                                    imageVector = CupertinoIcons.Default.Envelope,
                                    contentDescription = null,
                                    modifier = Modifier.size(48.dp),
                                    tint = MaterialTheme.colorScheme.outline
                                )
                                Spacer(modifier = Modifier.height(8.dp))
                                Text(
                                    text = "没有新的回复",
                                    style = MaterialTheme.typography.bodyLarge,
                                    color = MaterialTheme.colorScheme.outline
                                )
                            }
                        } else {
                            // The list state is remembered inside the non-empty branch, so leaving
                            // this branch and coming back starts again at the top.
                            val listState = rememberLazyListState()
                            // The scrollbar and the list share listState and the same 80dp bottom
                            // padding, so the thumb tracks the range the list actually shows.
                            AdaptiveVerticalScrollbar(
                                listState = listState,
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .padding(vertical = 8.dp),
                                contentPadding = PaddingValues(bottom = 80.dp),
                                minHeight = 28.dp
                            )
                            LazyColumn(
                                state = listState,
                                contentPadding = PaddingValues(bottom = 80.dp),
                                verticalArrangement = Arrangement.spacedBy(1.dp)
                            ) {
                                // An avatar tap does nothing when the item has no user or mid;
                                // otherwise it plays haptic 3 without link fallback, logs, and
                                // navigates to that space. Reply taps are a no-op here.
                                items(items = s.items) { item ->
                                    ReplyMeCard(
                                        item = item,
                                        onClick = { onItemClick(item) },
                                        onAvatarClick = {
                                            item.user?.mid?.let { mid ->
                                                playBilibiliHaptic(3, withLinkFallback = false)
                                                com.android.purebilibili.core.util.Logger.d("ReplyMe", "Navigating to space mid=$mid")
                                                AppNavigationBridge.navigateToSpace(mid)
                                            }
                                        },
                                        onReplyClick = { }
                                    )
                                }
                                
                                // The footer item is always added, but it stays empty unless
                                // hasMore is true.
                                item {
                                    if (s.hasMore) {
                                        Box(
                                            modifier = Modifier.fillMaxWidth().padding(16.dp).wrapContentWidth(),
                                            contentAlignment = Alignment.Center
                                        ) {
                                            CircularProgressIndicator(modifier = Modifier.size(24.dp))
                                        }
                                        
                                        // Keyed on Unit, so the load runs once each time the
                                        // footer is composed; with 20 items loaded it calls
                                        // onRetry(20), asking for what follows them.
                                        LaunchedEffect(Unit) {
                                            onRetry(s.items.size)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
