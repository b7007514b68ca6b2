package com.android.purebilibili.navigation

import androidx.compose.runtime.Composable
import com.android.purebilibili.feature.download.OfflineVideoPlayerScreen
import com.android.purebilibili.navigation3.`BiliPaiNavKey$DownloadList`
import unnamed.DownloadListScreen
import unnamed.NavKey
import unnamed.OfflineVideoPlayerKey

/**
 * The destinations of downloads, plugins, audio, cast, topic and web pages: the download list
 * (`download_list`, a finished task opens `offline_video/{taskId}`) and the offline player.
 * Returns false for a key that is none of them.
 */
@Composable
internal fun ExtraRouteContent(key: NavKey, onBack: () -> Unit, onNavigate: (NavKey) -> Unit): Boolean {
    when (key) {
        `BiliPaiNavKey$DownloadList`.INSTANCE -> DownloadListScreen(onBack) { onNavigate(OfflineVideoPlayerKey(it.fileName())) }
        is OfflineVideoPlayerKey -> OfflineVideoPlayerScreen(key.taskId, onBack)
        else -> return false
    }
    return true
}
