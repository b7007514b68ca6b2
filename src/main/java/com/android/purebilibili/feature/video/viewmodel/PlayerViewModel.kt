package com.android.purebilibili.feature.video.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MergingMediaSource
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.VideoLoadError
import com.android.purebilibili.data.model.response.PlayUrlData
import com.android.purebilibili.data.model.response.getBestAudio
import com.android.purebilibili.data.model.response.getBestVideo
import com.android.purebilibili.data.repository.ActionRepository
import com.android.purebilibili.data.repository.VideoRepository
import com.android.purebilibili.feature.video.doCoin
import com.android.purebilibili.feature.video.toggleFavorite
import com.android.purebilibili.feature.video.toggleFollow
import com.android.purebilibili.feature.video.toggleLike
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import com.android.purebilibili.data.model.response.ReplyItem
import com.android.purebilibili.data.model.response.ReplyPicture
import java.io.File
import unnamed.BgmListLoader
import unnamed.AiRepository
import unnamed.CommentSendTask
import unnamed.SubtitleTrackMeta
import com.android.purebilibili.data.model.response.SubtitleItem
import unnamed.PluginCacheManager
import com.android.purebilibili.feature.plugin.CdnRules
import unnamed.ShowButton
import unnamed.SkipSegmentInfo
import com.android.purebilibili.feature.video.ui.overlay.ProgressBarMarkerUiState
import android.util.Log
import kotlinx.coroutines.delay
import unnamed.LoadState
import unnamed.VideoNoteState
import unnamed.VideoNoteItemState
import unnamed.loadVideoNoteState
import unnamed.VideoNoteRepository
import unnamed.VideoNoteUiState
import unnamed.VideoNoteEditorDocument
import unnamed.VideoNoteKind
import unnamed.VideoNotePublishState
import unnamed.VideoNoteSubmitRequest
import com.android.purebilibili.data.model.response.VideoNoteInfoData
import kotlinx.coroutines.flow.update
import unnamed.DanmakuSentData
import unnamed.PlayerUiState
import unnamed.VideoComposerDraftState
import unnamed.TokenManager
import unnamed.SettingsKeys
import unnamed.SettingsManager
import unnamed.OverlaySettings
import unnamed.PlaybackCdnFallbackState
import unnamed.PlaybackHeartbeatSnapshot
import unnamed.PlayerBackgroundTask
import unnamed.PlaybackCoordinator
import unnamed.CdnHealthEvent
import unnamed.PlaybackOrder
import unnamed.PlaylistManager
import androidx.media3.common.C
import com.android.purebilibili.data.model.response.EmotePackage
import kotlinx.coroutines.flow.first

/**
 * The video detail page's player state: loads a video's info, play address, related videos and the
 * user's like/coin/favourite state through the repositories, hands the chosen streams to the
 * attached player, and runs the page's actions (quality, seek, like, coin, favourite, follow).
 * Loads are numbered: the result of a load that a newer one replaced is dropped.
 */
class PlayerViewModel : ViewModel() {
    val _uiState = MutableStateFlow<PlayerUiState>(PlayerUiState.Loading())
    val uiState: StateFlow<PlayerUiState> = _uiState.asStateFlow()
    val _toastEvent = Channel<String>(Channel.BUFFERED)
    val toastEvent: Flow<String> = _toastEvent.receiveAsFlow()
    val _likeBurstVisible = MutableStateFlow(false)

    var appContext: Context? = null
    var exoPlayer: ExoPlayer? = null
    var activeLoadJob: Job? = null
    private var currentBvid = ""
    private var currentAid = 0L
    private var currentCid = 0L
    private var currentLoadRequestToken = 0L

    private var commentInteractionActive = false
    private var portraitPlaybackSessionActive = false

    /** While the comments are being used, the end of playback asks nothing. */
    val isCommentInteractionActive: Boolean get() = commentInteractionActive
    fun setCommentInteractionActive(active: Boolean) { commentInteractionActive = active }

    /** While the portrait (story-like) session plays, its own pager decides what follows the end. */
    val isPortraitPlaybackSessionActive: Boolean get() = portraitPlaybackSessionActive
    fun setPortraitPlaybackSessionActive(active: Boolean) { portraitPlaybackSessionActive = active }

    fun getCurrentBvid(): String = currentBvid
    fun getCurrentCid(): Long = currentCid
    fun setCurrentCid(cid: Long) { currentCid = cid }
    fun getCurrentLoadRequestToken(): Long = currentLoadRequestToken

    fun initWithContext(context: Context) { appContext = context.applicationContext }

    /** Audio mode: while on, the page's player plays the sound alone (its video track off). */
    val _isInAudioMode = MutableStateFlow(false)
    val isInAudioMode: StateFlow<Boolean> = _isInAudioMode.asStateFlow()
    fun setAudioMode(enabled: Boolean) { _isInAudioMode.value = enabled }

    fun attachPlayer(player: ExoPlayer) { exoPlayer = player }

    fun toast(message: String) { _toastEvent.trySend(message) }

