package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The listen page's header (the tree also calls it `AudioTitleBar.NowPlayingTitleBar`). */
object ListenVideoComponents {
    /**
     * The page's title, and under it the song playing, if any: a touch on it hands its bvid and title to
     * [onTitleAction], on the rest of the header [onClick] runs.
     */
    @Composable
    fun nowPlayingHeader(nowPlaying: ListenVideoNowPlaying?, onTitleAction: Function2<*, *, *>?, onClick: Function0<*>?, modifier: Modifier) {
        Column(modifier.clickable(enabled = onClick != null) { onClick?.invoke() }) {
            Text("听视频", style = MaterialTheme.typography.headlineSmall)
            if (nowPlaying != null) {
                @Suppress("UNCHECKED_CAST")
                Text(
                    "正在播放 · ${nowPlaying.title} · ${nowPlaying.artist}", maxLines = 1, overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.clickable { (onTitleAction as? (String, String) -> Unit)?.invoke(nowPlaying.bvid, nowPlaying.title) }
                )
            }
        }
    }
}

/** The listen page's tab touch (kind 3): the pager scrolls to the touched tab's page. */
class PagerPageSelector(private val kind: Int, private val scope: CoroutineScope?, private val pagerState: PagerState) : (Int) -> Unit {
    override fun invoke(page: Int) {
        scope?.launch { pagerState.animateScrollToPage(page) }
    }
}

/** The listen page's pager position (kind 6) for the tabs' indicator: the page with the swipe's fraction. */
class PagerStateReader(private val pagerState: PagerState, private val kind: Int) : () -> Float {
    override fun invoke(): Float = pagerState.currentPage + pagerState.currentPageOffsetFraction
}

/**
 * The listen page's three pages (播放列表, 专辑, 歌手, in [ListenSection.sections]' order) over [state]: each
 * library item with "N 首 · …" under it, opened through [openPlaylist], [openAlbum] or [openArtist]; a list, or a
 * grid in [ListenVideoLayoutMode.WIDE_GRID]. A failed load shows its message with "重试" ([onRetry]), an empty page
 * "刷新" ([onRefresh]).
 */
class ListenPagerContent(
    private val state: AudioPlayerSource?,
    private val mode: ListenVideoLayoutMode,
    private val openPlaylist: Function1<*, *>?,
    private val openAlbum: Function1<*, *>?,
    private val openArtist: Function1<*, *>?,
    private val onRetry: Function0<*>?,
    private val onRefresh: Function0<*>?,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { Page(page) } as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Page(page: Int) {
        val state = state ?: AudioPlayerSource()
        val rows: List<Triple<String, String, () -> Unit>> = when (ListenSection.sections[page]) {
            ListenSection.PLAYLISTS -> state.playlists.map {
                Triple(it.title, "${it.trackCount} 首 · 播放列表") { (openPlaylist as? (ListenPlaylist) -> Unit)?.invoke(it) }
            }
            ListenSection.ALBUMS -> state.albums.map {
                Triple(it.title, "${it.trackCount} 首 · 专辑") { (openAlbum as? (ListenVideoAlbum) -> Unit)?.invoke(it) }
            }
            ListenSection.ARTISTS -> state.artists.map {
                Triple(it.name, "${it.songs.size} 首 · 歌手") { (openArtist as? (ListenArtist) -> Unit)?.invoke(it) }
            }
        }
        val error = state.error
        Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            when {
                state.isLoading -> Text("加载中…")
                error != null -> { Text(error); TextButton(onClick = { onRetry?.invoke() }) { Text("重试") } }
                rows.isEmpty() -> { Text("暂无内容"); TextButton(onClick = { onRefresh?.invoke() }) { Text("刷新") } }
            }
            if (mode == ListenVideoLayoutMode.WIDE_GRID) {
                LazyVerticalGrid(GridCells.Adaptive(240.dp), Modifier.fillMaxSize()) {
                    items(rows.size) { LibraryRow(rows[it]) }
                }
            } else {
                LazyColumn(Modifier.fillMaxSize()) {
                    items(rows.size) { LibraryRow(rows[it]) }
                }
            }
        }
    }

    @Composable
    private fun LibraryRow(row: Triple<String, String, () -> Unit>) {
        Column(Modifier.fillMaxWidth().clickable(onClick = row.third).padding(vertical = 10.dp)) {
            Text(row.first, style = MaterialTheme.typography.titleMedium)
            Text(row.second, style = MaterialTheme.typography.bodySmall)
        }
    }
}
