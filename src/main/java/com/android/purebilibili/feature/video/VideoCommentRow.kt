package com.android.purebilibili.feature.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.android.purebilibili.data.model.response.ReplyItem
import com.android.purebilibili.data.model.response.ViewInfo
import unnamed.TokenManager
import unnamed.VideoCommentItemContent

/**
 * One comment of video [info] through the tree's row body [VideoCommentItemContent] (a lambda of the tree's comment tab,
 * which is in no file) and its row `CommentReplyKt.ReplyItemView`: liked when the server says so or [likedRpids] holds it,
 * "赞" ([onLike] with its rpid), "回复" ([onReply]), its replies opening the thread ([onSubReplyClick]). The row body's
 * other handlers (report, delete, pictures, the sender's page) are actions the page does not offer.
 */
@Composable
fun VideoCommentRow(
    info: ViewInfo,
    reply: ReplyItem,
    likedRpids: Set<Long>,
    emoteMap: Map<String, String>,
    onSubReplyClick: (ReplyItem) -> Unit,
    onLike: (Long) -> Unit,
    onReply: (ReplyItem) -> Unit
) {
    // the argument places follow the row's: 8 opens the thread, 12 likes (the rpid), 13 replies (the reply)
    VideoCommentItemContent(info, TokenManager.mid ?: 0L, reply, likedRpids, {}, false, emoteMap, true, false,
        { r: Any?, _: Any? -> onSubReplyClick(r as ReplyItem) }, {}, { _: Any?, _: Any?, _: Any?, _: Any? -> },
        { onLike(it as Long) }, { onReply(it as ReplyItem) }, { _: Any?, _: Any? -> }, {}, {}, {}).invoke(currentComposer, 0)
}
