package com.android.purebilibili.feature.audio.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.android.purebilibili.feature.audio.viewmodel.ListenVideoViewModel
import unnamed.FavoriteEntry
import unnamed.ListenSection

/**
 * The bottom bar's 听视频 tab (`listen_video`): the library of [ListenVideoViewModel] in three sections
 * (播放列表, 专辑, 歌手; "N 首 · …" under each), an open one's songs, and a song touched is listened to ([onPlay]).
 */
@Composable
fun ListenVideoScreen(onPlay: (FavoriteEntry) -> Unit, model: ListenVideoViewModel = viewModel()) {
    val state by model.uiState.collectAsState()
    Column(Modifier.fillMaxSize().safeDrawingPadding().padding(horizontal = 16.dp)) {
        Text("听视频", style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(vertical = 12.dp))
        val detail = state.detailTitle
        if (detail != null) {
            TextButton(onClick = model::closeDetail) { Text("返回") }
            Text(detail, style = MaterialTheme.typography.titleLarge)
            val error = state.detailError
            when {
                state.detailLoading -> Text("加载中…")
                error != null -> { Text(error); TextButton(onClick = model::retryDetail) { Text("重试") } }
                state.detailTracks.isEmpty() -> Text("暂无内容")
            }
            LazyColumn(Modifier.fillMaxSize()) {
                items(state.detailTracks) { song -> LibraryRow(song.title, song.ownerName) { onPlay(song) } }
            }
            return@Column
        }
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            for (section in ListenSection.sections) {
                TextButton(onClick = { model.selectSection(section) }) {
                    Text(section.title, fontWeight = if (section == state.section) FontWeight.Bold else FontWeight.Normal)
                }
            }
        }
        val error = state.error
        when {
            state.isLoading -> Text("加载中…")
            error != null -> { Text(error); TextButton(onClick = model::refresh) { Text("重试") } }
        }
        LazyColumn(Modifier.fillMaxSize()) {
            when (state.section) {
                ListenSection.PLAYLISTS -> items(state.playlists) {
                    LibraryRow(it.title, "${it.trackCount} 首 · 播放列表") { model.openPlaylist(it) }
                }
                ListenSection.ALBUMS -> items(state.albums) {
                    LibraryRow(it.title, "${it.trackCount} 首 · 专辑") { model.openAlbum(it) }
                }
                ListenSection.ARTISTS -> items(state.artists) {
                    LibraryRow(it.name, "${it.songs.size} 首 · 歌手") { model.openArtist(it) }
                }
            }
        }
    }
}

@Composable
private fun LibraryRow(title: String, subtitle: String, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(subtitle, style = MaterialTheme.typography.bodySmall)
    }
}
