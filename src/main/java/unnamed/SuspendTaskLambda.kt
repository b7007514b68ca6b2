package unnamed

import com.android.purebilibili.data.repository.VideoRepository
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.android.purebilibili.data.model.response.FavFolder
import com.android.purebilibili.data.model.response.RelatedVideo
import com.android.purebilibili.data.model.response.ViewInfo
import com.android.purebilibili.feature.message.InboxViewModel

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// Stores the resolved filter entry in the filter history; a failure is only logged.
private suspend fun adFilterTask(settings: AdFilterSettings, entry: FilterEntry) {
    try {
        val ctx = PluginCacheManager.appContext()
        val newFilters = settings.resolveEntry(entry)
        FilterHistoryStore.uploadFilters(ctx, newFilters)
    } catch (e: Throwable) {
        val msg = "记录过滤历史失败: ${e.message}"
        if (LogConfig.isLevelEnabled("W")) {
            LogWriter.write("W", "AdFilterPlugin", msg)
        }
    }
}

// Loads, 12 at a time in parallel, every user whose cached entry is missing or incomplete.
private suspend fun CoroutineScope.inboxUserTask(vm: InboxViewModel, mids: List<Long>) {
    val cache = vm.userCache
    // Duplicate ids are removed so each user is requested once.
    val unique = mids.distinct()
    val toFetch = unique.filter { mid ->
        val card = cache[mid]
        // A cached card is refetched when its name or avatar normalizes to empty.
        card == null || card.name.normalizedName().isEmpty() || card.avatar.normalizedAvatarUrl().isEmpty()
    }
    // Ids go in batches of 12, and each batch finishes before the next starts; 30 ids run as 12,
    // 12, then 6.
    val chunk = toFetch.chunked(12)
    for (item in chunk) {
        val work = item.map { mid ->
            async<Unit> {
                vm.loadUserInfo(listOf(mid), emptyList<Long>())
            }
        }
        work.awaitAll()
    }
}

// Picks a cover for the folder from the first page of its media, under the loader's lock.
private suspend fun favoriteCoverTask(loader: torrent, folder: FavFolder): Pair<Long, String>? =
    loader.clientTelemetry.withLock<Pair<Long, String>?> {
        val cache = loader.repository
        // A failed request counts as no media, leaving the selector an empty list.
        val result = cache.getFolderResources(1, folder.id).getOrNull()
        val medias = result?.medias
        val covers = medias?.map { it.cover } ?: emptyList()
        val validCovers = covers.filter { item ->
            item.isNotBlank()
        }
        val coverUrl = loader.coverSelector(validCovers)
        // Null when the selector picks no cover.
        coverUrl?.let { folder.id to it }
    }

// Fetches related videos, shuffles them with a seed derived from the current video, and hands them to the UI state on the main thread.
private suspend fun relatedVideosTask(refreshIndex: Int, viewInfo: ViewInfo, animationJobs: SnapshotStateList<Any>, launchedEffect: SnapshotStateList<Any>, imageVectorArray: MutableIntState, intState: PagerState) {
    val relatedVideo = VideoRepository.getVideos(0).getOrNull() ?: emptyList()
    val list = ArrayList<RelatedVideo>()
    for (item in relatedVideo) {
        val result = VideoRelatedUtils.toRelatedVideo(item)
        result?.let { list.add(it) }
    }
    if (list.isEmpty()) {
        return
    }
    // Same video and refresh index give the same order, and each refresh moves the seed by 31;
    // e.g. hash 1000 with index 2 gives 1062. Int overflow wraps.
    val seed = viewInfo.bvid.hashCode() + refreshIndex * 31
    val shuffled = VideoRelatedUtils.shuffleWithSeed(seed, list)
    val appended = withContext(Dispatchers.Main) {
        // Runs on Main to read the snapshot lists; videos already in either list are dropped, so
        // none are appended twice.
        shuffled.filter { it !in launchedEffect && it !in animationJobs }
    }
    if (appended.isEmpty()) {
        return
    }
    withContext(Dispatchers.Main) {
        launchedEffect.addAll(appended)
    }
}
