package com.android.purebilibili.feature.bangumi

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MergingMediaSource
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.PgcResponse
import com.android.purebilibili.data.model.response.BangumiDetail
import com.android.purebilibili.data.model.response.BangumiEpisode
import com.android.purebilibili.data.model.response.BangumiVideoInfo
import com.android.purebilibili.data.model.response.UserStatus
import com.android.purebilibili.data.model.response.getBestAudio
import com.android.purebilibili.data.model.response.getBestVideo
import com.android.purebilibili.data.repository.VideoRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BangumiErrorState
import unnamed.BangumiPlayingState
import unnamed.BangumiLoadingState
import unnamed.BangumiRepository
import unnamed.BangumiUiState
import unnamed.isBangumiFollowed
import unnamed.loadBangumiEpisodeJob

/**
 * The bangumi player: a season's episode (by episode id, else the season's first) played in the
 * attached player at a quality, the next one when it ends, another picked or the quality changed,
 * the watch progress reported to the history and resumed, and the season followed.
 */
class BangumiPlayerViewModel : ViewModel() {
    @JvmField
    val _uiState = MutableStateFlow<BangumiUiState>(BangumiLoadingState)
    val uiState: StateFlow<BangumiUiState> = _uiState.asStateFlow()

    @JvmField
    val _toastEvent = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val toastEvent: SharedFlow<String> = _toastEvent.asSharedFlow()

    /** The positions reached in this season's episodes, by cid: an episode played again resumes there. */
    class ProgressManager {
        private val positions = HashMap<Long, Long>()
        fun getSavedProgress(cid: Long, bvid: String): Long = positions[cid] ?: 0L
        fun save(cid: Long, positionMs: Long) { positions[cid] = positionMs }
    }

    @JvmField
    var progressManager: ProgressManager? = ProgressManager()
    var exoPlayer: ExoPlayer? = null
    private var appContext: Context? = null
    private var quality = 80
    private var loadJob: Job? = null
    private val sessionStartTsSec = System.currentTimeMillis() / 1000

    fun attachPlayer(player: ExoPlayer) { exoPlayer = player }

    fun initWithContext(context: Context) { appContext = context.applicationContext }

