package com.android.purebilibili.feature.message

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.data.model.response.PrivateMessageItem
import com.android.purebilibili.data.repository.VideoRepository
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ChatActionCoroutine
import unnamed.ChatHistoryLoader
import unnamed.ChatUiState
import unnamed.MessageRepository
import unnamed.VideoPreview

/**
 * The chat with [talkerId]: its messages from [MessageRepository] (loaded on start, paged back by
 * sequence number, marked read), sending a text (an emote is its "[name]" text), the previews of the
 * videos the messages link, and the emote panel the input offers.
 */
class ChatViewModel(val talkerId: Long, val sessionType: Int) : ViewModel() {
    @JvmField
    val _uiState = MutableStateFlow(ChatUiState())
    val uiState: StateFlow<ChatUiState> = _uiState.asStateFlow()

    val videoPreviewCache: MutableMap<String, VideoPreview> = ConcurrentHashMap()
    val loadingBvids: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private val _emoteMap = MutableStateFlow<Map<String, String>>(emptyMap())
    /** The emote panel: "[name]" to image address. */
    val emoteMap: StateFlow<Map<String, String>> = _emoteMap.asStateFlow()

    init {
        loadMessages()
        viewModelScope.launch { _emoteMap.value = VideoRepository.getEmoteMap() }
    }

    fun loadMessages() {
        viewModelScope.launch { ChatHistoryLoader(0, this@ChatViewModel).load() }
    }

    /** The older messages, unless they load already or there are none. */
    fun loadMoreMessages() {
        val state = _uiState.value
        if (state.isLoading || state.isLoadingMore || !state.hasMore) return
        viewModelScope.launch { ChatHistoryLoader(1, this@ChatViewModel).load() }
    }

    fun sendMessage(text: String) {
        if (text.isBlank() || _uiState.value.isSending) return
        viewModelScope.launch { ChatActionCoroutine(this@ChatViewModel, text, 1).run() }
    }

    fun clearSendError() {
        _uiState.value = _uiState.value.copy(sendError = null)
    }

    fun markAsRead(seqno: Long) {
        viewModelScope.launch { MessageRepository.ackSession(sessionType, talkerId, seqno) }
    }

    /** Loads a preview of each video (BV id) that [messages] name and that is neither shown nor loading. */
    fun scanAndLoadVideoPreviews(messages: List<PrivateMessageItem>) {
        for (message in messages) {
            for (match in BVID.findAll(messageText(message))) {
                val bvid = match.value
                if (bvid in videoPreviewCache || !loadingBvids.add(bvid)) continue
                viewModelScope.launch { ChatActionCoroutine(this@ChatViewModel, bvid, 0).run() }
            }
        }
    }

    companion object {
        private val BVID = Regex("BV[0-9A-Za-z]{10}")

        /** The text of a message: the "content" of its JSON body (a text message), else the body as it is. */
        fun messageText(message: PrivateMessageItem): String =
            runCatching {
                kotlinx.serialization.json.Json.parseToJsonElement(message.content)
                    .let { (it as kotlinx.serialization.json.JsonObject)["content"] as kotlinx.serialization.json.JsonPrimitive }.content
            }.getOrDefault(message.content)
    }
}