    /**
     * Loads [bvid] (or [aid] when the bvid is blank), page [cid] (0 for the first), at the saved
     * quality, and starts it at [startPositionMs]; a start within the last 5 s restarts from 0.
     */
    fun loadVideo(bvid: String, aid: Long = 0L, cid: Long = 0L, startPositionMs: Long = 0L) {
        val token = ++currentLoadRequestToken
        currentBvid = bvid
        currentAid = aid
        activeLoadJob?.cancel()
        activeLoadJob = viewModelScope.launch {
            _uiState.value = PlayerUiState.Loading()
            val targetQuality = preferredQuality()
            val result = VideoRepository.getVideoDetails(bvid, aid, cid, targetQuality)
            if (token != currentLoadRequestToken) return@launch
            result.onFailure { e ->
                _uiState.value = PlayerUiState.Error(VideoLoadError.fromException(e))
            }.onSuccess { (info, play) ->
                currentBvid = info.bvid
                currentAid = info.aid
                currentCid = info.cid
                val related = VideoRepository.getRelatedVideos(info.bvid)
                val loggedIn = !TokenManager.sessDataCache.isNullOrEmpty()
                val status = if (loggedIn) ActionRepository.getInteractionStatus(info.aid).getOrNull() else null
                val streams = selectStreams(play, targetQuality)
                if (token != currentLoadRequestToken) return@launch
                if (streams == null) {
                    _uiState.value = PlayerUiState.Error(VideoLoadError.UnknownError(Exception("无法获取播放地址")))
                    return@launch
                }
                val duration = play.timelength
                // with no position asked for, the page resumes where the account's history left it
                val resume = if (startPositionMs <= 0L && play.lastPlayCid == info.cid) play.lastPlayTime else startPositionMs
                val start = if (duration > 0 && resume >= duration - 5000) 0L else resume.coerceAtLeast(0L)
                _uiState.value = PlayerUiState.Success(
                    info = info,
                    playUrl = streams.first,
                    audioUrl = streams.second,
                    related = related,
                    currentQuality = streams.third,
                    qualityLabels = play.accept_description,
                    qualityIds = play.accept_quality,
                    switchableQualityIds = play.accept_quality,
                    startPosition = start,
                    cachedDashVideos = play.dash?.video.orEmpty(),
                    cachedDashAudios = play.dash?.audio.orEmpty(),
                    isLoggedIn = loggedIn,
                    isFollowing = status?.isFollowing ?: false,
                    isFavorited = status?.isFavorited ?: false,
                    isLiked = status?.isLiked ?: false,
                    coinCount = status?.coinCount ?: 0,
                    emoteMap = VideoRepository.getEmoteMap(),
                    allVideoUrls = lines(play, streams.first),
                    videoDurationMs = duration
                )
                playResolvedPlayback(streams.first, streams.second, start)
                // the start speed is read from the settings beside the load, which does not wait on the store
                appContext?.let { viewModelScope.launch { exoPlayer?.setPlaybackSpeed(startSpeed(it)) } }
                startHeartbeat()
                loadPlugins(info.cid, info.bvid)
                startPluginCheck()
            }
        }
    }

    /** A page starts at the last speed chosen (`persistPlaybackSpeed`) when the settings remember it, else at the default speed. */
    private suspend fun startSpeed(context: Context): Float =
        if (SettingsManager.getRememberLastPlaybackSpeed(context).first()) SettingsKeys.getSettingsDataStore(context).data.first()[SettingsKeys.PLAYBACK_SPEED] ?: 1.0f
        else SettingsManager.getDefaultPlaybackSpeed(context).first()

    fun retry() {
        val state = _uiState.value
        val position = exoPlayer?.currentPosition ?: 0L
        if (state is PlayerUiState.Success) loadVideo(state.info.bvid, state.info.aid, state.info.cid, position)
        else loadVideo(currentBvid, currentAid, currentCid)
    }

    fun reloadVideo() = retry()

    /** Switches the current page to quality [qualityId], keeping the play position. */
    fun changeQuality(qualityId: Int, currentPos: Long = exoPlayer?.currentPosition ?: 0L) {
        val current = _uiState.value as? PlayerUiState.Success ?: return
        viewModelScope.launch {
            _uiState.value = current.copy(isQualitySwitching = true, requestedQuality = qualityId)
            VideoRepository.getPlayUrl(current.info.bvid, current.info.cid, qualityId).onSuccess { play ->
                val streams = selectStreams(play, qualityId)
                if (streams == null) {
                    _uiState.value = current
                    toast("清晰度切换失败")
                    return@onSuccess
                }
                _uiState.value = current.copy(
                    playUrl = streams.first, audioUrl = streams.second, currentQuality = streams.third,
                    cachedDashVideos = play.dash?.video.orEmpty(), cachedDashAudios = play.dash?.audio.orEmpty(),
                    currentCdnIndex = 0, allVideoUrls = lines(play, streams.first), isQualitySwitching = false, requestedQuality = null
                )
                playResolvedPlayback(streams.first, streams.second, currentPos)
                val label = play.accept_description.getOrNull(play.accept_quality.indexOf(streams.third))
                toast(if (streams.third != qualityId) "目标清晰度不可用，已切换至 ${label ?: streams.third}" else "✓ 已切换至 ${label ?: streams.third}")
            }.onFailure { e ->
                _uiState.value = current
                toast("清晰度切换失败: ${e.message}")
            }
        }
    }

    fun seekTo(positionMs: Long) { exoPlayer?.seekTo(positionMs) }

    // Watch progress: reported every 30 s of play and once more when the page is left
    // (reportPlaybackProgress); a new video starts a new session.
    var heartbeatSessionStartTsSec = 0L
    var heartbeatJob: Job? = null

    // The loop is the tree's PlayerBackgroundTask 3: a first report at the start, then one every 30 s.
    private fun startHeartbeat() {
        heartbeatSessionStartTsSec = System.currentTimeMillis() / 1000
        realPlayedMs = 0L
        realPlayStartedAtMs = 0L
        heartbeatJob?.cancel()
        heartbeatJob = viewModelScope.launch(block = PlayerBackgroundTask(3, this))
    }

    /** The last report the server took (played and really played seconds). */
    var lastReportedHeartbeatSnapshot: PlaybackHeartbeatSnapshot? = null
    private var realPlayedMs = 0L
    private var realPlayStartedAtMs = 0L

