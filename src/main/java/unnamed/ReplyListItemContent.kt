/*
 * Lazy-list item content that draws the reply at a given index inside a card that may dissolve. It
 * looks up the reply and checks whether its rpid is in rpidSet to set the card's first flag. It
 * also remembers a click callback for the card. The card's content lambda passes every other
 * captured field, unchanged, to ReplyCardContent, so this class mainly carries list state to each
 * reply card.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.purebilibili.data.model.response.ReplyItem

class ReplyListItemContent(
    val replies: List<ReplyItem>,
    val rpidSet: Set<Long?>,
    val onReplyClick: (ReplyItem) -> Unit,
    val style: VideoCommentAppearance,
    val durationMs: Long,
    val extraParams: Map<String, Any?>,
    val showDivider: Boolean,
    val onUserClick: (Any?) -> Unit,
    val loader: ItemContentFunction,
    val onLikeClick: (Any?) -> Unit,
    val sessionId: Long,
    val onReplyLongPress: (Any?) -> Unit,
    val onDelete: (Any?) -> Unit,
    val expandedIds: Set<Long?>,
    val onExpand: (Any?) -> Unit,
    val selectedRpid: Long?,
    val content: Function2<Any?, Any?, Any?>,
    val onAvatarClick: (Any?) -> Unit,
    val onReport: (Any?) -> Unit,
    val expandedState: MutableState<Any?>,
    val isHighlighted: Boolean,
    val menuState: MutableState<Any?>
) : ItemContentFunction {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within replies, or the lookup throws.
        val currentReply = replies[index]
        val currentRpid = rpidSet.contains(currentReply.rpid)
        // Keyed on onReplyClick and the reply, so a new callback is built only when either of them
        // changes.
        val onClick = remember(onReplyClick, currentReply) { ReplyItemCallback(onReplyClick, currentReply, 0) }
        // The card's key string is built from the reply's rpid and the subreply_detail_ text.
        MaybeDissolvableVideoCard(currentRpid, onClick, Modifier.padding(bottom = 1.dp), SpacerHelper.concatLongWithString(currentReply.rpid, "subreply_detail_"), DissolveStyle.CLASSIC, false, false, { ReplyCardContent(currentReply, style, durationMs, extraParams, showDivider, onUserClick, loader, onLikeClick, sessionId, onReplyLongPress, onDelete, expandedIds, onExpand, selectedRpid, content, onAvatarClick, onReport, expandedState, isHighlighted, menuState).invoke() })
    }
}
