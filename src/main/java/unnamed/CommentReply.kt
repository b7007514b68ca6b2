package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.android.purebilibili.data.model.response.ReplyItem

/*
 * The tree's comment row (the facade `CommentReplyKt`, in no file), written from the calls of the comment list's row
 * body `VideoCommentItemContent` (and the other forms of the same 22 arguments: `ReplyItemContent`'s `CommentReplyItem`,
 * `ReplyListItemContent2`'s `ReplyItemRow`, which stay out): the argument at each place is read from what those callers
 * hand there (the thread's opener `openSubReply(ReplyItem, Long)` at 8, the liked flag at 11 and the like action at 12, the
 * player's reply-to at 13, the uploader's mark at 16).
 */

/** Whether [reply] is the video's uploader's ([ownerMid]); [viewerMid] is the signed-in account (0 for a guest). */
fun isUploaderReply(viewerMid: Long, ownerMid: Long, reply: ReplyItem): Boolean = ownerMid > 0L && reply.mid == ownerMid

/**
 * One comment: its sender (with "UP" when [isUploader]), the text, "赞 N" / "已赞 N" ([onLikeClick]) and "回复"
 * ([onReplyClick]), and the first replies under it (all of them when [isExpanded]) with "共N条回复", which open its thread
 * ([onSubReplyClick] with the uploader [upMid]); the sender's name opens their page ([onUserClick] with the mid);
 * [isHighlighted] tints the row, [showDivider] draws a line under it. The other arguments are the row's actions the page
 * does not offer (report, delete, pictures, timestamps).
 */
@Composable
fun ReplyItemView(
    reply: ReplyItem,
    upMid: Long,
    isExpanded: Boolean,
    isPending: Boolean = false,
    emoteMap: Map<String, String>?,
    showDivider: Boolean,
    isHighlighted: Boolean,
    onClick: () -> Unit,
    onSubReplyClick: (ReplyItem, Long) -> Unit,
    onTimestampClick: (Long) -> Unit,
    onImageClick: Function4<Any?, Any?, Any?, Any?, Any?>,
    isLiked: Boolean,
    onLikeClick: () -> Unit,
    onReplyClick: () -> Unit,
    onDeleteClick: (() -> Unit)?,
    onReportClick: (Any?) -> Unit,
    isUploader: Boolean,
    onLongClick: () -> Unit,
    footer: Any? = null,
    onUserClick: (Any?) -> Unit,
    videoDurationMs: Long?,
    onExpandClick: (Any?) -> Unit
) {
    val dim = MaterialTheme.colorScheme.onSurfaceVariant
    Column(Modifier.fillMaxWidth().background(if (isHighlighted) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface)
        .clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(reply.member.uname + if (isUploader) "  UP" else "", Modifier.clickable { onUserClick(reply.mid) },
            style = MaterialTheme.typography.labelMedium, color = dim)
        // emotes stand as their [name] text: the page draws no images inside text
        Text(reply.content.message, style = MaterialTheme.typography.bodyMedium)
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onLikeClick) { Text((if (isLiked) "已赞 " else "赞 ") + reply.like) }
            TextButton(onClick = onReplyClick) { Text("回复") }
        }
        val subReplies = reply.replies.orEmpty()
        if (subReplies.isNotEmpty() || reply.rcount > 0) {
            Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f), RoundedCornerShape(6.dp))
                .clickable { onSubReplyClick(reply, upMid) }.padding(8.dp)) {
                (if (isExpanded) subReplies else subReplies.take(2)).forEach {
                    Text("${it.member.uname}: ${it.content.message}", maxLines = 2, overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodySmall)
                }
                if (reply.rcount > 0) Text("共${reply.rcount}条回复", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.primary)
            }
        }
    }
    if (showDivider) HorizontalDivider()
}
