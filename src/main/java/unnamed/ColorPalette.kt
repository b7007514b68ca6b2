/*
 * Draws the music player page's panes: backdrop, cover, lyric with progress and buttons, and top
 * bar. Each pane takes the track's state as a ListStyle plus callbacks and keeps no playback state
 * of its own. A touch is passed out through a callback, and the caller then hands in the changed
 * track. ArtworkPane reuses PipArtwork for its cover. ControlsPane derives the progress fill and
 * the time text from track.positionMs and durationMs, and turns a tap on the bar back into a 0..1
 * fraction for onSeek.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.gestures.detectTapGestures
import coil.compose.AsyncImage

/** The music page's panes: backdrop, artwork, controls with the lyric, picture-in-picture artwork and top bar. */
object ColorPalette {
    /** A wash of the accent colour over the page. */
    @Composable
    fun PlayerBackdrop(color: Color, coverUrl: String) {
        // A vertical gradient from the accent colour at 35% alpha at the top to transparent at the
        // bottom, over the whole area the parent gives.
        Box(Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(color.copy(alpha = 0.35f), Color.Transparent))))
    }

    /** The cover (the loaded [artwork], else [coverUrl]) of side [artworkSize]; a touch plays or pauses. */
    @Composable
    fun PipArtwork(coverUrl: String, artwork: ImageBitmap?, modifier: Modifier, cornerDp: Int) {
        // The caller's modifier (size, click) comes first. The clip comes before the background,
        // so the dark grey shown until the cover draws gets the same rounded corners.
        val shaped = modifier.clip(RoundedCornerShape(cornerDp.dp)).background(Color.DarkGray)
        // A bitmap already loaded is drawn directly; otherwise Coil loads coverUrl. Crop fills the
        // shape and cuts off the edges of a cover that is not square.
        if (artwork != null) Image(artwork, null, shaped, contentScale = ContentScale.Crop)
        else AsyncImage(model = coverUrl, contentDescription = null, modifier = shaped, contentScale = ContentScale.Crop)
    }

    /** The cover, title and author; a touch on the cover plays or pauses, 从头播放 seeks to the start (0 ms). */
    @Composable
    fun ArtworkPane(
        track: ListStyle, artwork: ImageBitmap?, artworkSize: Dp, isPlaying: Boolean, onPlayPause: () -> Unit,
        onSeek: (Any?) -> Any?, onNext: () -> Unit, onPrevious: () -> Unit, onQueueSelect: (Int) -> Unit,
        accentColor: Color, modifier: Modifier,
    ) {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The cover is sized to artworkSize with 16 dp corners, and a touch on it calls
            // onPlayPause.
            PipArtwork(track.coverUrl, artwork, Modifier.size(artworkSize).clickable(onClick = onPlayPause), 16)
            // A touch on the title selects queue entry 0.
            Text(track.title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold, modifier = Modifier.clickable { onQueueSelect(0) })
            Text(track.author, style = MaterialTheme.typography.bodyMedium)
            // Passes 0L, the start of the track; whatever onSeek returns is ignored.
            TextButton(onClick = { onSeek(0L) }) { Text("从头播放", color = accentColor) }
        }
    }

    /**
     * The lyric with the sung line marked (a touch on it shows or hides the controls), the progress bar (a touch
     * seeks to that fraction, then [onSettle]) and, with [showControls], 上一首 / 播放·暂停 / 下一首 / 循环 / 歌词.
     */
    @Composable
    fun ControlsPane(
        track: ListStyle, isPlaying: Boolean, onPlayPause: () -> Unit, onSeek: (Float) -> Unit, onNext: () -> Unit,
        onPrevious: () -> Unit, onModeChange: (Int) -> Unit, onToggleLyrics: () -> Unit, onSettle: () -> Any?,
        reduceMotion: Boolean, accentColor: Color, padding: MusicPlayerPadding, currentPage: Int, showControls: Boolean,
        showLyrics: () -> Unit, pipMode: Boolean, modifier: Modifier,
    ) {
        Column(modifier.padding(padding.values), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // weight with fill = false lets the lyric shrink to its content when short and take at
            // most the height left over when long. This keeps the bar and buttons below on screen,
            // and the lyric scrolls inside that height.
            Column(Modifier.fillMaxWidth().weight(1f, fill = false).verticalScroll(rememberScrollState()).clickable(onClick = showLyrics)) {
                // The hidden setting is checked before emptiness, so an empty lyric with
                // showLyrics off still reads 歌词已隐藏.
                when {
                    !track.showLyrics -> Text("歌词已隐藏", style = MaterialTheme.typography.bodySmall)
                    track.lyrics.isEmpty() -> Text("暂无歌词", style = MaterialTheme.typography.bodySmall)
                    else -> track.lyrics.forEachIndexed { i, line ->
                        val sung = i == track.currentLine
                        // Only the line whose index equals track.currentLine is drawn larger and
                        // in the accent colour. If currentLine matches no index, no line is
                        // marked.
                        Text(
                            line.text,
                            style = if (sung) MaterialTheme.typography.titleMedium else MaterialTheme.typography.bodyMedium,
                            color = if (sung) accentColor else MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                }
            }
            // Example: 90_000 ms of 180_000 gives 0.5. A position past the end clamps to 1. A
            // duration of 0 or less gives 0 instead of dividing by it.
            val fraction = if (track.durationMs > 0) (track.positionMs.toFloat() / track.durationMs).coerceIn(0f, 1f) else 0f
            Box(
                Modifier.fillMaxWidth().height(6.dp).background(Color.LightGray).pointerInput(onSeek) {
                    // The tap's x over the bar's width is the fraction: a tap at 150 px on a 300
                    // px bar seeks to 0.5, then onSettle runs. Keying pointerInput on onSeek
                    // restarts the detector when a new onSeek arrives.
                    detectTapGestures { onSeek(it.x / size.width); onSettle() }
                }
            ) { Box(Modifier.fillMaxWidth(fraction).fillMaxHeight().background(accentColor)) }
            // Shows elapsed and total time, both through time().
            Text("${time(track.positionMs)} / ${time(track.durationMs)}", style = MaterialTheme.typography.bodySmall)
            // In picture-in-picture the buttons stay hidden even when showControls is true.
            if (showControls && !pipMode) {
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    TextButton(onClick = onPrevious) { Text("上一首") }
                    TextButton(onClick = onPlayPause) { Text(if (isPlaying) "暂停" else "播放") }
                    TextButton(onClick = onNext) { Text("下一首") }
                    // repeatMode 0 switches to 1 and any other value switches to 0. The label
                    // reads 顺序 for 0 and 单曲循环 otherwise.
                    TextButton(onClick = { onModeChange(if (track.repeatMode == 0) 1 else 0) }) { Text(if (track.repeatMode == 0) "顺序" else "单曲循环") }
                    TextButton(onClick = onToggleLyrics) { Text("歌词") }
                }
            }
        }
    }

    /** 返回 and whether the song plays. */
    @Composable
    fun TopBar(isPlaying: Boolean, accentColor: Color, padding: MusicPlayerPadding, onBack: () -> Unit, onShowPlaylist: () -> Any?, modifier: Modifier) {
        Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("返回") }
            // Shows whether the song plays, in the accent colour.
            Text(if (isPlaying) "播放中" else "已暂停", color = accentColor, style = MaterialTheme.typography.bodySmall)
        }
    }

    /**
     * Minutes are not wrapped into hours: 125_000 ms gives "2:05" and 3_700_000 ms gives "61:40".
     */
    private fun time(ms: Long): String = "%d:%02d".format(ms / 60_000, ms / 1000 % 60)
}
