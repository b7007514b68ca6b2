package com.android.purebilibili.feature.download

import android.view.SurfaceView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import java.io.File
import kotlinx.coroutines.delay
import unnamed.DownloadManager2
import unnamed.DownloadTask

/**
 * The offline player (`offline_video/{taskId}`): plays a finished download's file from the device and shows
 * its saved danmaku over the picture as the playback reaches them; the position is kept in the task on leaving.
 */
@Composable
fun OfflineVideoPlayerScreen(taskId: String, onBack: () -> Unit) {
    val context = LocalContext.current
    remember { DownloadManager2.init(context) }
    val tasks by DownloadManager2.tasks.collectAsState()
    val task = tasks[taskId]
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = onBack) { Text("返回") }
        val path = task?.filePath
        if (task == null || path == null || !File(path).isFile) {
            Text("缓存文件不存在", Modifier.padding(16.dp))
            return@Column
        }
        OfflinePlayer(task, path)
    }
}

@Composable
private fun OfflinePlayer(task: DownloadTask, path: String) {
    val context = LocalContext.current
    val danmaku = remember(task.fileName()) { readLocalDanmaku(task) }
    val player = remember(path) {
        ExoPlayer.Builder(context).build().apply {
            // a DASH download keeps its audio stream beside the video: the two play merged
            val audio = task.assets.filterIsInstance<unnamed.DownloadAssetState>()
                .firstOrNull { it.kind == unnamed.DownloadAssetType.AUDIO && it.filePath != path }?.filePath?.takeIf { File(it).isFile }
            val factory = androidx.media3.exoplayer.source.DefaultMediaSourceFactory(context)
            val video = factory.createMediaSource(MediaItem.fromUri(File(path).toURI().toString()))
            setMediaSource(if (audio == null) video
                else androidx.media3.exoplayer.source.MergingMediaSource(video, factory.createMediaSource(MediaItem.fromUri(File(audio).toURI().toString()))))
            seekTo(task.lastPlaybackPositionMs)
            prepare()
            playWhenReady = true
        }
    }
    var position by remember { mutableLongStateOf(task.lastPlaybackPositionMs) }
    DisposableEffect(player) {
        onDispose {
            val last = player.currentPosition
            DownloadManager2.updateTask(task.fileName(), false) {
                DownloadTask.`copy$default`(it, null, null, null, 0f, 0f, 0f, null, 0L, null, null, null, last, null, null, null, Int.MAX_VALUE, 0xE)
            }
            DownloadManager2.save()
            player.release()
        }
    }
    LaunchedEffect(player) {
        while (true) { position = player.currentPosition; delay(200) }
    }
    Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(Color.Black)) {
        AndroidView(factory = { SurfaceView(it).also(player::setVideoSurfaceView) }, modifier = Modifier.fillMaxSize())
        Column(Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            for (item in visibleDanmaku(danmaku, position)) Text(item.text, color = Color(0xFF000000.toInt() or item.color))
        }
    }
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(task.title, style = MaterialTheme.typography.titleMedium)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(task.qualityDesc, style = MaterialTheme.typography.bodySmall)
            Text("本地弹幕 ${danmaku.size} 条", style = MaterialTheme.typography.bodySmall)
        }
    }
}