    /** Counts the time really played: from when [shouldTrack] turns on until it turns off. */
    fun syncHeartbeatPlaybackTracking(shouldTrack: Boolean) {
        val now = android.os.SystemClock.elapsedRealtime()
        if (shouldTrack && realPlayStartedAtMs == 0L) realPlayStartedAtMs = now
        if (!shouldTrack && realPlayStartedAtMs != 0L) {
            realPlayedMs += now - realPlayStartedAtMs
            realPlayStartedAtMs = 0L
        }
    }

    private fun realPlayedSec(): Long =
        (realPlayedMs + if (realPlayStartedAtMs != 0L) android.os.SystemClock.elapsedRealtime() - realPlayStartedAtMs else 0L) / 1000

    /** The progress last reported for each uploader's video (owner mid to the snapshot). */
    val creatorWatchProgress = mutableMapOf<Long, PlaybackHeartbeatSnapshot>()

    fun recordCreatorWatchProgressSnapshot() {
        val state = _uiState.value as? PlayerUiState.Success ?: return
        lastReportedHeartbeatSnapshot?.let { creatorWatchProgress[state.info.owner.mid] = it }
    }

    /**
     * Reports the position of the loaded page (while it plays, or always with [force]); true when the server took it.
     * Nothing is reported while privacy mode keeps no watch history (`OverlaySettings.isPauseHeartbeatSuppressed`).
     */
    suspend fun reportPlaybackHeartbeatSnapshot(force: Boolean, reason: String?): Boolean {
        val player = exoPlayer ?: return false
        if (!force && !player.isPlaying || OverlaySettings.isPauseHeartbeatSuppressed) return false
        val state = _uiState.value as? PlayerUiState.Success ?: return false
        val playedSec = player.currentPosition / 1000
        val realSec = realPlayedSec()
        return VideoRepository.reportHeartbeat(state.info.bvid, state.info.cid, playedSec, realSec, heartbeatSessionStartTsSec, state.info.aid)
            .also { if (it) lastReportedHeartbeatSnapshot = PlaybackHeartbeatSnapshot(playedSec, realSec) }
    }

