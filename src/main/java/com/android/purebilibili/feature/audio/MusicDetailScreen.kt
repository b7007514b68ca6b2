package com.android.purebilibili.feature.audio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.SongInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import unnamed.BorderStroke2
import unnamed.ListStyle
import unnamed.LyricLine
import unnamed.MusicPlayerContentLayout
import unnamed.MusicPlayerPadding

private val LRC_STAMP = Regex("""\[(\d+):(\d+)(?:[.:](\d{1,3}))?]""")

/**
 * A song's LRC lyric as lines in time order: each `[mm:ss.xx]` stamp starts a line (a line with several stamps
 * stands at each), which ends where the next begins, the last at [durationMs]; tag lines such as `[ti:..]` are left out.
 */
fun parseLrc(text: String, durationMs: Long): List<LyricLine> {
    val starts = text.lines().flatMap { line ->
        val stamps = LRC_STAMP.findAll(line).toList()
        val words = line.substring(stamps.lastOrNull()?.range?.last?.plus(1) ?: 0).trim()
        stamps.map { m ->
            val fraction = m.groupValues[3]
            val ms = if (fraction.isEmpty()) 0L else fraction.padEnd(3, '0').toLong()
            (m.groupValues[1].toLong() * 60_000 + m.groupValues[2].toLong() * 1000 + ms) to words
        }
    }.sortedBy { it.first }
    return starts.mapIndexed { i, (start, words) ->
        LyricLine(7, start, starts.getOrNull(i + 1)?.first ?: maxOf(durationMs, start), words, null, null, null)
    }
}

/** The index of the line sung at [positionMs], or -1 before the first. */
fun currentLyricIndex(lines: List<LyricLine>, positionMs: Long): Int = lines.indexOfLast { it.startTimeMs <= positionMs }

private class Song(val info: SongInfo, val lyric: List<LyricLine>, val url: String)

/** Loads a song (`au55` or `55`): its info, its lyric and its stream; a failure is the server's message. */
private suspend fun loadSong(musicId: String): Result<Song> = runCatching {
    val sid = musicId.removePrefix("au").toLong()
    val info = NetworkModule.audioApi.getSongInfo(sid)
    val data = info.data ?: error(info.msg.ifBlank { "歌曲不存在" })
    val lyric = NetworkModule.audioApi.getSongLyric(sid).data.orEmpty()
    val stream = NetworkModule.audioApi.getSongStream(sid).data?.cdns?.firstOrNull() ?: error("没有可播放的音频")
    Song(data, parseLrc(lyric, data.duration * 1000L), stream)
}.onFailure { if (it is CancellationException) throw it }

/**
 * The music page (`music/{id}`, an `au` link): the song's title, author and intro, plays its audio and shows its
 * lyric with the line being sung marked; a failure shows the message with a retry.
 */
@Composable
fun MusicDetailScreen(musicId: String, onBack: () -> Unit) {
    var attempt by remember { mutableIntStateOf(0) }
    var result by remember { mutableStateOf<Result<Song>?>(null) }
    LaunchedEffect(musicId, attempt) { result = loadSong(musicId) }
    val loaded = result
    if (loaded != null && loaded.isSuccess) return SongPlayer(loaded.getOrThrow(), onBack)
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = onBack) { Text("返回") }
        if (loaded == null) Text("加载中…") else {
            Text(loaded.exceptionOrNull()?.message ?: "加载失败")
            Button(onClick = { result = null; attempt++ }) { Text("重试") }
        }
    }
}

/** Plays [song] and draws the tree's music body ([MusicPlayerContentLayout]) over it: one song, so 上一首 restarts it. */
@Composable
private fun SongPlayer(song: Song, onBack: () -> Unit) {
    val context = LocalContext.current
    val player = remember(song.url) {
        ExoPlayer.Builder(context).build().apply { setMediaItem(MediaItem.fromUri(song.url)); prepare(); playWhenReady = true }
    }
    DisposableEffect(player) { onDispose { player.release() } }
    var position by remember { mutableLongStateOf(0L) }
    var playing by remember { mutableStateOf(true) }
    var repeat by remember { mutableIntStateOf(0) }
    var lyricsShown by remember { mutableStateOf(true) }
    LaunchedEffect(player) { while (true) { position = player.currentPosition; playing = player.playWhenReady; delay(200) } }
    val durationMs = song.info.duration * 1000L
    val accent = MaterialTheme.colorScheme.primary
    val layout = MusicPlayerContentLayout(
        pipMode = false,
        padding = MusicPlayerPadding(PaddingValues(horizontal = 16.dp)),
        track = ListStyle(
            song.info.title, song.info.author.ifBlank { song.info.uname }, song.info.cover, song.lyric,
            currentLyricIndex(song.lyric, position), position, durationMs, repeat, lyricsShown
        ),
        isPlaying = playing,
        onBack = onBack,
        accentColor = rememberUpdatedState(accent),
        artwork = remember { mutableStateOf(null) },
        dragState = remember { BorderStroke2() },
        reduceMotion = false,
        onPlayPause = { player.playWhenReady = !player.playWhenReady; playing = player.playWhenReady },
        // A fraction of the song; the artwork pane's 从头播放 hands a Long 0.
        onSeek = object : (Float) -> Unit {
            override fun invoke(fraction: Float) { player.seekTo((fraction * durationMs).toLong()); position = player.currentPosition }
        },
        onNext = { player.seekTo(durationMs) },
        onPrevious = { player.seekTo(0L); position = 0L },
        onQueueSelect = { player.seekTo(0L); position = 0L },
        onModeChange = { repeat = it; player.repeatMode = it },
        onToggleLyrics = { lyricsShown = !lyricsShown },
        showControls = remember { mutableStateOf(true) },
        currentPage = remember { mutableIntStateOf(0) },
        pendingPage = remember { mutableStateOf(false) },
        showPlaylist = remember { mutableStateOf(false) },
    )
    BoxWithConstraints(Modifier.fillMaxSize()) { with(layout) { Content() } }
}
