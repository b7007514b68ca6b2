/*
 * Plays a video page's audio through a MusicViewModel and maps its state onto the shared music
 * layout. The model is created per page and started once. A loop polls its playback position every
 * 250 ms, and the collected uiState drives each recomposition. Buttons and the seek bar call
 * straight back into the model. Repeat mode and lyric visibility are held here in the composable
 * rather than in the model.
 */
package com.android.purebilibili.feature.audio

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.android.purebilibili.feature.audio.viewmodel.MusicViewModel
import kotlinx.coroutines.delay
import unnamed.BorderStroke2
import unnamed.ListStyle
import unnamed.MusicPlayerContentLayout
import unnamed.MusicPlayerPadding
import unnamed.NativeMusicNavKey

/**
 * A video's audio as music (`native_music/{bvid}?cid=..&title=..`, [NativeMusicNavKey]): [MusicViewModel] plays
 * the page's audio and the tree's music body ([MusicPlayerContentLayout]) shows it with its lyric, the line being
 * sung marked; the lyric's message (暂无歌词, 歌词加载失败 with 重试) stands over it.
 */
@Composable
fun NativeMusicScreen(key: NativeMusicNavKey, onBack: () -> Unit) {
    val context = LocalContext.current
    // The key joins bvid and cid, so each page of a video gets its own model. Coming back to the
    // same page within the same owner reuses the existing model and its playback.
    val model = viewModel(key = "native_music/${key.bvid}/${key.cid}") { MusicViewModel(key.bvid, key.cid, key.title) }
    // Runs when the screen enters composition, and again only if the model instance changes.
    LaunchedEffect(model) { model.initPlayer(context) }
    val state by model.uiState.collectAsState()
    // the position while the page shows, every 250 ms
    LaunchedEffect(model) { while (true) { model.updateProgress(); delay(250L) } }
    val error = state.error
    // An error replaces the whole page and offers no retry. The polling loop above was already
    // launched before this return, so it keeps running.
    if (error != null) return Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = onBack) { Text("返回") }
        Text(error)
    }
    // These are remembered after the conditional return, so an error that appears drops them and
    // they restart at 0 and true afterwards.
    var repeat by remember { mutableIntStateOf(0) }
    var lyricsShown by remember { mutableStateOf(true) }
    val accent = MaterialTheme.colorScheme.primary
    Column(Modifier.fillMaxSize()) {
        // The message shows only while there are no lyric lines, so loaded lyrics hide any
        // leftover message.
        state.lyricsMessage?.takeIf { state.lyrics.isEmpty() }?.let { message ->
            Text(message, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall)
            // The retry button depends on an exact text match with the model's message, so
            // rewording that message in the model removes the button.
            if (message == "歌词加载失败") Button(onClick = model::retryLyrics, Modifier.padding(horizontal = 16.dp)) { Text("重试") }
        }
        val layout = MusicPlayerContentLayout(
            pipMode = false,
            padding = MusicPlayerPadding(PaddingValues(horizontal = 16.dp)),
            track = ListStyle(
                state.title, state.artist, state.coverUrl, state.lyrics, currentLyricIndex(state.lyrics, state.position),
                state.position, state.duration, repeat, lyricsShown
            ),
            isPlaying = state.isPlaying,
            onBack = onBack,
            accentColor = rememberUpdatedState(accent),
            artwork = remember { mutableStateOf(null) },
            dragState = remember { BorderStroke2() },
            reduceMotion = false,
            onPlayPause = model::togglePlayPause,
            // A fraction of the audio; the artwork pane's 从头播放 hands a Long 0.
            onSeek = object : (Float) -> Unit {
                // The fraction scales the current duration; for example, 0.25 of 200000 ms seeks
                // to 50000 ms.
                override fun invoke(fraction: Float) = model.seekTo((fraction * state.duration).toLong())
            },
            onNext = { model.seekTo(state.duration) },
            onPrevious = { model.seekTo(0L) },
            onQueueSelect = { model.seekTo(0L) },
            onModeChange = { repeat = it; model.observedPlayer?.repeatMode = it },
            onToggleLyrics = { lyricsShown = !lyricsShown },
            showControls = remember { mutableStateOf(true) },
            currentPage = remember { mutableIntStateOf(0) },
            pendingPage = remember { mutableStateOf(false) },
            showPlaylist = remember { mutableStateOf(false) },
        )
        BoxWithConstraints(Modifier.fillMaxSize()) { with(layout) { Content() } }
    }
}
