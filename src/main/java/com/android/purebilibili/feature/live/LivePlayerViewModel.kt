package com.android.purebilibili.feature.live

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.data.model.response.LivePlayUrlData
import com.android.purebilibili.data.model.response.LiveQuality
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import com.android.purebilibili.core.network.socket.LiveDanmakuClient
import com.android.purebilibili.data.model.response.EmoticonPkg
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.BilibiliApiRepository
import unnamed.LiveDanmakuConfig
import unnamed.LiveDanmakuItem
import unnamed.LiveDanmakuSendState
import unnamed.LiveMessageCollector
import unnamed.LivePlayerActionsCoroutine
import unnamed.LiveShieldInfo
import unnamed.DanmakuReportTarget
import unnamed.reportLiveDanmaku
import unnamed.LiveLikeCoroutine
import unnamed.ReplyDanmakuRequest
import unnamed.TokenManager

/** A live room: loading, playing one address in one quality, or an error. */
sealed interface LivePlayerUiState {
    data object Loading : LivePlayerUiState
    data class Success(
        val roomId: Long,
        val title: String,
        val uname: String,
        val playUrl: String,
        val currentQuality: Int,
        val qualityList: List<LiveQuality>,
        val history: List<LiveDanmakuItem> = emptyList(),
        val isDanmakuEnabled: Boolean = true,
        val isAudioOnly: Boolean = false,
        val isFollowing: Boolean = false
    ) : LivePlayerUiState
    data class Error(val message: String) : LivePlayerUiState
}

class LivePlayerViewModel(application: Application) : AndroidViewModel(application) {
    val _uiState = MutableStateFlow<LivePlayerUiState>(LivePlayerUiState.Loading)
    val uiState: StateFlow<LivePlayerUiState> = _uiState.asStateFlow()
    var currentRoomId = 0L
    var currentAudioOnly = false
    var recentSentDanmaku: String? = null
    var recentSentTime = 0L

    /** The outcome of the last danmaku sent: null while none, else its error message or "" on success. */
    val sendResult = MutableStateFlow<String?>(null)

    /** Whether a danmaku is on its way (the send sheet's button waits). */
    val sendState = MutableStateFlow(LiveDanmakuSendState())

    /** The streamer's uid; the likes given in this room and the outcome of the last like: its error message, or "" on success. */
    var currentUid = 0L
    var isFollowingAnchor = false
    val likes = MutableStateFlow(0)
    val likeResult = MutableStateFlow<String?>(null)

    /** The room's danmaku as they arrive over its danmaku connection (the last 200 kept for a new collector). */
    val _danmakuFlow = MutableSharedFlow<LiveDanmakuItem>(replay = 200, extraBufferCapacity = 64)
    val danmakuFlow: SharedFlow<LiveDanmakuItem> = _danmakuFlow.asSharedFlow()
    var danmakuClient: LiveDanmakuClient? = null
    var danmakuCollectJob: Job? = null

