/*
 * Loads one room of another live site, picks a stream quality and plays the first stream line
 * inline. The view model holds a single state flow: load moves it to Loading and then to Success
 * or Error, and changeQuality rebuilds the addresses only from a Success. The screen starts load
 * when roomId changes and owns one player while it is composed. It feeds that player the first
 * stream whenever that stream's URL changes, so a quality chip that changes the URLs restarts
 * playback.
 */
package com.android.purebilibili.feature.livesite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.feature.video.ui.overlay.createPlayerView
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.android.purebilibili.feature.livesite.huya.HuyaLiveSite
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.LiveQualityEntry
import unnamed.LiveSiteRoomDetail

/** A room of the other live site: loading, its detail with the play addresses of the chosen quality, or an error. */
sealed interface LiveSiteRoomState {
    data object Loading : LiveSiteRoomState
    data class Success(val detail: LiveSiteRoomDetail, val bitRate: Int, val streams: List<LiveSiteStream>) : LiveSiteRoomState
    data class Error(val message: String) : LiveSiteRoomState
}

class LiveSiteRoomViewModel : ViewModel() {
    private val _state = MutableStateFlow<LiveSiteRoomState>(LiveSiteRoomState.Loading)
    val state: StateFlow<LiveSiteRoomState> = _state.asStateFlow()

    /** Loads room [roomId] and its addresses in the best quality (the site lists it first). */
    fun load(roomId: String) {
        // Set before the coroutine starts, so a retry from Error shows the loading text at once.
        _state.value = LiveSiteRoomState.Loading
        viewModelScope.launch {
            // Any exception from the detail fetch or from building addresses becomes Error. The
            // Error carries the exception's message, or a fixed fallback text when the message is
            // null.
            _state.value = runCatching { HuyaLiveSite.getRoomDetail(roomId) }.fold({ detail ->
                val best = (detail.qualities.firstOrNull() as? LiveQualityEntry)?.id?.toIntOrNull() ?: 0
                LiveSiteRoomState.Success(detail, best, HuyaLiveSite.getPlayUrls(detail, best))
            }, { LiveSiteRoomState.Error(it.message ?: "加载失败") })
        }
    }

    /** Shows the addresses in quality [bitRate]. */
    fun changeQuality(bitRate: Int) {
        // Ignored while loading or after an error. It builds the addresses from the stored detail
        // by decoding its play data, with no network call.
        val shown = _state.value as? LiveSiteRoomState.Success ?: return
        _state.value = shown.copy(bitRate = bitRate, streams = HuyaLiveSite.getPlayUrls(shown.detail, bitRate))
    }
}

/** The other live site's room route (`live/<id>?site=huya`): the stream of the first line playing, title, streamer, area and viewers, its qualities and lines. */
@Composable
fun LiveSiteRoomScreen(roomId: String, onBack: () -> Unit, viewModel: LiveSiteRoomViewModel = viewModel()) {
    // Keyed on roomId, so a new id reloads the room while recomposition alone does not.
    LaunchedEffect(roomId) { viewModel.load(roomId) }
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The player is built once when the screen enters composition and released when it leaves.
    val player = remember { ExoPlayer.Builder(context).build() }
    DisposableEffect(player) { onDispose { player.release() } }
    Column(Modifier.fillMaxSize().safeDrawingPadding().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TextButton(onClick = onBack) { Text("返回") }
        when (val s = state) {
            LiveSiteRoomState.Loading -> Text("加载中...")
            is LiveSiteRoomState.Error -> {
                Text(s.message)
                Button(onClick = { viewModel.load(roomId) }) { Text("重试") }
            }
            is LiveSiteRoomState.Success -> {
                // Only the first line plays. With no streams, as getPlayUrls returns for a room
                // that is off air, no player view is shown.
                s.streams.firstOrNull()?.let { stream ->
                    LaunchedEffect(stream.url) {
                        // Headers arrive as an untyped map. A null map is replaced by an empty one
                        // before it becomes the data source's default request properties.
                        @Suppress("UNCHECKED_CAST")
                        val factory = DefaultMediaSourceFactory(context).setDataSourceFactory(OkHttpDataSource.Factory(NetworkModule.playbackOkHttpClient)
                            .setDefaultRequestProperties(stream.headers as Map<String, String>? ?: emptyMap()))
                        player.setMediaSource(factory.createMediaSource(MediaItem.fromUri(stream.url)))
                        player.prepare()
                        // Playback starts as soon as the player is prepared, with no user action.
                        player.playWhenReady = true
                    }
                    AndroidView({ createPlayerView(player, it) }, Modifier.fillMaxWidth().aspectRatio(16f / 9f))
                }
                Text(s.detail.title, style = MaterialTheme.typography.titleLarge)
                Text("${s.detail.nick} · ${s.detail.area} · ${s.detail.watching}人", style = MaterialTheme.typography.bodyMedium)
                if (!s.detail.live) Text("未开播")
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A chip is selected when its id string equals the current bit rate. After a
                    // fallback to 0, no chip is selected unless one has the id "0". A chip with a
                    // non-numeric id requests bit rate 0.
                    s.detail.qualities.filterIsInstance<LiveQualityEntry>().forEach { q ->
                        FilterChip(selected = q.id == s.bitRate.toString(), onClick = { viewModel.changeQuality(q.id.toIntOrNull() ?: 0) }, label = { Text(q.name) })
                    }
                }
                // Lists every line's title and address, not just the line that is playing.
                s.streams.forEach { Text("${it.title}: ${it.url}", style = MaterialTheme.typography.bodySmall) }
            }
        }
    }
}