    /** Loads the season of [epId] (else of [seasonId]) and plays that episode; a load still running gives way. */
    fun loadBangumiPlay(seasonId: Long, epId: Long, cid: Long = 0L) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch { loadBangumiEpisodeJob(seasonId, epId, 0L) }
    }

    /** Asks the play address of [episode] at the page's quality and hands its streams to the player from [startPos] ms. */
    suspend fun fetchPlayUrl(detail: BangumiDetail, episode: BangumiEpisode, index: Int, startPos: Long) {
        val params = mapOf("ep_id" to episode.id.toString(), "cid" to episode.cid.toString(), "qn" to quality.toString(),
            "fnval" to "4048", "season_id" to detail.seasonId.toString())
        val answer = runCatching {
            withContext(Dispatchers.IO) {
                NetworkModule.json.decodeFromString<PgcResponse<BangumiVideoInfo>>(NetworkModule.bangumiApi.getBangumiPlayUrl(params).string())
            }
        }.getOrElse {
            if (it is CancellationException) throw it
            _uiState.value = BangumiErrorState(it.message ?: "加载失败", false, false, true)
            return
        }
        val info = answer.result
        if (answer.code != 0 || info == null) {
            val message = when (answer.code) {
                -10403 -> "需要大会员才能观看"
                -101 -> "请先登录后观看"
                -404 -> "视频不存在"
                else -> "获取播放地址失败: ${answer.message} (code=${answer.code})"
            }
            _uiState.value = BangumiErrorState(message, answer.code == -10403, answer.code == -101, answer.code !in setOf(-10403, -101, -404))
            return
        }
        val play = info.toPlayUrlData()
        val video = play.dash?.let { getBestVideo(it, quality) }
        val videoUrl = video?.getValidUrl() ?: play.durl?.firstOrNull()?.url
        if (videoUrl.isNullOrEmpty()) {
            _uiState.value = BangumiErrorState("获取播放地址失败", false, false, true)
            return
        }
        val audioUrl = play.dash?.let { getBestAudio(it) }?.getValidUrl()?.ifEmpty { null }?.takeIf { video != null }
        _uiState.value = BangumiPlayingState(detail, episode, index, video?.id ?: info.quality, info.acceptQuality, info.acceptDescription)
        play(videoUrl, audioUrl, startPos)
    }

    private fun play(videoUrl: String, audioUrl: String?, startPositionMs: Long) {
        val player = exoPlayer ?: return
        val context = appContext ?: return
        val factory = DefaultMediaSourceFactory(context).setDataSourceFactory(
            OkHttpDataSource.Factory(NetworkModule.playbackOkHttpClient)
                .setDefaultRequestProperties(mapOf("Referer" to "https://www.bilibili.com"))
        )
        val video = factory.createMediaSource(MediaItem.fromUri(videoUrl))
        player.setMediaSource(if (audioUrl != null) MergingMediaSource(video, factory.createMediaSource(MediaItem.fromUri(audioUrl))) else video, startPositionMs)
        player.prepare()
        player.playWhenReady = true
    }

    /** Plays [episode] of the season shown, from where it was left. */
    fun switchEpisode(episode: BangumiEpisode) {
        val detail = _uiState.value.seasonDetail ?: return
        flushBangumiPlaybackHeartbeat()
        val index = detail.episodes.indexOfFirst { it.id == episode.id }.coerceAtLeast(0)
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            fetchPlayUrl(detail, episode, index, progressManager?.getSavedProgress(episode.cid, episode.bvid) ?: 0L)
        }
    }

    /** The episode after the one playing, or a toast on the last one. */
    fun playNextEpisode() {
        val state = _uiState.value as? BangumiPlayingState ?: return
        val next = state.seasonDetail.episodes.getOrNull(state.episodeIndex + 1)
        if (next == null) _toastEvent.tryEmit("已是最后一集") else switchEpisode(next)
    }

    /** The episode playing again at quality [qn], from the position reached. */
    fun changeQuality(qn: Int) {
        val state = _uiState.value as? BangumiPlayingState ?: return
        if (qn == state.quality) return
        quality = qn
        val position = exoPlayer?.currentPosition ?: 0L
        loadJob?.cancel()
        loadJob = viewModelScope.launch { fetchPlayUrl(state.seasonDetail, state.episode, state.episodeIndex, position) }
    }

    /** Keeps the position reached in the episode playing and reports it to the account's history. */
    fun flushBangumiPlaybackHeartbeat() {
        val state = _uiState.value as? BangumiPlayingState ?: return
        val player = exoPlayer ?: return
        val position = player.currentPosition
        val ended = player.playbackState == androidx.media3.common.Player.STATE_ENDED
        progressManager?.save(state.episode.cid, if (ended) 0L else position)
        val playedSec = position / 1000
        CoroutineScope(Dispatchers.IO).launch {
            VideoRepository.reportHeartbeat(state.episode.bvid, state.episode.cid, playedSec, playedSec, sessionStartTsSec, state.episode.aid)
        }
    }

    /** 0 unfollows the season; 1 to 3 (want to watch, watching, watched) follow it, or set the status of a followed one. */
    fun updateFollowStatus(status: Int) {
        val detail = _uiState.value.seasonDetail ?: return
        viewModelScope.launch {
            val result = BangumiRepository.setFollowStatus(detail.seasonId, status, isBangumiFollowed(detail.userStatus))
            result.onSuccess {
                val userStatus = (detail.userStatus ?: UserStatus()).copy(follow = if (status == 0) 0 else 1, followStatus = status)
                (_uiState.value as? BangumiPlayingState)?.takeIf { it.seasonDetail.seasonId == detail.seasonId }?.let { _uiState.value = it.copy(seasonDetail = it.seasonDetail.copy(userStatus = userStatus)) }
            }.onFailure { _toastEvent.tryEmit(it.message ?: "操作失败") }
        }
    }
}
