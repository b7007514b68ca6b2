/*
 * Posts a comment or reply on a video. Attached pictures are uploaded first. The text and the
 * upload result then go to CommentRepository, with root and parent ids taken from the view model's
 * reply target. The sending flag stays raised for the whole run and is lowered on both exit paths.
 * Success clears the input, the draft and the reply target before emitting the new reply.
 */
package unnamed

import android.util.Log
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import com.android.purebilibili.data.repository.CommentRepository
import kotlinx.coroutines.flow.update
import java.io.File

internal class CommentSendTask(
    private val viewModel: PlayerViewModel,
    private val pictureFiles: List<File>,
    private val aid: Long,
    private val content: String,
    private val isRootComment: Boolean,
) {
    suspend fun run() {
        viewModel._isSendingComment.value = true
        val replyTarget = viewModel._replyingToComment.value
        val parentRpid = replyTarget?.rpid?.takeIf { it > 0L } ?: 0L
        // With no usable target both ids are 0; a target with rpid 500 and root 100 gives parent
        // 500 and root 100, while a root of 0 or null gives root 500.
        val rootRpid = if (parentRpid == 0L) 0L else replyTarget?.root?.takeIf { it > 0L } ?: parentRpid

        val picturesResult = viewModel.uploadCommentPictures(pictureFiles)
        picturesResult.onFailure { error ->
            val diagnostic = "Comment image upload failed: aid=$aid, imageCount=${pictureFiles.size}, message=${error.message}"
            Log.e("PlayerVM", diagnostic, error)
            if (LogConfig.isLevelEnabled("E")) {
                LogWriter.write("E", "PlayerVM", "$diagnostic\n${error.stackTraceToString()}")
            }
            viewModel.toast(error.message ?: "图片上传失败")
            viewModel._isSendingComment.value = false
            // Leaves before posting, so no comment goes out when a picture upload failed.
            return
        }
        val pictures = picturesResult.getOrThrow()

        val result = CommentRepository.addComment(
            oid = aid,
            type = 1,
            message = content,
            root = rootRpid,
            parent = parentRpid,
            pictures = pictures
        )

        result.onSuccess { newReply ->
            viewModel.toast(if (replyTarget != null) "回复成功" else "评论成功")
            viewModel._commentInput.value = ""
            // A top-level comment clears the draft keyed 0; a reply clears the one keyed by the
            // target's rpid.
            val draftToClear = replyTarget?.rpid ?: 0L
            viewModel._composerDrafts.update { draft -> VideoComposerDraftState.copy(draft, null, draft.comments.minus(draftToClear), 2) }
            viewModel._replyingToComment.value = null
            viewModel._commentSentEvent.tryEmit(newReply)
        }.onFailure { error ->
            val diagnostic = "Comment send failed: aid=$aid, root=$rootRpid, parent=$parentRpid, " +
                "pictureCount=${pictures.size}, message=${error.message}"
            Log.e("PlayerVM", diagnostic, error)
            if (LogConfig.isLevelEnabled("E")) {
                LogWriter.write("E", "PlayerVM", "$diagnostic\n${error.stackTraceToString()}")
            }
            viewModel.toast(error.message ?: "发送失败")
        }
        viewModel._isSendingComment.value = false
    }
}