    /** The viewer's block words and blocked users (the danmaku they match are not shown); the room's emoticons; one-shot messages. */
    val _shieldInfo = MutableStateFlow(LiveShieldInfo())
    val shieldInfo: StateFlow<LiveShieldInfo> = _shieldInfo.asStateFlow()
    /** The shield as compose state, so the chat section hides what it comes to block at once. */
    val shieldState = androidx.compose.runtime.mutableStateOf(LiveShieldInfo())
    init { viewModelScope.launch { _shieldInfo.collect { shieldState.value = it } } }
    /** The send sheet's limits (the longest text, the colour), read with the shield from the same answer. */
    val danmakuConfig = _shieldInfo.map { it.danmaku }.stateIn(viewModelScope, SharingStarted.Eagerly, LiveDanmakuConfig())
    val _emoticonPackages = MutableStateFlow<List<EmoticonPkg>>(emptyList())
    val _events = MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 8)

    /** The room's popularity, from the danmaku connection's heartbeat replies. */
    val popularity = MutableStateFlow(0L)

    suspend fun collectDanmaku(client: LiveDanmakuClient): Unit = coroutineScope {
        launch { client.popularity.collect { popularity.value = it } }
        client.messageFlow.collect(LiveMessageCollector(this@LivePlayerViewModel))
    }

    /** The room's last danmaku: kept in the state, and handed to the chat section ahead of those the connection brings. */
    suspend fun preloadLiveRoomMessages(roomId: Long) {
        LivePlayerActionsCoroutine(2, roomId, this).run()
        (_uiState.value as? LivePlayerUiState.Success)?.history?.forEach { _danmakuFlow.emit(it) }
    }

    /** Reports danmaku [item] of this room for [reason] (the tree's report of 举报选中弹幕); says how it went. */
    fun reportDanmaku(item: LiveDanmakuItem, reason: String) {
        viewModelScope.launch {
            reportLiveDanmaku(DanmakuReportTarget(currentUid, item.uid, item.uname.orEmpty(), item, item.idStr.orEmpty(), item.reportTs, reason))
                .onSuccess { _events.tryEmit(unnamed.LivePlayerToastEvent("举报成功")) }
                .onFailure { _events.tryEmit(unnamed.LivePlayerToastEvent(it.message ?: "举报失败")) }
        }
    }

    fun loadLiveShieldInfo() {
        viewModelScope.launch { LivePlayerActionsCoroutine(0, currentRoomId, this@LivePlayerViewModel).run() }
    }

    /** Blocks user [uid] in this room; their danmaku are hidden from then on. */
    fun shieldUser(uid: Long) {
        viewModelScope.launch { LivePlayerActionsCoroutine(3, uid, this@LivePlayerViewModel).run() }
    }

    /** Adds [keyword] to the account's block words; the danmaku holding it are hidden from then on. */
    fun addShieldKeyword(keyword: String) {
        viewModelScope.launch {
            runCatching {
                val csrf = TokenManager.csrfCache.orEmpty().ifBlank { throw Exception("请先登录") }
                val word = keyword.trim().ifBlank { throw Exception("请输入屏蔽词") }
                val response = withContext(Dispatchers.IO) { BilibiliApiRepository.api.addLiveShieldKeyword(word, csrf, csrf) }
                if (response.code != 0) throw Exception(response.message.ifBlank { "添加屏蔽词失败" })
            }
                .onSuccess { _events.tryEmit(unnamed.LivePlayerToastEvent("已加入屏蔽词")); loadLiveShieldInfo() }
                .onFailure { _events.tryEmit(unnamed.LivePlayerToastEvent(it.message ?: "添加屏蔽词失败")) }
        }
    }

    // Joins the room's danmaku connection once its stream plays (the old room's connection closed).
    private fun connectDanmaku(roomId: Long) {
        danmakuCollectJob?.cancel()
        danmakuClient?.close()
        danmakuClient = null
        loadLiveShieldInfo()
        viewModelScope.launch(Dispatchers.IO) { LivePlayerActionsCoroutine(4, roomId, this@LivePlayerViewModel).run() }
    }

    override fun onCleared() {
        danmakuCollectJob?.cancel()
        danmakuClient?.close()
    }

    /** Follows the streamer, or unfollows one followed (the relation's act 1 / 2); the state turns once the site agrees. */
    fun toggleFollow() {
        val current = _uiState.value as? LivePlayerUiState.Success ?: return
        viewModelScope.launch {
            // signed out nothing is asked (the tree's follow of the room's streamer does the same)
            val csrf = TokenManager.csrfCache ?: return@launch
            val response = runCatching {
                withContext(Dispatchers.IO) { BilibiliApiRepository.api.modifyRelation(currentUid, if (current.isFollowing) 2 else 1, csrf) }
            }.getOrNull()
            if (response?.code == 0) {
                isFollowingAnchor = !current.isFollowing
                _uiState.value = (_uiState.value as? LivePlayerUiState.Success ?: return@launch).copy(isFollowing = isFollowingAnchor)
            } else _events.tryEmit(unnamed.LivePlayerToastEvent(response?.message?.ifBlank { null } ?: "关注失败"))
        }
    }

    /** Likes the room once (a tap); the site counts it for the room of [currentUid]. */
    fun like() {
        val anchor = currentUid.takeIf { it > 0 } ?: return
        viewModelScope.launch {
            LiveLikeCoroutine(anchor, 1, TokenManager.midCache ?: 0L, anchor)
                .onSuccess { likes.value += 1; likeResult.value = "" }
                .onFailure { likeResult.value = it.message ?: "点赞失败" }
        }
    }

    /** Resolves [roomId] (a short id gives the real one) and plays it in the best quality. */
    suspend fun loadLiveStream(roomId: Long) {
        _uiState.value = LivePlayerUiState.Loading
        currentRoomId = BilibiliApiRepository.getLiveRoomId(roomId)
        val info = runCatching {
            withContext(Dispatchers.IO) { JSONObject(BilibiliApiRepository.api.getLiveRoomH5Info(currentRoomId).string()) }
        }.getOrNull()?.optJSONObject("data")
        val title = info?.optJSONObject("room_info")?.optString("title").orEmpty()
        currentUid = info?.optJSONObject("room_info")?.optLong("uid") ?: 0L
        val uname = info?.optJSONObject("anchor_info")?.optJSONObject("base_info")?.optString("uname").orEmpty()
        // whether the viewer follows the streamer (attribute 1 quietly, 2, 6 mutually); signed out, not
        isFollowingAnchor = TokenManager.midCache != null && runCatching {
            withContext(Dispatchers.IO) { BilibiliApiRepository.api.getRelation(currentUid) }.data?.attribute in setOf(1, 2, 6)
        }.getOrDefault(false)
        play(BEST_QUALITY, title, uname)
        if (_uiState.value is LivePlayerUiState.Success) connectDanmaku(currentRoomId)
    }

    /** Switches the room to quality [qn]; the room keeps playing the old one when that fails. */
    fun changeQuality(qn: Int) {
        val current = _uiState.value as? LivePlayerUiState.Success ?: return
        viewModelScope.launch { play(qn, current.title, current.uname, current) }
    }

    /** Shows or hides the danmaku over the picture. */
    fun toggleDanmaku() {
        _uiState.value = (_uiState.value as? LivePlayerUiState.Success ?: return).let { it.copy(isDanmakuEnabled = !it.isDanmakuEnabled) }
    }

    /** The controls' audio button: the room's sound alone (its audio stream) or its video again, at the same quality. */
    fun toggleMute() {
        val current = _uiState.value as? LivePlayerUiState.Success ?: return
        currentAudioOnly = !currentAudioOnly
        viewModelScope.launch { play(current.currentQuality, current.title, current.uname, current) }
    }

    fun retry() {
        viewModelScope.launch { loadLiveStream(currentRoomId) }
    }

    /** Sends [text] as a danmaku to the room. */
    fun sendDanmaku(text: String) {
        viewModelScope.launch {
            sendState.value = LiveDanmakuSendState(isSending = true)
            BilibiliApiRepository.sendMessage(ReplyDanmakuRequest(roomId = currentRoomId, message = text, color = danmakuConfig.value.defaultColor))
                .onSuccess {
                    recentSentDanmaku = text
                    recentSentTime = System.currentTimeMillis()
                    sendResult.value = ""
                }
                .onFailure { sendResult.value = it.message ?: "发送失败" }
            sendState.value = LiveDanmakuSendState()
        }
    }

    private suspend fun play(qn: Int, title: String, uname: String, fallback: LivePlayerUiState.Success? = null) {
        BilibiliApiRepository.fetchFavoriteList(currentRoomId, qn, currentAudioOnly)
            .onSuccess { data ->
                val url = playUrlOf(data)
                _uiState.value = when {
                    url != null -> LivePlayerUiState.Success(currentRoomId, title, uname, url.first, url.second,
                        data.playurlInfo?.playurl?.qnDesc.orEmpty(), fallback?.history.orEmpty(), fallback?.isDanmakuEnabled ?: true, currentAudioOnly, isFollowingAnchor)
                    fallback != null -> fallback.also { currentAudioOnly = it.isAudioOnly }
                    else -> LivePlayerUiState.Error("没有可播放的地址")
                }
            }
            .onFailure { e -> currentAudioOnly = fallback?.isAudioOnly ?: currentAudioOnly; _uiState.value = fallback ?: LivePlayerUiState.Error(e.message ?: "获取直播地址失败") }
    }

    private companion object {
        const val BEST_QUALITY = 10000

        // The first stream's address (host + base url + extra) and the quality it carries.
        fun playUrlOf(data: LivePlayUrlData): Pair<String, Int>? {
            val codec = data.playurlInfo?.playurl?.stream.orEmpty().flatMap { it.format }.flatMap { it.codec }.firstOrNull() ?: return null
            val host = codec.urlInfo.firstOrNull() ?: return null
            return host.host + codec.baseUrl + host.extra to codec.currentQn
        }
    }
}
