/*
 * Plays a downloaded episode from the device with its saved danmaku. The screen looks up the shown
 * task in the download manager's live task map, checks that its file exists and builds a playlist
 * from the completed tasks of its group. The player composable creates one ExoPlayer and one
 * danmaku manager for each file path. Both are rebuilt when switching episodes changes the path,
 * and both are disposed together after the position is saved.
 */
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import java.io.File
import com.bytedance.danmaku.render.engine.DanmakuView
import unnamed.AdjacentEpisodeAction
import unnamed.DanmakuManager
import unnamed.DanmakuRepository
import unnamed.DownloadManager2
import unnamed.DownloadProgress
import unnamed.DownloadStatus
import unnamed.DownloadTask
import unnamed.SharedComposableLambdas

/**
 * The offline player (`offline_video/{taskId}`): plays a finished download's file from the device and shows
 * its saved danmaku over the picture through the page's danmaku manager (`DanmakuManager.loadOfflineDanmaku`, the settings
 * in force, following the player); the position is kept in the task on leaving.
 */
@Composable
fun OfflineVideoPlayerScreen(taskId: String, onBack: () -> Unit) {
    val context = LocalContext.current
    // remember calls init only once while this screen stays in composition, so the task map is
    // ready before it is collected on the next line.
    remember { DownloadManager2.init(context) }
    // The map is collected as state, so any change to it recomposes the screen and looks up the
    // shown task again.
    val tasks by DownloadManager2.tasks.collectAsState()
    // the file name of the task shown: 上一集 and 下一集 (the tree's AdjacentEpisodeAction) put another episode's here
    val shown = remember(taskId) { mutableStateOf<Any?>(taskId) }
    // Like shown, this is reset to false whenever taskId changes; here it is only passed on to the
    // episode actions.
    val switched = remember(taskId) { mutableStateOf<Any?>(false) }
    val task = tasks[shown.value as String]
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = onBack) { Text("返回") }
        val path = task?.filePath
        // The file must still exist on disk: a missing task, a task without a path or a deleted
        // file leaves only the back button and the message.
        if (task == null || path == null || !File(path).isFile) {
            Text("缓存文件不存在", Modifier.padding(16.dp))
            return@Column
        }
        // the finished episodes of the task's group (a season or a video's parts) in their order; a task without a group stands alone
        val group = task.groupKey?.takeIf { it.isNotEmpty() }
        // An empty group key counts as no group. Only COMPLETED tasks join the list, so a shown
        // task that is not completed is absent from it and the episode row stays hidden.
        val playlist = if (group == null) listOf(task)
            else tasks.values.filter { it.groupKey == group && it.status == DownloadStatus.COMPLETED }.sortedBy { it.episodeSortIndex }
        OfflinePlayer(task, path, playlist, shown, switched)
    }
}

@Composable
private fun OfflinePlayer(task: DownloadTask, path: String, playlist: List<DownloadTask>, shown: MutableState<Any?>, switched: MutableState<Any?>) {
    val context = LocalContext.current
    // This is parsed again only when the episode changes, and it feeds only the count shown under
    // the title.
    val danmaku = remember(task.fileName()) { readLocalDanmaku(task) }
    // The player is keyed by path, so switching to an episode with another file builds a new
    // player and the DisposableEffect below releases the old one.
    val player = remember(path) {
        ExoPlayer.Builder(context).build().apply {
            // a DASH download keeps its audio stream beside the video: the two play merged
            val audio = task.assets.filterIsInstance<unnamed.DownloadAssetState>()
                .firstOrNull { it.kind == unnamed.DownloadAssetType.AUDIO && it.filePath != path }?.filePath?.takeIf { File(it).isFile }
            val factory = androidx.media3.exoplayer.source.DefaultMediaSourceFactory(context)
            val video = factory.createMediaSource(MediaItem.fromUri(File(path).toURI().toString()))
            // The audio is the first AUDIO asset whose path differs from the video's and whose
            // file exists. When there is none, the video plays alone.
            setMediaSource(if (audio == null) video
                else androidx.media3.exoplayer.source.MergingMediaSource(video, factory.createMediaSource(MediaItem.fromUri(File(audio).toURI().toString()))))
            // Seeking before prepare() makes playback open at the saved position, and
            // playWhenReady then starts it as soon as the player is ready.
            seekTo(task.lastPlaybackPositionMs)
            prepare()
            playWhenReady = true
        }
    }
    val scope = rememberCoroutineScope()
    // There is one danmaku manager per player, linked to it so the danmaku follow its position.
    val danmakuManager = remember(player) { DanmakuManager(context, scope).also { it.player = player } }
    // This effect restarts when the manager or the episode changes. It skips segment files that
    // are gone, parses the rest together and loads them under the task's cid.
    LaunchedEffect(danmakuManager, task.fileName()) {
        val segments = task.localDanmakuSegmentPaths.map { File(it as String) }.filter { it.isFile }.map { it.readBytes() }
        danmakuManager.loadOfflineDanmaku(task.cid, DanmakuRepository.parse(segments, null).standardList)
    }
    DisposableEffect(player) {
        onDispose {
            // The order matters: the danmaku are stopped and their sync job cancelled, the
            // position is read while the player is still live and then saved, and the player is
            // released last.
            danmakuManager.stop()
            danmakuManager.syncJob?.cancel()
            // Because the effect is keyed by the player, task here is the episode this player was
            // built for, so the position is saved to that episode.
            val last = player.currentPosition
            DownloadManager2.updateTask(task.fileName(), false, DownloadProgress(last, 10))
            DownloadManager2.save()
            player.release()
        }
    }
    Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(Color.Black)) {
        // The video surface, and the danmaku view drawn above it, each attach once when their view
        // is created.
        AndroidView(factory = { SurfaceView(it).also(player::setVideoSurfaceView) }, modifier = Modifier.fillMaxSize())
        AndroidView(factory = { DanmakuView(it).also(danmakuManager::attachView) }, modifier = Modifier.fillMaxSize())
        val index = playlist.indexOfFirst { it.fileName() == task.fileName() }
        // If the shown task is not in the playlist, index is -1 and the row is hidden. For
        // example, index 0 of 3 gives a dimmed, disabled previous button (alpha 0.08), the label
        // 1/3 and an enabled next button.
        if (playlist.size > 1 && index >= 0) {
            // the tree's episode row (OfflinePlayerControlsRow): a button is dimmed and off where no episode follows
            Row(Modifier.align(Alignment.BottomStart).padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically) {
                // The action is rebuilt when the playlist, index, task or player changes; its last
                // argument is 0 here and 1 for the next button.
                val onPrevious = remember(playlist, index, task, player) { AdjacentEpisodeAction(playlist, index, task, player, shown, switched, 0) }
                Surface(onClick = onPrevious as () -> Unit, shape = RoundedCornerShape(8.dp), enabled = index > 0,
                    color = Color.White.copy(alpha = if (index > 0) 0.15f else 0.08f),
                    content = SharedComposableLambdas.sixthLambda as @Composable () -> Unit)
                Text("${index + 1}/${playlist.size}", color = Color.White.copy(alpha = 0.85f), style = MaterialTheme.typography.bodySmall)
                val onNext = remember(playlist, index, task, player) { AdjacentEpisodeAction(playlist, index, task, player, shown, switched, 1) }
                Surface(onClick = onNext as () -> Unit, shape = RoundedCornerShape(8.dp), enabled = index < playlist.size - 1,
                    color = Color.White.copy(alpha = if (index < playlist.size - 1) 0.15f else 0.08f),
                    content = SharedComposableLambdas.seventhLambda as @Composable () -> Unit)
            }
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
