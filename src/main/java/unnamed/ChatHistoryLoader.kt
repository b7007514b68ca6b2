/*
 * Loads chat messages through MessageRepository.getMessages for the view model's talkerId and
 * sessionType, then writes the outcome into the view model's `_uiState`. [index] 0 resets loading
 * and error, replaces the message list, marks messages read and starts preview loading. Index 1
 * asks for the next page starting at the stored minSeqno and combines it with the existing list.
 * Any other index makes the same request as the first page but stores the whole response as
 * sendResult. Every update reads the current state value and writes back a modified copy.
 */
package unnamed

import com.android.purebilibili.feature.message.ChatViewModel

/** Loads the conversation of [viewModel]; [index] picks which request is made. */
internal class ChatHistoryLoader(
    private val index: Int,
    private val viewModel: ChatViewModel,
) {

    suspend fun load() {
        // All of the state changes below go through this reference, one copy at a time.
        val flow = viewModel._uiState

        when (index) {
            // First page of the conversation
            0 -> {
                flow.value = flow.value.copy(
                    isLoading = true,
                    error = null,
                )

                // Uses a page size of 30 and a starting sequence number of 0, the same request
                // that the final branch makes.
                val result = MessageRepository.getMessages(
                    talkerId = viewModel.talkerId,
                    sessionType = viewModel.sessionType,
                    size = 30,
                    beginSeqno = 0L,
                )

                // When the failure's exception has no message, fixed fallback text is stored as
                // the error.
                result.fold(
                    onSuccess = { response ->
                        val messages = response.messages?.let { copy(it) } ?: emptyList()
                        flow.value = flow.value.copy(
                            isLoading = false,
                            messages = messages,
                            emotes = response.eInfos.orEmpty(),
                            hasMore = response.hasMore == 1,
                            minSeqno = response.minSeqno,
                            videoPreviewMap = toPreviewMap(viewModel.videoPreviewCache),
                        )

                        if (response.maxSeqno > 0) {
                            // A maxSeqno of 0 or less skips the read marker entirely.
                            viewModel.markAsRead(response.maxSeqno)
                        }

                        viewModel.scanAndLoadVideoPreviews(messages)
                    },
                    onFailure = { error ->
                        flow.value = flow.value.copy(
                            isLoading = false,
                            error = error.message ?: "加载失败",
                        )
                    },
                )
            }

            // Older messages, placed before the ones already loaded
            1 -> {
                // Only the isLoadingMore flag is raised here, and the error field is left as it
                // was, both here and on failure.
                flow.value = flow.value.copy(isLoadingMore = true)

                // The start point is the minSeqno saved by an earlier load. This branch therefore
                // relies on a previous first-page or older-page call having set it.
                val result = MessageRepository.getMessages(
                    talkerId = viewModel.talkerId,
                    sessionType = viewModel.sessionType,
                    size = 30,
                    beginSeqno = flow.value.minSeqno,
                )

                if (result.isSuccess) {
                    // This call cannot throw, because isSuccess was checked just above.
                    val response = result.getOrThrow()
                    val messages = response.messages?.let { copy(it) } ?: emptyList()
                    flow.value = flow.value.copy(
                        isLoadingMore = false,
                        messages = merge(messages, flow.value.messages),
                        hasMore = response.hasMore == 1,
                        minSeqno = response.minSeqno,
                    )
                    // Only the newly fetched batch is scanned, and videoPreviewMap is not
                    // refreshed here, unlike in branch 0.
                    viewModel.scanAndLoadVideoPreviews(messages)
                } else {
                    flow.value = flow.value.copy(isLoadingMore = false)
                }
            }

            else -> {
                // This branch covers every index other than 0 and 1, including negative values.
                flow.value = flow.value.copy(isSending = true)
                val result = MessageRepository.getMessages(
                    talkerId = viewModel.talkerId,
                    sessionType = viewModel.sessionType,
                    size = 30,
                    beginSeqno = 0L,
                )
                if (result.isSuccess) {
                    flow.value = flow.value.copy(
                        isSending = false,
                        sendResult = result.getOrThrow(),
                    )
                }
                // A result is either a success or a failure, so exactly one of these two writes
                // runs and isSending always ends up false.
                if (result.isFailure) {
                    flow.value = flow.value.copy(isSending = false)
                }
            }
        }
    }
}
