package com.android.purebilibili.feature.audio.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.android.purebilibili.feature.audio.viewmodel.ListenVideoViewModel
import unnamed.FavoriteEntry
import unnamed.HomeInsets
import unnamed.ListenArtist
import unnamed.ListenPlaylist
import unnamed.ListenSection
import unnamed.ListenVideoAlbum
import unnamed.SettingsSectionRenderer

/**
 * The bottom bar's 听视频 tab (`listen_video`): the library of [ListenVideoViewModel] in three sections
 * (播放列表, 专辑, 歌手; "N 首 · …" under each) drawn by the tree's body, an open one's songs, and a song touched is
 * listened to ([onPlay]).
 */
@Composable
fun ListenVideoScreen(onPlay: (FavoriteEntry) -> Unit, model: ListenVideoViewModel = viewModel()) {
    val state by model.uiState.collectAsState()
    // The tree's page body (SettingsSectionRenderer kind 0) draws the header, the tabs and the pager of the three
    // sections; the pager keeps its page while a playlist, album or singer is open.
    val pagerState = rememberPagerState { ListenSection.sections.size }
    val detail = state.detailTitle
    if (detail != null) {
        Column(Modifier.fillMaxSize().safeDrawingPadding().padding(horizontal = 16.dp)) {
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
        }
        return
    }
    val body = SettingsSectionRenderer(
        null, null, null, pagerState, ListenSection.sections.map { it.title }, rememberCoroutineScope(), HomeInsets(), state,
        { it: ListenPlaylist -> model.openPlaylist(it) }, { it: ListenVideoAlbum -> model.openAlbum(it) },
        { it: ListenArtist -> model.openArtist(it) }, model::refresh, model::refresh
    )
    BoxWithConstraints(
        Modifier.fillMaxSize().safeDrawingPadding(),
        content = body as @Composable BoxWithConstraintsScope.() -> Unit
    )
}

@Composable
private fun LibraryRow(title: String, subtitle: String, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(subtitle, style = MaterialTheme.typography.bodySmall)
    }
}
