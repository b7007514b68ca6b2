package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import com.android.purebilibili.data.model.response.DynamicItem
import com.android.purebilibili.data.model.response.ReplyItem
import com.android.purebilibili.feature.dynamic.DynamicCommentSheet
import com.android.purebilibili.feature.dynamic.DynamicViewModel

/** Keeps content at most [maxWidth] wide, centred, on wide screens. */
fun Modifier.adaptiveContentWidth(maxWidth: Dp): Modifier = fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally).widthIn(max = maxWidth)

/**
 * One dynamic of the feed: the tree's [DynamicCardV2] (author, text, media, the live room with its
 * badge, repost / comment / like, the own dynamic's delete menu), with a follow button for an
 * unfollowed author, a delete button on the account's own dynamic and, where [onHideUser] is given,
 * hiding another author from the UP list.
 */
@Composable
fun DynamicCard(
    item: DynamicItem,
    isLiked: Boolean,
    imageLoader: ImageLoader,
    onVideoClick: (String) -> Unit,
    onOpenDynamic: (String, Long) -> Unit,
    onCommentClick: (DynamicItem) -> Unit,
    onUserClick: (Long) -> Unit,
    onLiveClick: (String, Int, Long) -> Unit,
    onLikeClick: (DynamicItem) -> Unit,
    onShareClick: (String) -> Unit,
    onDeleteClick: (DynamicItem) -> Unit,
    onFollowClick: (Long) -> Unit,
    onHideUser: ((Long) -> Unit)?
) {
    val author = item.modules.module_author
    val mid = author?.mid ?: 0L
    val like = item.modules.module_stat?.like
    // the like count follows the account's like before the feed reloads
    val shown = if (like == null) item else item.copy(modules = item.modules.copy(module_stat = item.modules.module_stat?.copy(like = like.copy(count = likeCount(like.count, like.status, isLiked)))))
    Column {
        DynamicCardV2(
            shown, onVideoClick, onBangumiClick = null, onUserClick = onUserClick,
            onLiveClick = { roomId, _, _ -> onLiveClick(roomId.toString(), 0, mid) },
            onDynamicDetailClick = { id -> onOpenDynamic(id, mid) }, onCardClick = { onOpenDynamic(it.id_str, mid) },
            imageLoader = imageLoader, onCommentClick = { onCommentClick(item) }, onForwardClick = { onShareClick(item.id_str) },
            onLikeClick = { onLikeClick(item) }, onDeleteClick = { onDeleteClick(item) }, isLiked = isLiked
        )
        // the card's own menu (⋮) also deletes, but material3's DropdownMenu opens no window under this Compose
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp), horizontalArrangement = Arrangement.End) {
            if (author?.following == false) TextButton(onClick = { onFollowClick(mid) }) { Text("关注") }
            if (mid != 0L && mid == TokenManager.mid) TextButton(onClick = { onDeleteClick(item) }) { Text("删除") }
            else if (onHideUser != null) TextButton(onClick = { onHideUser(mid) }) { Text("隐藏") }
        }
    }
}

/** The like count as the account's like changes it locally: the server's count, one more or one less. */
fun likeCount(serverCount: Int, serverLiked: Boolean, liked: Boolean): Int = serverCount + (if (liked) 1 else 0) - (if (serverLiked) 1 else 0)

/** The end of the UP list while uploaders are hidden: shows them ("已隐藏 n") or hides them again ("收起"). */
@Composable
fun HiddenUsersToggle(showHidden: Boolean, hiddenCount: Int, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(if (showHidden) "收起" else "已隐藏 $hiddenCount") }
}

@Composable
fun RetryButton(text: String, onClick: () -> Unit) {
    Button(onClick = onClick) { Text(text) }
}

/** The repost dialog of the feed: the confirmed text goes on as a "repost" action. */
@Composable
fun DynamicActionDialog(onDismiss: () -> Unit, onConfirm: (String, String) -> Unit) {
    RepostDialog(onDismiss) { text, done ->
        done()
        onConfirm("repost", text)
    }
}

/**
 * The comment sheet over the feed when [sheet] is open: the dynamic's comments page by page, and a
 * comment's replies in place of them once its reply count is tapped.
 */
@Composable
fun DynamicActionSheets(model: DynamicViewModel, items: List<DynamicItem>, sheet: DynamicCommentSheet?, context: Context) {
    sheet ?: return
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.3f)).clickable { DynamicViewModelAction(model, 0)() }) {
        Surface(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().fillMaxHeight(0.7f).clickable(enabled = false) {},
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
        ) {
            val root = sheet.subReplyRoot
            Column(Modifier.padding(12.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(if (root == null) "评论" else "回复", style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                    if (root != null) TextButton(onClick = { DynamicViewModelAction(model, 2)() }) { Text("返回评论") }
                    TextButton(onClick = { DynamicViewModelAction(model, 0)() }) { Text("关闭") }
                }
                val replies = if (root == null) sheet.comments else listOf(root) + sheet.subReplies
                LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(replies, key = { it.rpid }) { reply -> CommentRow(reply, if (root == null && reply.rcount > 0) ({ model.openSubReply(reply) }) else null) }
                    item {
                        when {
                            sheet.isLoading -> Text("加载中…", color = MaterialTheme.colorScheme.onSurfaceVariant)
                            sheet.error != null -> Text(sheet.error, color = MaterialTheme.colorScheme.error)
                            root == null && sheet.hasMore -> TextButton(onClick = { DynamicViewModelAction(model, 1)() }) { Text("加载更多") }
                            root != null && sheet.subHasMore -> TextButton(onClick = { DynamicViewModelAction(model, 3)() }) { Text("加载更多") }
                            replies.isEmpty() -> Text("还没有评论", color = MaterialTheme.colorScheme.onSurfaceVariant)
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun CommentRow(reply: ReplyItem, onReplies: (() -> Unit)?) {
    Column(Modifier.fillMaxWidth()) {
        Text(reply.member.uname, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
        Text(reply.content.message, style = MaterialTheme.typography.bodyMedium)
        if (onReplies != null) Text("${reply.rcount}条回复", Modifier.clickable(onClick = onReplies).padding(vertical = 4.dp), color = MaterialTheme.colorScheme.primary)
    }
}
