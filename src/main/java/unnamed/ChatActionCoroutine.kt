/*
 * Runs one chat action picked by mode: with 0 it loads a video preview for text, and with any
 * other value it sends text as a message to the view model's current talker. Results reach the
 * screen only through the view model's shared state, which is the preview cache, loadingBvids and
 * _uiState. Every state write copies the current _uiState value, so fields other than the ones
 * named keep their values.
 */
package unnamed

import com.android.purebilibili.data.repository.VideoRepository
import android.util.Log
import com.android.purebilibili.data.model.response.SendMessageData
import com.android.purebilibili.data.model.response.ViewInfo
import com.android.purebilibili.feature.message.ChatViewModel

// ChatViewModel 业务协程：视频预览加载和消息发送
class ChatActionCoroutine(
    private val viewModel: ChatViewModel,
    private val text: String,
    private val mode: Int  // 0: VideoPreview, otherwise: SendMessage
) {
    suspend fun run() {
        when (mode) {
            0 -> loadVideoPreview()
            else -> sendMessage()
        }
    }

    private suspend fun loadVideoPreview() {
        try {
            val res = VideoRepository.getVideoDetails(text)
            res.onSuccess { result ->
                // The successful value is a pair whose first component is the video info
                val info: ViewInfo = result.first
                // Owner name fills desc, and duration is the first page's duration, or 0 when
                // there are no pages.
                val preview = VideoPreview(
                    bvid = info.bvid,
                    title = info.title,
                    pic = info.pic,
                    desc = info.owner.name,
                    view = info.stat.view,
                    duration = info.pages.firstOrNull()?.duration ?: 0L
                )
                // The cache is keyed by the requested text, and the whole cache is rebuilt into
                // the UI map after each load.
                viewModel.videoPreviewCache[text] = preview

                // Update state to trigger UI refresh
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    videoPreviewMap = toPreviewMap(viewModel.videoPreviewCache)
                )
            }
        } catch (e: Exception) {
            Log.e("ChatVM", "Failed to load video preview for $text", e)
        } finally {
            // This runs on success, on a failed result and on an exception alike, so text is
            // cleared from loadingBvids in every outcome.
            viewModel.loadingBvids.remove(text)
        }
    }

    private suspend fun sendMessage() {
        // The old error is cleared before the request, and both result branches reset isSending.
        viewModel._uiState.value = viewModel._uiState.value.copy(isSending = true, sendError = null)
        val plainText = text.trim()
        MessageRepository.sendTextMessage(
            viewModel.sessionType,
            viewModel.talkerId,
            plainText
        ).fold(
            onSuccess = { _: SendMessageData ->
                viewModel._uiState.value =
                    viewModel._uiState.value.copy(isSending = false)
                viewModel.loadMessages()
            },
            onFailure = { error: Throwable ->
                viewModel._uiState.value =
                    viewModel._uiState.value.copy(isSending = false, sendError = error.message ?: "发送失败")
            }
        )
    }
}
