package com.android.purebilibili.navigation

import androidx.compose.runtime.Composable
import com.android.purebilibili.feature.audio.MusicDetailScreen
import com.android.purebilibili.feature.audio.NativeMusicScreen
import com.android.purebilibili.feature.audio.screen.ListenVideoScreen
import com.android.purebilibili.feature.download.OfflineVideoPlayerScreen
import com.android.purebilibili.feature.search.SearchViewModel
import com.android.purebilibili.feature.search.TopicDetailScreen
import androidx.lifecycle.viewmodel.compose.viewModel
import com.android.purebilibili.navigation3.`BiliPaiNavKey$SearchTrending`
import unnamed.SearchTrendingScreen
import androidx.compose.runtime.currentComposer
import com.android.purebilibili.feature.settings.OpenSourceLicensesScreen
import com.android.purebilibili.feature.settings.PluginsScreen
import com.android.purebilibili.navigation3.`BiliPaiNavKey$DownloadList`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$ListenVideo`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$OpenSourceLicenses`
import unnamed.DownloadListScreen
import unnamed.MusicDetailKey
import unnamed.NativeMusicNavKey
import unnamed.NavKey
import unnamed.`BiliPaiNavKey$PluginsSettings`
import unnamed.OfflineVideoPlayerKey
import unnamed.TopicDetailNavKey
import unnamed.NavKind
import unnamed.SharedEntryScene
import unnamed.StoryNavKey
import unnamed.StoryScreen
import unnamed.WebNavKey
import unnamed.WebViewScreenHost

/**
 * The destinations of downloads, plugins, audio, cast, topic and web pages: the download list
 * (`download_list`, a finished task opens `offline_video/{taskId}`) and the offline player, the web page
 * (`web?url=..&title=..`, the tree's `WebViewScreen`) the open-source licences (`open_source_licenses`)
 * the topic page (`topic/{id}`), the trending words (`search_trending`), the music page (`music/{id}`), a video's audio with its lyric (`native_music/{bvid}`), the 听视频 tab (`listen_video`, a song opens as `native_music`) and the plug-in centre (`plugins_settings`, with the link of a plug-in to import).
 * Returns false for a key that is none of them.
 */
@Composable
internal fun ExtraRouteContent(key: NavKey, onBack: () -> Unit, onNavigate: (NavKey) -> Unit): Boolean {
    when (key) {
        `BiliPaiNavKey$DownloadList`.INSTANCE -> DownloadListScreen(onBack) { onNavigate(OfflineVideoPlayerKey(it.fileName())) }
        is OfflineVideoPlayerKey -> OfflineVideoPlayerScreen(key.taskId, onBack)
        `BiliPaiNavKey$OpenSourceLicenses`.INSTANCE -> OpenSourceLicensesScreen(onBack)
        is `BiliPaiNavKey$PluginsSettings` -> PluginsScreen(key.importUrl, onBack)
        is MusicDetailKey -> MusicDetailScreen(key.musicId, onBack)
        is NativeMusicNavKey -> NativeMusicScreen(key, onBack)
        `BiliPaiNavKey$ListenVideo`.INSTANCE -> ListenVideoScreen({ onNavigate(NativeMusicNavKey(it.cid, it.title, it.bvid)) })
        is TopicDetailNavKey -> TopicDetailScreen(
            key.topicId, onBack, { onNavigate(navKeyOf(VideoRoute.createRoute(it, 0L, ""))) }, { onNavigate(navKeyOf("space/$it")) },
            { onNavigate(navKeyOf("dynamic_detail/$it")) }
        )
        // A trending word is searched on the search page below it (the search view model is the activity's).
        `BiliPaiNavKey$SearchTrending`.INSTANCE -> viewModel<SearchViewModel>().let { search -> SearchTrendingScreen(onBack, { search.search(it); onBack() }) }
        // Leaving the story with its snapshot opens that video at its time; without one, it goes back.
        is StoryNavKey -> StoryScreen(
            key.seedBvid, key.seedAid, key.seedCover, key.seedTitle, onBack = onBack,
            onCreatorClick = { bvid, time, _ ->
                onNavigate(SharedEntryScene(bvid as String, 0L, "", false, false, false, time as Long, 0L, 0L, false, null, NavKind.VIDEO_DETAIL.route))
            },
            onRelatedVideoClick = { onNavigate(navKeyOf(VideoRoute.createRoute(it, 0L, ""))) }, onRepostStory = {}, onSaveImage = onBack
        )
        is WebNavKey -> WebViewScreenHost.WebViewScreen(key.url, key.title, onBack, null, null, null, null, null, null, currentComposer, 0)
        else -> return false
    }
    return true
}
