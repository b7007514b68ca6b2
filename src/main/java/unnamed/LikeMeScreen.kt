/*
 * Builds the screen of received likes. LikeMeScreen collects the view model's UI state with
 * lifecycle awareness, shows a top bar with a back button, and hands that state to LikeMeContent.
 * Target clicks arrive as an id and are looked up in the latest items, then the total items.
 * likeMeCard renders one item in a clickable feed card, and mergeLikeItems joins lists without
 * repeated ids.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.ChevronBackward
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.android.purebilibili.data.model.response.MessageFeedLikeItem
import com.android.purebilibili.feature.message.feed.LikeMeViewModel

@Composable
fun likeMeCard(
    item: MessageFeedLikeItem,
    modifier: Modifier,
    onClick: () -> Unit,
    onAvatar: () -> Unit,
    onVideo: () -> Unit,
    onLike: () -> Unit,
) {
    // Only the first user is shown; a null or empty users list gives null.
    val primaryUser = item.users?.let { it.firstOrNull() }
    messageFeedCard(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
    ) {
        LikeCardContent(primaryUser, onAvatar, item, onVideo, onLike)
    }
}

@Composable
fun LikeMeScreen(
    onBack: () -> Unit,
    onAvatarClick: (Long) -> Unit,
    onTargetClick: (MessageFeedLikeItem) -> Unit,
    viewModel: LikeMeViewModel = viewModel()
) {
    val state = viewModel.uiState.collectAsStateWithLifecycle()

    AdaptiveScaffold(
        topBar = {
            AdaptiveTopAppBar(
                title = "收到的赞",
                navigationIcon = { IconButton(onClick = onBack) { Icon(CupertinoIcons.Default.ChevronBackward, "Back") } }
            )
        }
    ) { paddingValues ->
        LikeMeContent(paddingValues, viewModel, state, { id -> (state.value.latestItems + state.value.totalItems).firstOrNull { it.id == id }?.let(onTargetClick) }, onAvatarClick)
    }
}

fun mergeLikeItems(
    existing: List<MessageFeedLikeItem>,
    incoming: List<MessageFeedLikeItem>
): List<MessageFeedLikeItem> {
    // Example: existing [1, 2] and incoming [2, 3] give [1, 2, 3], keeping the existing copy of id
    // 2 and first-seen order.
    val seenIds = LinkedHashSet<Long>()
    return buildList {
        (existing + incoming).forEach { item ->
            if (seenIds.add(item.id)) {
                add(item)
            }
        }
    }
}