    /** The report when the page is left: the position is read now, before the player goes, and sent after. */
    fun reportPlaybackProgress() {
        val player = exoPlayer ?: return
        val state = _uiState.value as? PlayerUiState.Success ?: return
        if (OverlaySettings.isPauseHeartbeatSuppressed) {
            heartbeatJob?.cancel()
            return
        }
        val playedSec = player.currentPosition / 1000
        val realSec = realPlayedSec()
        val startTs = heartbeatSessionStartTsSec
        heartbeatJob?.cancel()
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
            VideoRepository.reportHeartbeat(state.info.bvid, state.info.cid, playedSec, realSec, startTs, state.info.aid)
        }
    }

    fun toggleLike(): Unit = withLoaded { toggleLike(it.info.aid, !it.isLiked, it) }
    fun toggleFavorite(): Unit = withLoaded { toggleFavorite(it.info.aid, !it.isFavorited, it) }
    fun toggleFollow(): Unit = withLoaded { toggleFollow(it.info.owner.mid, !it.isFollowing, it) }
    fun doCoin(count: Int, alsoLike: Boolean): Unit = withLoaded { doCoin(it.info.aid, count, alsoLike, it) }

    // The end of a video and the player's line health (the tree's PlayerEventListener on the page's player).
    var hasUserStartedPlayback = false
    val _showPlaybackEndedDialog = MutableStateFlow(false)
    val playbackCoordinator = PlaybackCoordinator()
    /** Health events counted by line (the index of the line in the play address's lines). */
    val cdnHealth = mutableMapOf<Int, MutableMap<CdnHealthEvent, Int>>()

    fun recordCurrentCdnHealthEvent(event: CdnHealthEvent) {
        val line = (_uiState.value as? PlayerUiState.Success)?.currentCdnIndex ?: return
        cdnHealth.getOrPut(line) { mutableMapOf() }.merge(event, 1, Int::plus)
    }

    /** Once the media of the selected line is ready (with its audio, where it has one), its CDN fallback is no longer needed. */
    fun markPlaybackCdnReadyIfMediaReady() {
        val player = exoPlayer ?: return
        val state = playbackCdnFallbackState
        if (player.playbackState != androidx.media3.common.Player.STATE_READY || state.fallbackConsumed) return
        if (state.selectedAudioUrl != null && !player.hasSelectedAudioTrack()) return
        playbackCdnFallbackState = PlaybackCdnFallbackState(state.selectedVideoUrl, state.selectedAudioUrl, state.fallbackVideoUrl,
            state.fallbackAudioUrl, state.regionLabel, true)
    }

    /** Whether the video has a part after the current one, and whether the collection it is in has a video after it. */
    fun resolveCurrentNextAvailability(): Pair<Boolean, Boolean> {
        val state = _uiState.value as? PlayerUiState.Success ?: return false to false
        val part = state.info.pages.indexOfFirst { it.cid == state.info.cid }
        return (part >= 0 && part < state.info.pages.size - 1) to (nextCollectionEpisode(state) != null)
    }

    private fun nextCollectionEpisode(state: PlayerUiState.Success) =
        state.info.ugc_season?.sections?.flatMap { it.episodes }.orEmpty().let { episodes ->
            episodes.getOrNull(episodes.indexOfFirst { it.bvid == state.info.bvid } + 1)?.takeIf { it.bvid != state.info.bvid }
        }

    private fun playNext(bvid: String, cid: Long, title: String, showToastOnPlay: Boolean): Boolean {
        if (showToastOnPlay) toast("即将播放：$title")
        loadVideo(bvid, cid = cid)
        return true
    }

    private fun playNextPart(state: PlayerUiState.Success, showToastOnPlay: Boolean): Boolean {
        val part = state.info.pages.indexOfFirst { it.cid == state.info.cid }
        val next = state.info.pages.getOrNull(part + 1)?.takeIf { part >= 0 } ?: return false
        return playNext(state.info.bvid, next.cid, next.part, showToastOnPlay)
    }

    /** 顺序播放: the next part, else the next video of the collection the video is in; false when there is none. */
    fun playNextInOrder(showToastOnPlay: Boolean): Boolean {
        val state = _uiState.value as? PlayerUiState.Success ?: return false
        if (playNextPart(state, showToastOnPlay)) return true
        val next = nextCollectionEpisode(state) ?: return false
        return playNext(next.bvid, 0L, next.title, showToastOnPlay)
    }

    /** 自动: the next part, else the collection's next video; a single video is not followed by a related one (the settings page's 自动 text). */
    fun playNextPageOrRecommended(showToastOnPlay: Boolean): Boolean = playNextInOrder(showToastOnPlay)

    /** The playlist's next item (from the first again under 列表循环); false at its end or with no playlist. */
    fun playNextFromPlaylist(showToastOnPlay: Boolean, ignoreTransientPlaylistGuard: Boolean): Boolean {
        val items = PlaylistManager.playlistFlow.value
        var index = PlaylistManager.currentIndexFlow.value + 1
        val loop = PlaybackOrder.fromValue(appContext?.getSharedPreferences("auto_play_cache", Context.MODE_PRIVATE)
            ?.getInt("playback_completion_behavior", 0) ?: 0) == PlaybackOrder.LOOP_PLAYLIST
        if (index >= items.size && loop) index = 0
        val item = PlaylistManager.playAt(index) ?: return false
        return playNext(item.bvid, 0L, item.title, showToastOnPlay)
    }

    /** In audio mode the sound goes on with the playlist's next item; false when there is none. */
    fun handleAudioModePlaybackEnded(shouldShowPrompt: Boolean): Boolean = playNextFromPlaylist(shouldShowPrompt, true)

    // The coin dialog: opened, it fetches the account's coin balance (the tree's PlayerBackgroundTask 1).
    val _showCoinDialog = MutableStateFlow(false)

    fun openCoinDialog() {
        if (_uiState.value !is PlayerUiState.Success) return toast("视频未加载")
        _showCoinDialog.value = true
        viewModelScope.launch(block = PlayerBackgroundTask(1, this))
    }

    fun dismissCoinDialog() { _showCoinDialog.value = false }

    /** 三连: a like, two coins and the favourite, each only where not given yet; each step reads the state the last one left. */
    fun doTripleAction(): Unit = withLoaded { start ->
        if (!start.isLiked) toggleLike(start.info.aid, true, start)
        (_uiState.value as? PlayerUiState.Success)?.takeIf { it.coinCount < 2 }?.let { doCoin(it.info.aid, 2 - it.coinCount, true, it) }
        (_uiState.value as? PlayerUiState.Success)?.takeIf { !it.isFavorited }?.let { toggleFavorite(it.info.aid, true, it) }
    }

    private fun withLoaded(block: suspend (PlayerUiState.Success) -> Unit) {
        val current = _uiState.value as? PlayerUiState.Success ?: return toast("视频未加载")
        viewModelScope.launch { block(current) }
    }

    /** The quality the page asks for first: the saved one for the current network kind (80 on Wi-Fi, 64 else). */
    private fun preferredQuality(): Int {
        val context = appContext ?: return 64
        val prefs = context.getSharedPreferences("quality_settings", Context.MODE_PRIVATE)
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager
        val caps = manager?.activeNetwork?.let { manager.getNetworkCapabilities(it) }
        val wifi = caps?.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) == true
        return if (wifi) prefs.getInt("wifi_quality", 80) else prefs.getInt("mobile_quality", 64)
    }

    /**
     * The video URL, audio URL (null for a progressive stream) and quality to play: the DASH stream
     * that [getBestVideo] picks for [targetQuality], else the first progressive URL. Null when the
     * answer holds neither.
     */
    private fun selectStreams(play: PlayUrlData, targetQuality: Int): Triple<String, String?, Int>? {
        val dash = play.dash
        val video = dash?.let { getBestVideo(it, targetQuality) }
        if (dash != null && video != null) {
            return Triple(video.getValidUrl(), getBestAudio(dash)?.getValidUrl()?.ifEmpty { null }, video.id)
        }
        val url = play.durl?.firstOrNull()?.url?.takeIf { it.isNotEmpty() } ?: return null
        return Triple(url, null, play.quality)
    }

    /** The lines (CDNs) of the stream played: [chosen] first, then the backup URLs the answer gives for it. */
    private fun lines(play: PlayUrlData, chosen: String): List<String> {
        val backups = play.dash?.video?.firstOrNull { it.getValidUrl() == chosen }?.backupUrl
            ?: play.durl?.firstOrNull { it.url == chosen }?.backup_url
        return (listOf(chosen) + backups.orEmpty()).filter { it.isNotBlank() }.distinct()
    }

    // Recovery from player errors (the tree's PlayerErrorListener and PlayerBackgroundTask): other lines, retries, the AVC codec.
    var playbackCdnFallbackState: PlaybackCdnFallbackState = PlaybackCdnFallbackState.DEFAULT
    val _userCoinBalance = MutableStateFlow<Double?>(null)
    val _emotePackages = MutableStateFlow<List<EmotePackage>>(emptyList())
    var isEmotesLoaded = false
    val _sleepTimerMinutes = MutableStateFlow<Int?>(null)

    fun ExoPlayer?.hasSelectedAudioTrack(): Boolean = this?.currentTracks?.isTypeSelected(C.TRACK_TYPE_AUDIO) == true

    /** Plays the fallback pair of a rewritten line once, where the state holds one ([reason] goes to the log). */
    fun fallbackFromCdnRewrite(reason: String) {
        val fallback = playbackCdnFallbackState
        if (!fallback.needsFallback()) return
        playbackCdnFallbackState = PlaybackCdnFallbackState(fallback.fallbackVideoUrl, fallback.fallbackAudioUrl,
            fallback.fallbackVideoUrl, fallback.fallbackAudioUrl, fallback.regionLabel, true)
        Log.w("PlayerViewModel", "CDN fallback: $reason")
        playResolvedPlayback(fallback.fallbackVideoUrl!!, fallback.fallbackAudioUrl, exoPlayer?.currentPosition ?: 0L)
    }

    /** Plays the page from the next line (CDN) of the stream, at the same position; with one line there is nothing to switch to. */
    fun switchCdn() {
        val state = _uiState.value as? PlayerUiState.Success ?: return toast("视频未加载")
        if (state.cdnCount <= 1) return toast("没有其他可用线路")
        val index = (state.currentCdnIndex + 1) % state.cdnCount
        _uiState.value = state.copy(currentCdnIndex = index, playUrl = state.allVideoUrls[index])
        playResolvedPlayback(state.allVideoUrls[index], state.audioUrl, exoPlayer?.currentPosition ?: state.startPosition)
    }

    /** Loads the page again at the same position, with the AVC stream of its quality (the codec every decoder has). */
    fun retryWithCodecFallback(): Unit = withLoaded { state ->
        VideoRepository.getPlayUrl(state.info.bvid, state.info.cid, state.currentQuality).onSuccess { play ->
            val avc = play.dash?.let { dash -> getBestVideo(dash.copy(video = dash.video.filter { it.codecs.startsWith("avc") }), state.currentQuality) }
            if (avc == null) return@onSuccess retry()
            _uiState.value = state.copy(playUrl = avc.getValidUrl(), currentQuality = avc.id, currentCdnIndex = 0, allVideoUrls = lines(play, avc.getValidUrl()))
            playResolvedPlayback(avc.getValidUrl(), state.audioUrl, exoPlayer?.currentPosition ?: state.startPosition)
        }.onFailure { retry() }
    }

    /** Hands the streams to the attached player (video and audio merged for DASH) and starts playing. */
    fun playResolvedPlayback(videoUrl: String, audioUrl: String?, startPositionMs: Long) {
        val player = exoPlayer ?: return
        val context = appContext ?: return
        val previous = playbackCdnFallbackState
        // The CDN rules plug-in moves the streams to its hosts; the page's own addresses stay the fallback (not rewritten again).
        val rules = if (previous.fallbackConsumed && videoUrl == previous.fallbackVideoUrl) emptyList() else CdnRules.load(context)
        val rewrittenVideo = CdnRules.rewrite(videoUrl, rules)
        val rewrittenAudio = audioUrl?.let { CdnRules.rewrite(it, rules) }
        playbackCdnFallbackState = if (rewrittenVideo != videoUrl || rewrittenAudio != audioUrl) {
            PlaybackCdnFallbackState(rewrittenVideo, rewrittenAudio, videoUrl, audioUrl, previous.regionLabel, false)
        } else {
            PlaybackCdnFallbackState(videoUrl, audioUrl, previous.fallbackVideoUrl, previous.fallbackAudioUrl, previous.regionLabel, previous.fallbackConsumed)
        }
        val factory = DefaultMediaSourceFactory(context).setDataSourceFactory(
            OkHttpDataSource.Factory(NetworkModule.playbackOkHttpClient)
                .setDefaultRequestProperties(mapOf("Referer" to "https://www.bilibili.com"))
        )
        val video = factory.createMediaSource(MediaItem.fromUri(rewrittenVideo))
        val source = if (rewrittenAudio != null) MergingMediaSource(video, factory.createMediaSource(MediaItem.fromUri(rewrittenAudio))) else video
        player.setMediaSource(source, startPositionMs)
        player.prepare()
        player.playWhenReady = true
    }

    // Downloading the page: the download dialog of the player's menu, and the task built for a page at a quality.
    val _showDownloadDialog = MutableStateFlow(false)
    val showDownloadDialog: StateFlow<Boolean> = _showDownloadDialog.asStateFlow()

    fun openDownloadDialog() { if (_uiState.value is PlayerUiState.Success) _showDownloadDialog.value = true else toast("视频未加载") }

    fun dismissDownloadDialog() { _showDownloadDialog.value = false }

    /** Adds the current page at [quality] to the download list (the tree's addDownloadTasks), the dialog closed. */
    fun downloadWithQuality(quality: Int, options: unnamed.DownloadOptions): Unit = withLoaded { state ->
        _showDownloadDialog.value = false
        appContext?.let { unnamed.DownloadManager2.init(it) }
        val info = state.info
        val page = unnamed.BatchDownloadCandidate(info.bvid + "_" + info.cid, info.bvid, info.cid, info.title, "", null, "", 0, 1,
            info.pic, info.owner.name, info.duration, false, true)
        unnamed.addDownloadTasks(listOf(page), this, state, quality, options)
    }

    /** The download task of page [cid] of [bvid] at [quality] (or the best below it), null when no stream is served. */
    suspend fun buildDownloadTaskForTarget(info: PlayerUiState.Success, bvid: String, cid: Long, title: String, coverUrl: String,
                                           ownerName: String, quality: Int, options: unnamed.DownloadOptions): unnamed.DownloadTask? {
        val play = VideoRepository.getPlayUrl(bvid, cid, quality).getOrNull() ?: return null
        val streams = selectStreams(play, quality) ?: return null
        val label = play.accept_description.getOrNull(play.accept_quality.indexOf(streams.third)) ?: streams.third.toString()
        // 496 and bit 29: no episode label, group or index, one episode, not audio only
        return unnamed.DownloadTask(info.info.aid, bvid, cid, title, null, null, null, 0, 1, coverUrl, ownerName, info.info.owner.face,
            (play.timelength / 1000).toInt(), streams.third, label, streams.first, streams.second ?: "", false, options, 496 or 0x20000000, 0)
    }

    // Sending a comment or a reply (CommentSendTask): the input, the comment replied to, the drafts
    // kept per reply target, and each sent reply for the comment list (VideoCommentViewModel.onExternalCommentSent).
    val _commentInput = MutableStateFlow("")
    val _replyingToComment = MutableStateFlow<ReplyItem?>(null)
    val _isSendingComment = MutableStateFlow(false)
    val _composerDrafts = MutableStateFlow(VideoComposerDraftState("", 1))
    val _commentSentEvent = MutableSharedFlow<ReplyItem?>(extraBufferCapacity = 8)
    val commentSentEvent: SharedFlow<ReplyItem?> = _commentSentEvent.asSharedFlow()
    val _showCommentInputDialog = MutableStateFlow(false)

    /** Opens the comment input, as a reply to [replyTo] or (null) a new comment. */
    fun showCommentInputDialog(replyTo: ReplyItem? = null) {
        _replyingToComment.value = replyTo
        _showCommentInputDialog.value = true
    }

    fun hideCommentInputDialog() { _showCommentInputDialog.value = false }

    fun sendComment(content: String, pictureFiles: List<File> = emptyList(), isRootComment: Boolean = _replyingToComment.value == null) {
        val aid = (_uiState.value as? PlayerUiState.Success)?.info?.aid ?: return
        viewModelScope.launch { CommentSendTask(this@PlayerViewModel, pictureFiles, aid, content, isRootComment).run() }
    }

    /** The pictures' upload: the tree holds no upload call, so only a comment without pictures goes out. */
    fun uploadCommentPictures(files: List<File>): Result<List<ReplyPicture>> =
        if (files.isEmpty()) Result.success(emptyList()) else Result.failure(Exception("图片上传失败"))

    // Danmaku: the send dialog, and each sent danmaku for the page's DanmakuManager to show
    // (VideoDetailScreenDanmakuCollector).
    val _showDanmakuSendDialog = MutableStateFlow(false)
    val _danmakuSentEvent = MutableSharedFlow<DanmakuSentData>(extraBufferCapacity = 8)
    val danmakuSentEvent: SharedFlow<DanmakuSentData> = _danmakuSentEvent.asSharedFlow()

    fun showDanmakuSendDialog() { _showDanmakuSendDialog.value = true }

    fun hideDanmakuSendDialog() { _showDanmakuSendDialog.value = false }

    /** Sends [text] as a danmaku at the play position ([mode] 1 scrolling, 4 bottom, 5 top); an empty one is refused. */
    fun sendDanmaku(text: String, color: Int = 16777215, mode: Int = 1, fontSize: Int = 25) {
        val state = _uiState.value as? PlayerUiState.Success ?: return
        if (text.isBlank()) return toast("弹幕内容不能为空")
        val csrf = TokenManager.csrfCache ?: return toast("请先登录")
        val progress = exoPlayer?.currentPosition ?: 0L
        viewModelScope.launch {
            runCatching { NetworkModule.api.sendDanmaku(state.info.cid, state.info.aid, text.trim(), progress, color, fontSize, mode, csrf) }
                .onSuccess { response ->
                    if (response.code != 0) return@onSuccess toast(response.message.ifEmpty { "发送失败 (${response.code})" })
                    _danmakuSentEvent.emit(DanmakuSentData(text.trim(), color, mode, fontSize))
                    hideDanmakuSendDialog()
                    toast("发送成功")
                }
                .onFailure { toast("发送失败: ${it.message}") }
        }
    }

    // SponsorBlock and the other player plug-ins: each loaded video is handed to them, and while it plays
    // they decide at its position whether to skip a segment or offer the skip button.
    val _sponsorProgressMarkers = MutableStateFlow<List<ProgressBarMarkerUiState>>(emptyList())
    val _sponsorSkipButton = MutableStateFlow<ShowButton?>(null)
    var pluginCheckJob: Job? = null

    private suspend fun loadPlugins(cid: Long, bvid: String) {
        _sponsorProgressMarkers.value = emptyList()
        _sponsorSkipButton.value = null
        for (plugin in PluginCacheManager.plugins()) {
            // A plugin that throws is logged and skipped.
            try {
                plugin.onVideoLoad(cid, bvid)
                _sponsorProgressMarkers.value = plugin.progressMarkers
            } catch (e: Exception) {
                Log.e("PlayerVM", "Plugin 空降助手 onVideoLoad failed", e)
            }
        }
    }

    /** Every 500 ms while the player is meant to play, the plug-ins are asked at its position: a skip seeks past the segment. */
    fun startPluginCheck() {
        pluginCheckJob?.cancel()
        pluginCheckJob = viewModelScope.launch {
            while (true) {
                val player = exoPlayer
                if (player != null && player.playWhenReady) {
                    for (plugin in PluginCacheManager.plugins()) {
                        when (val event = plugin.onPositionUpdate(player.currentPosition)) {
                            is SkipSegmentInfo -> {
                                player.seekTo(event.positionMs)
                                toast(event.reason)
                            }
                            is ShowButton -> _sponsorSkipButton.value = event
                            else -> _sponsorSkipButton.value = null
                        }
                    }
                }
                delay(500)
            }
        }
    }

    /** The skip button was pressed: the player goes past the segment. */
    fun skipSponsorSegment() {
        val button = _sponsorSkipButton.value ?: return
        val player = exoPlayer ?: return
        PluginCacheManager.plugins().firstNotNullOfOrNull { it.skipSegment(button.segmentId, player.currentPosition) }?.let { player.seekTo(it) }
        _sponsorSkipButton.value = null
    }

    /** The skip button was closed: the segment plays. */
    fun dismissSponsorSkipButton() {
        val button = _sponsorSkipButton.value ?: return
        PluginCacheManager.plugins().forEach { it.dismissSegment(button.segmentId) }
        _sponsorSkipButton.value = null
    }

    // Subtitles: the page's tracks (from the player info) and the lines of the one shown.
    var subtitleLoadToken = 0L

    fun mapSubtitleTracksForPlayback(items: List<SubtitleItem>): List<SubtitleTrackMeta> = items.filter { it.subtitleUrl.isNotBlank() }
        .map { SubtitleTrackMeta(it.id, it.id.toString(), it.lan, it.lanDoc, it.subtitleUrl, 0, 0, 0) }

    /** Lists the subtitle tracks of the page shown and shows the first, a track made by people before an AI one. */
    fun loadSubtitles(): Unit = withLoaded { state ->
        val items = AiRepository.fetchPlayerInfo(state.info.cid, state.info.bvid).getOrNull()?.subtitle?.subtitles.orEmpty()
        val tracks = mapSubtitleTracksForPlayback(items).sortedBy { it.isAiSubtitle }
        updateLoaded(state.info.cid) { it.copy(subtitleTracks = tracks, subtitleOwnerBvid = state.info.bvid, subtitleOwnerCid = state.info.cid) }
        tracks.firstOrNull()?.let { selectSubtitle(it) }
    }

    /** Shows [track] (null hides the subtitles); a newer choice replaces one still loading. */
    fun selectSubtitle(track: SubtitleTrackMeta?) {
        val token = ++subtitleLoadToken
        if (track == null) {
            updateLoaded(currentCid) { it.copy(subtitleEnabled = false, subtitlePrimaryLanguage = null, subtitlePrimaryTrackKey = null, subtitlePrimaryCues = emptyList()) }
            return
        }
        withLoaded { state ->
            val cues = AiRepository.loadSubtitleTrack(track.subtitleUrl, state.info.bvid, state.info.cid, track.id, track.idStr, track.language)
            if (token != subtitleLoadToken) return@withLoaded
            cues.onSuccess { lines ->
                updateLoaded(state.info.cid) {
                    it.copy(subtitleEnabled = true, subtitlePrimaryLanguage = track.language, subtitlePrimaryTrackKey = track.toSearchKey(),
                        subtitlePrimaryLikelyAi = track.isAiSubtitle, subtitlePrimaryCues = lines)
                }
            }.onFailure { toast("字幕加载失败: ${it.message}") }
        }
    }

    // The page's sections: the AI summary, the background music and the video note.

    /** Loads the AI summary of the page shown; the page is told when it has none. */
    fun loadAiSummary(): Unit = withLoaded { state ->
        VideoRepository.fetchAiSummary(state.info.bvid, state.info.aid, state.info.cid)
            .onSuccess { data ->
                // the page's prompt, where the summary cannot be shown
                val prompt = if (data.code != 0 || data.modelResult == null) "该视频暂无 AI 总结" else null
                updateLoaded(state.info.cid) { it.copy(aiSummary = data, aiSummaryPrompt = prompt) }
                prompt?.let(::toast)
            }
            .onFailure { error ->
                val prompt = error.message ?: "AI 总结获取失败"
                updateLoaded(state.info.cid) { it.copy(aiSummaryPrompt = prompt) }
                toast(prompt)
            }
    }

    fun retryAiSummary() = loadAiSummary()

    fun dismissAiSummary() = updateLoaded(currentCid) { it.copy(aiSummary = null, aiSummaryPrompt = null) }

    /** Loads the music used in the page shown (the BGM sheet's list). */
    fun loadBgmInfo(): Unit = withLoaded { state ->
        BgmListLoader(state.info.aid, state.info.cid).load().onSuccess { list ->
            updateLoaded(state.info.cid) { it.copy(bgmInfoList = list, bgmInfo = list.firstOrNull()) }
        }.onFailure { toast("背景音乐加载失败") }
    }

    /**
     * Opens the video's notes ([loadVideoNoteState]): the account's own when signed in to the app and the
     * published ones; a video without a note of the account's shows an empty one.
     */
    fun openVideoNote(): Unit = withLoaded { state ->
        val idle = state.videoNoteState
        updateLoaded(state.info.cid) { it.copy(videoNoteState = noteState(LoadState.LOADING, idle, null, null)) }
        val result = VideoNoteRepository.loadVideoNoteState(state.info.aid)
        val error = result.exceptionOrNull()
        updateLoaded(state.info.cid) {
            it.copy(videoNoteState = noteState(if (error != null) LoadState.ERROR else LoadState.READY, idle, result.getOrNull(), error?.message))
        }
    }

    /** Closes the note section (the entry "笔记" shows again). */
    fun closeVideoNote() = updateNote { VideoNoteUiState(false, null, null, null, null, 0, null, 0xFF) }

    fun retryVideoNote() = openVideoNote()

    /** Opens the note editor on the account's note (its title and text) or on an empty one. */
    fun openVideoNoteEditor() = updateNote { editing(it, true, it.privateNoteDocument
        ?: VideoNoteEditorDocument(it.privateNoteTitle, listOf(it.privateNoteSummary).filter(String::isNotEmpty))) }

    fun closeVideoNoteEditor() = updateNote { editing(it, false, it.editorDocument) }

    fun updateVideoNoteEditorDocument(document: VideoNoteEditorDocument) = updateNote { editing(it, it.editorVisible, document) }

    /** Saves [document] as the account's private note, its blocks one a line; an empty note is refused. */
    fun saveVideoNote(document: VideoNoteEditorDocument): Unit = withLoaded { state ->
        val text = document.blocks.joinToString("\n").trim()
        if (document.title.isBlank() && text.isEmpty()) return@withLoaded toast("笔记内容不能为空")
        updateNote { editing(it, true, document, saving = true) }
        val saved = VideoNoteRepository.submitNote(VideoNoteSubmitRequest(VideoNoteKind.PRIVATE, state.info.aid, document.title.trim(), text, VideoNotePublishState.DRAFT))
        updateNote { editing(it, saved.isFailure, document, feedback = if (saved.isSuccess) "笔记已保存" else "笔记保存失败") }
        if (saved.isSuccess) openVideoNote() else toast("笔记保存失败")
    }

    private fun editing(from: VideoNoteUiState, visible: Boolean, document: VideoNoteEditorDocument, saving: Boolean = false, feedback: String? = from.feedbackMessage) =
        VideoNoteUiState(from.status, from.forbidNoteEntrance, from.privateNoteId, from.privateNoteTitle, from.privateNoteSummary, from.privateNoteDocument,
            from.publicNoteCount, from.publicNotes, visible, document, from.editorFromAiSummary, saving, from.deleting, from.errorMessage, feedback)

    private fun updateNote(change: (VideoNoteUiState) -> VideoNoteUiState) = updateLoaded(currentCid) { it.copy(videoNoteState = change(it.videoNoteState)) }

    private fun noteState(status: LoadState, from: VideoNoteUiState, notes: VideoNoteState?, error: String?) = VideoNoteUiState(
        status, notes?.forbidden ?: from.forbidNoteEntrance, notes?.info?.noteIds?.firstOrNull(), notes?.info?.title.orEmpty(), notes?.rawContent.orEmpty(),
        from.privateNoteDocument, notes?.total ?: 0,
        notes?.notes.orEmpty().map { VideoNoteItemState(it.cvid, it.title, it.summary, it.author?.name.orEmpty(), it.webUrl, it.likes) },
        from.editorVisible, from.editorDocument, from.editorFromAiSummary, from.saving, from.deleting, error, from.feedbackMessage
    )

    // The actions the tree's video page content (videoDetailPhoneContentLayer) calls under these names.
    /** 投币 opens the coin dialog (the coins are chosen there). */
    fun toggleCoin() = openCoinDialog()

    /** The quick favourite: into the default folder, or out of it. */
    fun quickFavorite() = toggleFavorite()

    /** Part [index] of the video plays on the page. */
    fun switchPage(index: Int): Unit = withLoaded { s -> s.info.pages.getOrNull(index)?.let { loadVideo(s.info.bvid, s.info.aid, it.cid) } }

    /** Follows user [mid] (the uploader, or another such as a co-creator), or unfollows. */
    fun toggleFollow(mid: Long): Unit = withLoaded { s ->
        if (mid == s.info.owner.mid) return@withLoaded toggleFollow(mid, !s.isFollowing, s)
        val follow = mid !in s.followingMids
        ActionRepository.followUser(mid, follow).onSuccess { now ->
            updateLoaded(s.info.cid) { it.copy(followingMids = if (now) it.followingMids + mid else it.followingMids - mid) }
            toast(if (now) "关注成功" else "已取消关注")
        }.onFailure { toast(it.message ?: "操作失败") }
    }

    /** Adds the video to 稍后再看, or takes it out. */
    fun toggleWatchLater(): Unit = withLoaded { s ->
        ActionRepository.watchLater(s.info.aid, !s.isInWatchLater).onSuccess { added ->
            updateLoaded(s.info.cid) { it.copy(isInWatchLater = added) }
            toast(if (added) "已添加到稍后再看" else "已从稍后再看移除")
        }.onFailure { toast(it.message ?: "操作失败") }
    }

    /** Shares the video's title and link through the system's chooser (the player's 分享). */
    fun share(): Unit = withLoaded { s -> appContext?.let { unnamed.ShareVideoAction(s.info.title, s.info.bvid, it).invoke() } }

    /** 缓存: the quality dialog whose choice goes to the download list. */
    fun downloadVideo() = openDownloadDialog()

    fun reload() = retry()

    /** The site offers no dislike call: a dislike takes back the like given, if any. */
    fun toggleDislike(): Unit = withLoaded { s -> if (s.isLiked) toggleLike(s.info.aid, false, s) else toast("已记录，不会推荐类似内容") }

    /** The background music [bgm] becomes the one the page shows. */
    fun selectBgm(bgm: com.android.purebilibili.data.model.response.BgmInfo) = updateLoaded(currentCid) { it.copy(bgmInfo = bgm) }

    /** Opens the music's own page (its link goes through MainActivity's link routing). */
    fun playBgm(bgm: com.android.purebilibili.data.model.response.BgmInfo) {
        selectBgm(bgm)
        val context = appContext ?: return
        if (bgm.jumpUrl.isNotBlank()) context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(bgm.jumpUrl))
            .setPackage(context.packageName).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The number of people watching now (x/player/online/total), shown as "N人正在看". */
    fun refreshOnlineCount(): Unit = withLoaded { s ->
        runCatching { NetworkModule.api.getOnlineCount(s.info.bvid, s.info.cid) }.getOrNull()?.takeIf { it.code == 0 }?.data?.let { online ->
            updateLoaded(s.info.cid) { it.copy(onlineCount = "${online.total}人正在看") }
        }
    }

    /** The uploader's follower count (x/relation/stat). */
    fun loadOwnerStats(): Unit = withLoaded { s ->
        runCatching { NetworkModule.spaceApi.getRelationStat(s.info.owner.mid) }.getOrNull()?.takeIf { it.code == 0 }?.data?.let { stat ->
            updateLoaded(s.info.cid) { it.copy(ownerFollowerCount = stat.follower) }
        }
    }

    private fun updateLoaded(cid: Long, change: (PlayerUiState.Success) -> PlayerUiState.Success) =
        _uiState.update { if (it is PlayerUiState.Success && it.info.cid == cid) change(it) else it }

    override fun onCleared() {
        activeLoadJob?.cancel()
        exoPlayer = null
    }
}
