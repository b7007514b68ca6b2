package com.android.purebilibili.feature.audio.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.repository.VideoRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.AiRepository
import unnamed.AudioLoader
import unnamed.LyricLine
import unnamed.MusicPlayerListener
import unnamed.MusicUiState

/**
 * Plays the audio of one page of a video ([bvid], [cid]) from [startPositionMs] and shows its lyric: the
 * video's own, its first subtitle track (one made by people before an AI one) as timed lines. The player is
 * made by [initPlayer]; the tree's [MusicPlayerListener] keeps the state's playing, buffering, duration and
 * position, and [updateProgress] the position while it plays.
 */
class MusicViewModel(
    private val bvid: String,
    private val cid: Long,
    private val title: String,
    private val startPositionMs: Long = 0L,
) : ViewModel() {
    @JvmField
    val _uiState = MutableStateFlow(MusicUiState(title, "", "", emptyList(), null, true, null, false, false, 0L, 0L, 0L, emptyList(), null))
    val uiState: StateFlow<MusicUiState> = _uiState

    @JvmField
    var observedPlayer: Player? = null
    private var pageCid = cid

    private fun update(block: (MusicUiState) -> MusicUiState) {
        while (true) {
            val current = _uiState.value
            if (_uiState.compareAndSet(current, block(current))) return
        }
    }

    /** Makes the player, loads the video's info and audio into it (playing from the start position) and its lyric. */
    fun initPlayer(context: Context) {
        if (observedPlayer != null) return
        // the site's streams through the app's media client, with its Referer
        val sources = DefaultMediaSourceFactory(context).setDataSourceFactory(
            OkHttpDataSource.Factory(NetworkModule.playbackOkHttpClient).setDefaultRequestProperties(mapOf("Referer" to "https://www.bilibili.com"))
        )
        val player = ExoPlayer.Builder(context).setMediaSourceFactory(sources).build()
        player.addListener(MusicPlayerListener(this))
        observedPlayer = player
        viewModelScope.launch {
            val loaded = runCatching {
                val info = VideoRepository.getVideoDetails(bvid, cid = cid).getOrThrow().first
                pageCid = if (cid > 0) cid else info.cid
                info to AudioLoader(bvid).load(pageCid).getOrThrow()
            }
            loaded.onFailure { e -> update { MusicUiState.`copy$default`(it, null, null, null, null, null, false, e.message ?: "加载失败", false, false, 0, 0, null, null, null, 0xFFFF and 0x40.inv() and 0x80.inv()) } }
            val (info, url) = loaded.getOrNull() ?: return@launch
            update {
                MusicUiState.`copy$default`(it, info.title.ifBlank { title }, info.owner.name, info.pic, null, null, false, null, false, false, 0, 0, null, null, url,
                    0xFFFF and (2 or 4 or 8 or 64 or 16384).inv())
            }
            player.setMediaItem(MediaItem.fromUri(url), startPositionMs)
            player.prepare()
            player.playWhenReady = true
            loadLyrics()
        }
    }

    private suspend fun loadLyrics() {
        update { MusicUiState.`copy$default`(it, null, null, null, null, "歌词加载中", false, null, false, false, 0, 0, null, null, null, 0xFFFF and 32.inv()) }
        val playerInfo = AiRepository.fetchPlayerInfo(pageCid, bvid)
        val tracks = playerInfo.getOrNull()?.subtitle?.subtitles.orEmpty()
            .filter { it.subtitleUrl.isNotBlank() }.sortedBy { it.lan.startsWith("ai-") }
        val track = tracks.firstOrNull()
        val cues = track?.let { AiRepository.loadSubtitleTrack(it.subtitleUrl, bvid, pageCid, it.id, it.id.toString(), it.lan) }
        val lines = cues?.getOrNull().orEmpty().map { LyricLine(7, it.startMs, it.endMs, it.content, null, null, null) }
        val message = when {
            playerInfo.isFailure || cues?.isFailure == true -> "歌词加载失败"
            lines.isEmpty() -> "暂无歌词"
            else -> null
        }
        update {
            MusicUiState.`copy$default`(it, null, null, null, shift(lines, it.lyricsOffsetMs ?: 0L), message, false, null, false, false, 0, 0, null, lines, null,
                0xFFFF and (16 or 32 or 8192).inv())
        }
    }

    /** Loads the lyric again (after a failed load). */
    fun retryLyrics() {
        viewModelScope.launch { loadLyrics() }
    }

    /** Moves the lyric [deltaMs] later (negative: earlier) against the audio. */
    fun adjustLyricsOffset(deltaMs: Long) = update {
        val offset = (it.lyricsOffsetMs ?: 0L) + deltaMs
        MusicUiState.`copy$default`(it, null, null, null, shift(it.rawLyrics, offset), null, false, null, false, false, 0, 0, offset, null, null,
            0xFFFF and (16 or 4096).inv())
    }

    fun togglePlayPause() {
        val player = observedPlayer ?: return
        player.playWhenReady = !player.playWhenReady
    }

    fun seekTo(positionMs: Long) {
        observedPlayer?.seekTo(positionMs)
        updateProgress()
    }

    /** Reads the player's position into the state (the page asks for it while it shows). */
    fun updateProgress() {
        val player = observedPlayer ?: return
        update {
            MusicUiState.`copy$default`(it, null, null, null, null, null, false, null, false, false, player.duration.coerceAtLeast(0L),
                player.currentPosition.coerceAtLeast(0L), null, null, null, 0xFFFF and (1024 or 2048).inv())
        }
    }

    override fun onCleared() {
        observedPlayer?.release()
        observedPlayer = null
    }

    companion object {
        /** [lines] each moved [offsetMs] later. */
        fun shift(lines: List<LyricLine>, offsetMs: Long): List<LyricLine> =
            if (offsetMs == 0L) lines
            else lines.map { LyricLine(7, it.startTimeMs + offsetMs, it.endTimeMs + offsetMs, it.text, it.translations, it.romanization, it.spans) }
    }
}
