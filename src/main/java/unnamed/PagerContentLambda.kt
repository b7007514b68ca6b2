/*
 * Builds the content lambda for each page of a Compose pager. Each page is a full-size column,
 * inset 56 dp at the top and 48 dp at the bottom, with an artwork pane above a controls pane. The
 * lambda ignores its page index, so every page draws the same track. It reads the current values
 * of the passed state holders during composition, so a change to any of them recomposes the page.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp

/** A page of the music page's pager: the artwork pane above the controls pane with the lyric. */
fun PagerContentLambda(
    track: ListStyle, maxWDP: Int, maxHDP: Int, targetLayoutMode: LayoutMode, isPlaying: Boolean,
    onPlayPause: () -> Unit, onSeek: (Float) -> Unit, onNext: () -> Unit, onPrevious: () -> Unit,
    onQueueSelect: (Int) -> Unit, onModeChange: (Int) -> Unit, onToggleLyrics: () -> Unit, reduceMotion: Boolean,
    padding: MusicPlayerPadding, showControls: MutableState<Boolean>, artwork: MutableState<ImageBitmap?>,
    currentPage: MutableIntState, accentColor: State<Color>, pendingPage: MutableState<Boolean>,
): @Composable PagerScope.(Int) -> Unit = {
    Column(Modifier.fillMaxSize().padding(top = 56.dp, bottom = 48.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The artwork size comes from LayoutSelector, given the maximum width, the maximum height
        // and the target layout mode. The seek callback is a CountingCallback built from onSeek,
        // currentPage and 0. It is remembered with onSeek as its key, so a new wrapper is built
        // only when onSeek changes.
        ColorPalette.ArtworkPane(
            track = track, artwork = artwork.value,
            artworkSize = LayoutSelector.artworkSize(maxW = maxWDP, maxH = maxHDP, targetLayoutMode = targetLayoutMode),
            isPlaying = isPlaying, onPlayPause = onPlayPause,
            onSeek = remember(onSeek) { CountingCallback(onSeek, currentPage, 0) },
            onNext = onNext, onPrevious = onPrevious, onQueueSelect = onQueueSelect,
            accentColor = accentColor.value, modifier = Modifier.fillMaxWidth(),
        )
        // Takes the column's remaining height through weight(1f), below the artwork pane, and gets
        // onSeek unwrapped. The onSettle wrapper is remembered with no key, so it is built once
        // and keeps the first pendingPage holder. showLyrics is rebuilt only when the showControls
        // holder changes, and pipMode is always false here.
        ColorPalette.ControlsPane(
            track = track, isPlaying = isPlaying, onPlayPause = onPlayPause, onSeek = onSeek, onNext = onNext,
            onPrevious = onPrevious, onModeChange = onModeChange, onToggleLyrics = onToggleLyrics,
            onSettle = remember { BooleanStateSetter(pendingPage, 16) }, reduceMotion = reduceMotion,
            accentColor = accentColor.value, padding = padding, currentPage = currentPage.intValue,
            showControls = showControls.value, showLyrics = remember(showControls) { StateCallback(showControls, 14) },
            pipMode = false, modifier = Modifier.fillMaxWidth().weight(1f),
        )
    }
}
