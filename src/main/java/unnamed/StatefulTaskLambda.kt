/*
 * Runs one of several suspendable tasks picked by taskId. Each branch reads its inputs from the
 * eight untyped constructor arguments by position and casts them to the types it expects. The
 * branches import a skin pack into Compose state, run a resumable chunked file download, build and
 * log a session start event, load SponsorBlock settings into UI state, and resolve a WebView short
 * link, while ids 0 and 1 go to JsPluginPreviewTask. Results reach callers mostly through
 * MutableState writes and callbacks. run returns Unit except for the download, which returns a
 * SessionEvent, and the delegated preview, which returns whatever its task returns.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.android.purebilibili.data.model.response.resolveSponsorBlockMarkerMode
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

// Several coroutine bodies share this class; taskId selects the one that runs.
class StatefulTaskLambda(
    private val taskId: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
    private val sixthArg: Any?,
    private val seventhArg: Any?,
    private val eighthArg: Any?
) {
    /**
     * Only the download branch uses the scope, launching one IO coroutine per range in it; the
     * other branches ignore it.
     */
    suspend fun run(scope: CoroutineScope): Any? {
        return when (taskId) {
            // The JS plug-in preview from a file (0) and from a link (1), moved out to JsPluginPreviewTask.
            0, 1 -> JsPluginPreviewTask(taskId, firstArg, secondArg, thirdArg, fourthArg, fifthArg, sixthArg).run()
            2 -> {
                // Skin pack import: read the archive, publish its parts or a readable error message.
                val context = firstArg as Context
                val uri = secondArg as Uri
                val importer = thirdArg as SkinPackImporter
                val selected = fourthArg as MutableState<Boolean>
                val importResult = fifthArg as MutableState<Any?>
                val cache = sixthArg as MutableState<ByteArray?>
                val history = seventhArg as MutableState<Map<*, *>?>
                val importError = eighthArg as MutableState<String?>
                // The archive is read on the IO dispatcher. The state writes below run after
                // withContext returns, back on the caller's dispatcher, so none of them happen on
                // the IO pool.
                val result = withContext(Dispatchers.IO) {
                    importSkinPack(context, uri, importer)
                }
                // Cleared whether the import succeeded or failed.
                selected.value = false
                result.onSuccess { loaded ->
                    importResult.value = loaded.first
                    cache.value = loaded.second
                    history.value = loaded.third
                }
                result.exceptionOrNull()?.let { failure ->
                    val ex = failure.message
                    // A null or blank message becomes a fixed fallback text, and a message
                    // containing the archive size-limit text is swapped for a fixed hint to import
                    // again. Any other message is shown as it is.
                    val friendlyMessage = when {
                        ex == null || ex.isBlank() -> "皮肤包导入失败"
                        ex.contains("装扮存档解压后内容超过 33554432 字节") -> "装扮存档资源较大，已放宽导入限制；请重新选择该装扮包导入"
                        else -> ex
                    }
                    importError.value = friendlyMessage
                }
                Unit
            }
            3 -> {
                // Chunked download: split the length into at most four ranges, fetch them in parallel,
                // then join the chunk files into the target file.
                val progress = fifthArg as (Long, Long) -> Unit
                val savePreferences = fourthArg as () -> Unit
                val range = thirdArg as DownloadRangeProbe
                val length = range.totalBytes
                val request = secondArg as CacheSource
                val target = request.file
                val downloader = firstArg as ChunkDownloader
                val partial = java.io.File(target.parentFile, target.name + ".part")
                val ranges = mutableListOf<CacheConfig>()
                if (length > 0L) {
                    // At most four workers and never more than one per byte. For length 10:
                    // workerCount 4, chunkSize 2, remainder 2, giving ranges 0..2, 3..5, 6..7,
                    // 8..9. For length 3 it gives three one-byte ranges 0..0, 1..1 and 2..2.
                    val workerCount = length.coerceAtMost(Int.MAX_VALUE.toLong()).toInt().coerceAtLeast(1).coerceAtMost(4)
                    val chunkSize = length / workerCount
                    val remainder = length % workerCount
                    var start = 0L
                    for (index in 0 until workerCount) {
                        // The first `remainder` chunks take one extra byte each.
                        val end = chunkSize + (if (index < remainder) 1L else 0L) + start
                        ranges.add(CacheConfig(index, start, end - 1L))
                        start = end
                    }
                } else {
                    // A zero or negative length yields the single range 0..0, so there is still
                    // one piece to fetch and merge.
                    ranges.add(CacheConfig(0, 0L, (length - 1L).coerceAtLeast(0L)))
                }
                // Bytes already present from an earlier attempt; a chunk file of unexpected size counts as empty.
                val downloaded = AtomicLong(ranges.sumOf { value ->
                    val part = downloader.chunkFile(partial, value.index).takeIf { it.exists() }
                    val partLength = part?.length() ?: 0L
                    // For a range of length 3, a 2-byte chunk file counts as 2 and a 5-byte one
                    // counts as 0.
                    if (partLength < 1L || partLength > value.length) 0L else partLength
                })
                // All chunk jobs share one semaphore whose permit count matches the four-range
                // cap. downloadChunk receives it together with the shared AtomicLong progress
                // counter.
                val semaphore = Semaphore(4)
                // joinAll suspends until every launched job completes, so no chunk is checked or
                // merged while it is still being written.
                ranges.map { value ->
                    scope.launch(Dispatchers.IO) {
                        downloader.downloadChunk(semaphore, request, partial, value, range, downloaded, savePreferences, progress)
                    }
                }.joinAll()
                // Called once more after all chunks finish. Each chunk file is then checked
                // against its range length before anything is merged.
                savePreferences()
                ranges.forEach { value ->
                    val part = downloader.chunkFile(partial, value.index)
                    downloader.verifyComplete(part, value.length)
                }
                // With append set to false, any earlier .part content is truncated. Chunks are
                // copied in list order, which is ascending offset, so the merged bytes keep their
                // positions.
                java.io.FileOutputStream(partial, false).use { output ->
                    ranges.forEach { value ->
                        java.io.FileInputStream(downloader.chunkFile(partial, value.index)).use { input -> input.copyTo(output) }
                    }
                }
                // Chunk files are deleted only after the merged stream has been written and
                // closed. The .part file then takes the target's place.
                ranges.forEach { value -> downloader.chunkFile(partial, value.index).delete() }
                downloader.replaceFile(partial, target)
                progress.invoke(length, length)
                // Reports the probed total in both fields, plus the number of ranges used.
                SessionEvent(range.totalBytes, range.totalBytes, ranges.size)
            }
            4 -> {
                // Firebase session start event: build the event from the session details and subscribers, then log it.
                val publisher = firstArg as wu6
                val sessionDetails = secondArg as su6
                // Nothing is built or logged when this check on the publisher is false.
                if (!wu6.a(publisher)) return Unit
                val installationId = jv3.c.d(publisher.b)
                val firebaseApp = publisher.a
                val settings = publisher.c_2
                val subscribers = b03.a.b()
                val performance = subscribers[fv6.PERFORMANCE]
                // Both states are chosen the same way: no subscriber entry gives
                // COLLECTION_SDK_NOT_INSTALLED, a true a.c() gives COLLECTION_ENABLED, and
                // anything else gives COLLECTION_DISABLED.
                val performanceState = when {
                    performance == null -> f32.COLLECTION_SDK_NOT_INSTALLED
                    performance.a.c() -> f32.COLLECTION_ENABLED
                    else -> f32.COLLECTION_DISABLED
                }
                val crashlytics = subscribers[fv6.CRASHLYTICS]
                val crashlyticsState = when {
                    crashlytics == null -> f32.COLLECTION_SDK_NOT_INSTALLED
                    crashlytics.a.c() -> f32.COLLECTION_ENABLED
                    else -> f32.COLLECTION_DISABLED
                }
                val status = g32(performanceState, crashlyticsState, settings.a())
                val sessionInfo = zu6(
                    sessionDetails.a,
                    sessionDetails.b,
                    sessionDetails.c,
                    sessionDetails.d,
                    status,
                    installationId.a,
                    installationId.b
                )
                val event = tu6(sessionInfo, uu6.a(firebaseApp))
                // Only RuntimeException is caught and logged, so a failure of that kind while
                // sending still lets the branch return Unit normally.
                try {
                    publisher.d.a(event)
                    Log.d("FirebaseSessions", "Successfully logged Session Start event.")
                } catch (e: RuntimeException) {
                    Log.e("FirebaseSessions", "Error logging Session Start event to DataTransport: ", e)
                }
                Unit
            }
            5 -> {
                // SponsorBlock settings: load the stored settings and push them to the UI state.
                val context = secondArg as Context
                val setting = firstArg as SponsorSettings
                val panelState = thirdArg as MutableState<Boolean>
                val markerMode = fourthArg as MutableState<Any?>
                val skipSeconds = fifthArg as MutableState<Any?>
                val lateSkip = sixthArg as MutableState<Any?>
                val ranges = seventhArg as MutableState<List<Any?>?>
                // load() runs before any read of current, so the states below receive the stored
                // values.
                setting.load()
                panelState.value = setting.current.enabled
                markerMode.value = resolveSponsorBlockMarkerMode(setting.current.mode)
                skipSeconds.value = setting.current.color
                lateSkip.value = setting.current.skip
                // The value returned by saveSkipHistory is written into the range state unchanged.
                val stored = SponsorBlockSync.saveSkipHistory(context)
                ranges.value = stored
                SponsorBlockMarkerStyle.applyColor(context, setting.current.color)
                Unit
            }
            else -> {
                // WebView short link: resolve and route it; otherwise hand the original URL back to the WebView.
                val raw = firstArg as String
                // A null result skips routing and goes straight to the fallback below.
                val resolved = ShortLinkResolver.resolve(raw)
                // The resolved link is kept only when route returns true. Otherwise the chain
                // yields null and falls through to the run block.
                resolved?.takeIf { candidate ->
                    WebClient.route(
                        thirdArg as Function1<Any?, Unit>,
                        fourthArg as Function1<Any?, Unit>,
                        fifthArg as Function1<Any?, Unit>,
                        sixthArg as Function2<Any?, Any?, Unit>,
                        seventhArg as Function1<Any?, Unit>,
                        eighthArg as Function1<Any?, Unit>,
                        candidate
                    )
                }?.also { candidate -> Log.d("WebViewScreen", "✅ Routed resolved short link: $candidate") } ?: run {
                    // The original raw URL is reloaded, not the resolved one. post queues the load
                    // on the WebView's own thread, and a null WebView means nothing is loaded.
                    val webView = secondArg as WebView?
                    webView?.post { webView.loadUrl(raw) }
                }
                Unit
            }
        }
    }
}
