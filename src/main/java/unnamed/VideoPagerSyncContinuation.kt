/*
 * Ties the pager to the video player: snapshotFlow turns reads of pagerState.currentPage into a
 * flow, and a PageChangeCollector built from the remaining arguments receives each page. The call
 * suspends for as long as collection runs, so it belongs in a coroutine that lives as long as the
 * pager, and cancelling that coroutine stops the syncing.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import kotlinx.coroutines.CoroutineScope

// Follows the pager's current page and hands every change to the playback collector.
suspend fun syncPlayerWithPager(
    pagerState: PagerState,
    playWhenReady: Boolean,
    videos: SnapshotStateList<String>,
    currentIndex: MutableIntState,
    player: ExoPlayer,
    playerController: PlayerController,
    scope: CoroutineScope,
    retryCount: MutableIntState,
    controlsVisible: MutableState<Boolean>,
    isRenderingFirstFrame: MutableState<Boolean>,
    playingIndex: MutableIntState,
    hasError: MutableState<Boolean>,
    isBuffering: MutableState<Boolean>,
    loadedIndex: MutableIntState,
    mediaSourceProvider: MediaSourceProvider,
    mediaSourceFactory: DefaultMediaSourceFactory,
    controlVisibilityTimeout: Long,
    playbackPositions: SnapshotStateMap<Int, Long>,
    currentMediaItem: MutableState<MediaItem?>
) {
    // snapshotFlow emits the page on first collection and then only when it changes, so settling
    // on the same page again sends no second event.
    val currentPage = snapshotFlow { pagerState.currentPage }
    // One collector is built per call and sees the pages in order; the player and the state
    // holders are passed by reference, so any writes it makes to them are seen by the caller.
    currentPage.collect(
        PageChangeCollector(
            playWhenReady,
            videos,
            currentIndex,
            player,
            playerController,
            scope,
            retryCount,
            controlsVisible,
            isRenderingFirstFrame,
            playingIndex,
            hasError,
            isBuffering,
            loadedIndex,
            mediaSourceProvider,
            mediaSourceFactory,
            controlVisibilityTimeout,
            playbackPositions,
            currentMediaItem
        )
    )
}
