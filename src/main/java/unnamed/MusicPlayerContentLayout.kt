/*
 * Chooses and draws one of three music player layouts for the space it is given, then overlays a
 * top bar. The class holds callbacks and shared Compose state objects (showControls, currentPage,
 * pendingPage, showPlaylist, artwork, accentColor) and hands them to child composables, so the
 * children and this layout read and write the same state. Content has to run inside a
 * BoxWithConstraints, because it reads maxWidth and maxHeight and aligns children in that scope.
 * Outside picture-in-picture it draws a padded backdrop first, then the chosen layout, then the
 * top bar last, so the top bar paints over everything else.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp

/**
 * Plain vals such as isPlaying and track are fixed for an instance, so changing them takes a new
 * instance; the State and MutableState fields let children see and make changes without one.
 */
class MusicPlayerContentLayout(
    private val pipMode: Boolean,
    private val padding: MusicPlayerPadding,
    private val track: ListStyle,
    private val isPlaying: Boolean,
    private val onBack: () -> Unit,
    private val accentColor: State<Color>,
    private val artwork: MutableState<ImageBitmap?>,
    private val dragState: BorderStroke2,
    private val reduceMotion: Boolean,
    private val onPlayPause: () -> Unit,
    private val onSeek: (Float) -> Unit,
    private val onNext: () -> Unit,
    private val onPrevious: () -> Unit,
    private val onQueueSelect: (Int) -> Unit,
    private val onModeChange: (Int) -> Unit,
    private val onToggleLyrics: () -> Unit,
    private val showControls: MutableState<Boolean>,
    private val currentPage: MutableIntState,
    private val pendingPage: MutableState<Boolean>,
    private val showPlaylist: MutableState<Boolean>
) {
    /**
     * Content is an extension declared inside the class, so it needs both receivers: a
     * BoxWithConstraints scope and this instance, for example through with(layout) { Content() }.
     */
    @Composable
    fun BoxWithConstraintsScope.Content() {
        val widthDp = this.maxWidth.toIntDp()
        // pipMode wins whatever the width. Otherwise a 900 dp window gives EXPANDED_SPLIT and a
        // 600 dp window gives COMPACT_PAGER; exactly 840 counts as expanded.
        val targetLayoutMode = when {
            this@MusicPlayerContentLayout.pipMode -> LayoutMode.PIP_ARTWORK
            widthDp >= 840 -> LayoutMode.EXPANDED_SPLIT
            else -> LayoutMode.COMPACT_PAGER
        }
        // Both sizes are passed to the pager pages and to the artwork size calculation.
        val maxWDP = this.maxWidth.toIntDp()
        val maxHDP = this.maxHeight.toIntDp()
        // In picture-in-picture no backdrop is drawn, only the artwork.
        if (targetLayoutMode != LayoutMode.PIP_ARTWORK) {
            // This is emitted before the layout, so everything emitted later in the enclosing box
            // paints over the backdrop.
            Box(
                modifier = EpisodeKeyFactory.applyPlayerPadding(modifier = Modifier.fillMaxSize(), padding = this@MusicPlayerContentLayout.padding),
                contentAlignment = Alignment.TopStart,
            ) {
                // Reading accentColor.value during composition makes this part recompose whenever
                // the color changes.
                ColorPalette.PlayerBackdrop(color = this@MusicPlayerContentLayout.accentColor.value, coverUrl = this@MusicPlayerContentLayout.track.coverUrl)
            }
        }
        when (targetLayoutMode) {
            LayoutMode.COMPACT_PAGER -> {
                // The page count is fixed at two. Only the page with index 1 can hide the bottom
                // bar.
                val playerPagerState = rememberPagerState(pageCount = { 2 })
                // The scope is remembered across recompositions and passed, together with the
                // pager state, to PendingSwipeTarget.
                val scope = rememberCoroutineScope()
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    // Page rendering is handed to PagerContentLambda with every callback and
                    // shared state. The pages and this layout therefore work on the same
                    // currentPage, pendingPage and showControls objects.
                    HorizontalPager(
                        state = playerPagerState,
                        modifier = Modifier.fillMaxSize().withDragState(dragState = this@MusicPlayerContentLayout.dragState),
                        pageContent = PagerContentLambda(
                            track = this@MusicPlayerContentLayout.track,
                            maxWDP = maxWDP,
                            maxHDP = maxHDP,
                            targetLayoutMode = targetLayoutMode,
                            isPlaying = this@MusicPlayerContentLayout.isPlaying,
                            onPlayPause = this@MusicPlayerContentLayout.onPlayPause,
                            onSeek = this@MusicPlayerContentLayout.onSeek,
                            onNext = this@MusicPlayerContentLayout.onNext,
                            onPrevious = this@MusicPlayerContentLayout.onPrevious,
                            onQueueSelect = this@MusicPlayerContentLayout.onQueueSelect,
                            onModeChange = this@MusicPlayerContentLayout.onModeChange,
                            onToggleLyrics = this@MusicPlayerContentLayout.onToggleLyrics,
                            reduceMotion = this@MusicPlayerContentLayout.reduceMotion,
                            padding = this@MusicPlayerContentLayout.padding,
                            showControls = this@MusicPlayerContentLayout.showControls,
                            artwork = this@MusicPlayerContentLayout.artwork,
                            currentPage = this@MusicPlayerContentLayout.currentPage,
                            accentColor = this@MusicPlayerContentLayout.accentColor,
                            pendingPage = this@MusicPlayerContentLayout.pendingPage,
                        ),
                    )
                    // On page 0 the bar always shows. On page 1 it shows only while showControls
                    // is true.
                    val showPager = playerPagerState.currentPage != 1 || this@MusicPlayerContentLayout.showControls.value
                    // With reduceMotion on, both transitions are zero-length fades, so the bar
                    // appears and vanishes at once. Otherwise the offsets come from
                    // FormatterFunction instances that are remembered once per composition.
                    AnimatedVisibility(
                        visible = showPager,
                        modifier = Modifier.align(Alignment.BottomCenter),
                        enter = if (this@MusicPlayerContentLayout.reduceMotion) fadeIn(tween(durationMillis = 0)) else fadeIn() + slideInVertically(initialOffsetY = remember { FormatterFunction(15) }),
                        exit = if (this@MusicPlayerContentLayout.reduceMotion) fadeOut(tween(durationMillis = 0)) else fadeOut() + slideOutVertically(targetOffsetY = remember { FormatterFunction(16) }),
                    ) {
                        PendingSwipeTarget(
                            playerPagerState = playerPagerState,
                            isPlaying = this@MusicPlayerContentLayout.isPlaying,
                            scope = scope,
                            dragState = this@MusicPlayerContentLayout.dragState,
                            accentColor = this@MusicPlayerContentLayout.accentColor,
                        )
                    }
                }
            }
            // The row insets itself from the status and navigation bars plus fixed margins. Both
            // panes take weight 1f, so they split the width left after the 36 dp gap evenly.
            LayoutMode.EXPANDED_SPLIT -> {
                Row(
                    modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding().padding(start = 32.dp, end = 32.dp, top = 56.dp, bottom = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(36.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The artwork size comes from the window's maximum width and height and the
                    // layout mode.
                    ColorPalette.ArtworkPane(
                        track = this@MusicPlayerContentLayout.track,
                        artwork = this@MusicPlayerContentLayout.artwork.value,
                        artworkSize = LayoutSelector.artworkSize(maxW = maxWDP, maxH = maxHDP, targetLayoutMode = targetLayoutMode),
                        isPlaying = this@MusicPlayerContentLayout.isPlaying,
                        onPlayPause = this@MusicPlayerContentLayout.onPlayPause,
                        onSeek = remember(this@MusicPlayerContentLayout.onSeek) {
                            // The remember is keyed on onSeek, so the wrapper is rebuilt only when
                            // a different onSeek instance arrives. The ControlsPane below receives
                            // onSeek unwrapped.
                            CountingCallback(this@MusicPlayerContentLayout.onSeek, this@MusicPlayerContentLayout.currentPage, 0)
                        },
                        onNext = this@MusicPlayerContentLayout.onNext,
                        onPrevious = this@MusicPlayerContentLayout.onPrevious,
                        onQueueSelect = this@MusicPlayerContentLayout.onQueueSelect,
                        accentColor = this@MusicPlayerContentLayout.accentColor.value,
                        modifier = Modifier.weight(1f),
                    )
                    // pipMode is passed as false because this branch is reached only when the
                    // pipMode flag is off.
                    ColorPalette.ControlsPane(
                        track = this@MusicPlayerContentLayout.track,
                        isPlaying = this@MusicPlayerContentLayout.isPlaying,
                        onPlayPause = this@MusicPlayerContentLayout.onPlayPause,
                        onSeek = this@MusicPlayerContentLayout.onSeek,
                        onNext = this@MusicPlayerContentLayout.onNext,
                        onPrevious = this@MusicPlayerContentLayout.onPrevious,
                        onModeChange = this@MusicPlayerContentLayout.onModeChange,
                        onToggleLyrics = this@MusicPlayerContentLayout.onToggleLyrics,
                        onSettle = remember { BooleanStateSetter(this@MusicPlayerContentLayout.pendingPage, 16) },
                        reduceMotion = this@MusicPlayerContentLayout.reduceMotion,
                        accentColor = this@MusicPlayerContentLayout.accentColor.value,
                        padding = this@MusicPlayerContentLayout.padding,
                        currentPage = this@MusicPlayerContentLayout.currentPage.intValue,
                        showControls = this@MusicPlayerContentLayout.showControls.value,
                        showLyrics = remember(this@MusicPlayerContentLayout.showControls) {
                            // The key is the showControls state object, not its value, so toggling
                            // the value keeps the same callback. The onSettle callback just above
                            // has no key and stays bound to the first pendingPage object it saw.
                            StateCallback(showControls = this@MusicPlayerContentLayout.showControls, value = 14)
                        },
                        pipMode = false,
                        modifier = Modifier.weight(1f),
                    )
                }
            }
            // The artwork alone fills the small window.
            LayoutMode.PIP_ARTWORK -> {
                ColorPalette.PipArtwork(this@MusicPlayerContentLayout.track.coverUrl, this@MusicPlayerContentLayout.artwork.value, Modifier.fillMaxSize(), 0)
            }
            else -> {}
        }
        // Checks the pipMode flag directly, so the top bar appears in the compact and expanded
        // modes.
        if (!pipMode) {
            // The top bar is emitted last, so it sits above the backdrop and layout, and it is
            // aligned to the top center of the constraints box. Its onShowPlaylist callback is
            // remembered without a key and stays tied to the first showPlaylist object.
            ColorPalette.TopBar(
                isPlaying = this@MusicPlayerContentLayout.isPlaying,
                accentColor = this@MusicPlayerContentLayout.accentColor.value,
                padding = this@MusicPlayerContentLayout.padding,
                onBack = this@MusicPlayerContentLayout.onBack,
                onShowPlaylist = remember { BooleanStateSetter(this@MusicPlayerContentLayout.showPlaylist, 17) },
                modifier = Modifier.align(Alignment.TopCenter).statusBarsPadding().padding(horizontal = 12.dp, vertical = 4.dp),
            )
        }
    }
}
