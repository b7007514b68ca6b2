package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection

/**
 * The download list: every task by its file name, persisted as JSON beside the app's files.
 * A QUEUED or PENDING task is fetched on the IO dispatcher, continuing a part file with a Range
 * request, and its progress goes into [tasks]; pausing (TaskStateUpdate 19) stops it after the
 * current block, and resuming (TaskStateUpdate 20) queues it again.
 */
object DownloadManager2 {
    @JvmField
    var context: Context? = null

    @JvmField
    val tasks: MutableStateFlow<Map<String, DownloadTask>> = MutableStateFlow(emptyMap())

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val running = HashMap<String, Job>()
    private val json = Json { ignoreUnknownKeys = true }

    // `copy$default` bits that keep a field: videoUrl, audioUrl, status, the three progresses, filePath,
    // fileSize, errorMessage, localCoverPath, exportedFileUri, lastPlaybackPositionMs; and the lists.
    private const val KEEP_ALL = 0x8000 or 0x10000 or 0x20000 or 0x40000 or 0x80000 or 0x100000 or 0x200000 or 0x400000 or 0x2000000 or 0x4000000 or 0x10000000 or Int.MIN_VALUE
    private const val STATUS = 0x20000
    private const val PROGRESS = 0x40000 or 0x80000 or 0x100000 or 0x400000
    private const val ERROR = 0x2000000

    private fun copy(task: DownloadTask, status: DownloadStatus?, progress: Float, filePath: String?, fileSize: Long, error: String?, changed: Int): DownloadTask =
        DownloadTask.`copy$default`(task, null, null, status, progress, progress, progress, filePath, fileSize, error, null, null, 0L, null, null, null, KEEP_ALL and changed.inv(), 0xE)

    private fun storeFile(context: Context) = File(context.filesDir, "download_tasks.json")

    /** Binds the manager to the app and reads the stored list once; unfinished tasks come back paused. */
    @JvmStatic
    fun init(context: Context) {
        if (this.context != null) return
        this.context = context.applicationContext
        val file = storeFile(context)
        if (file.exists()) {
            val stored = runCatching { json.decodeFromString(ListSerializer(DownloadTask.Companion.serializer()), file.readText()) }.getOrDefault(emptyList())
            tasks.value = stored.associate { task ->
                val restored = if (task.isInProgress) copy(task, DownloadStatus.PAUSED, 0f, null, 0L, null, STATUS) else task
                restored.fileName() to restored
            }
        }
    }

    @JvmStatic
    fun getTaskDir(fileName: String): File = File(context!!.getExternalFilesDir(null) ?: context!!.filesDir, "downloads/$fileName")

    /** The task of page [cid] of [bvid] in the list, at any quality. */
    @JvmStatic
    fun findTask(cid: Long, bvid: String): DownloadTask? = tasks.value.values.firstOrNull { it.cid == cid && it.bvid == bvid }

    /** Adds a task and starts it; false when a task of the same file name is in the list and has not failed (it stays). */
    @JvmStatic
    fun addTask(task: DownloadTask): Boolean {
        // under the lock updateTask holds: a download already running writes the same map
        synchronized(this) {
            val existing = tasks.value[task.fileName()]
            if (existing != null && existing.status != DownloadStatus.FAILED) return false
            tasks.value = tasks.value + (task.fileName() to task)
        }
        updateAll()
        save()
        // The worker keeps the app's process working until the queue is done.
        androidx.work.WorkManager.getInstance(context!!).enqueueUniqueWork(
            com.android.purebilibili.feature.download.DownloadWorker.WORK_NAME, androidx.work.ExistingWorkPolicy.KEEP,
            androidx.work.OneTimeWorkRequest.from(com.android.purebilibili.feature.download.DownloadWorker::class.java)
        )
        return true
    }

    /** Applies [transform] to the task named [fileName]; a change of state ([stateChange]) starts what is queued. */
    @JvmStatic
    fun updateTask(fileName: String, stateChange: Boolean, transform: Function1<DownloadTask, DownloadTask>) {
        synchronized(this) {
            val current = tasks.value[fileName] ?: return
            tasks.value = tasks.value + (fileName to transform.invoke(current))
        }
        if (stateChange) updateAll()
    }

    /** Starts every QUEUED or PENDING task that is not running yet. */
    @JvmStatic
    fun updateAll() {
        synchronized(running) {
            for (task in tasks.value.values) {
                val name = task.fileName()
                if ((task.status == DownloadStatus.QUEUED || task.status == DownloadStatus.PENDING) && running[name]?.isActive != true) {
                    running[name] = scope.launch { download(name) }
                }
            }
        }
    }

    @Synchronized
    fun save() {
        val context = context ?: return
        storeFile(context).writeText(json.encodeToString(ListSerializer(DownloadTask.Companion.serializer()), tasks.value.values.toList()))
    }

    private fun status(fileName: String) = tasks.value[fileName]?.status

    private suspend fun download(fileName: String) {
        val task = tasks.value[fileName] ?: return
        updateTask(fileName, false) { copy(it, DownloadStatus.DOWNLOADING, 0f, null, 0L, null, STATUS or ERROR) }
        try {
            val dir = getTaskDir(fileName).apply { mkdirs() }
            // A DASH task fetches its video and its audio stream (each half of the progress); the offline player merges them.
            val both = !task.isAudioOnly && task.videoUrl.isNotBlank() && task.audioUrl.isNotBlank()
            val url = if (task.isAudioOnly || task.videoUrl.isBlank()) task.audioUrl else task.videoUrl
            val part = File(dir, fileName + if (task.isAudioOnly) "_audio.m4s" else "_video.m4s")
            val audioPart = File(dir, fileName + "_audio.m4s")
            if (!(both && audioPart.exists()) && !fetch(fileName, url, part, 0f, if (both) 0.5f else 1f)) return
            if (both && !fetch(fileName, task.audioUrl, audioPart, 0.5f, 0.5f)) return
            val target = File(dir, fileName + if (task.isAudioOnly) ".m4a" else ".mp4")
            part.renameTo(target)
            val audio = File(dir, "$fileName.m4a").takeIf { both && audioPart.renameTo(it) }
            val assets = listOfNotNull(DownloadAssetState(if (task.isAudioOnly) DownloadAssetType.AUDIO else DownloadAssetType.VIDEO, DownloadAssetStatus.COMPLETED, target.length(), target.length(), target.absolutePath, null, null, 0),
                audio?.let { DownloadAssetState(DownloadAssetType.AUDIO, DownloadAssetStatus.COMPLETED, it.length(), it.length(), it.absolutePath, null, null, 0) })
            val danmaku = if (task.options.includeDanmaku) saveDanmaku(task, dir) else null
            updateTask(fileName, false) {
                val done = copy(it, DownloadStatus.COMPLETED, 1f, target.absolutePath, target.length() + (audio?.length() ?: 0L), null, STATUS or PROGRESS or 0x200000)
                DownloadTask.`copy$default`(done, null, null, null, 0f, 0f, 0f, null, 0L, null, null, null, 0L, assets, danmaku?.segmentPaths, danmaku?.path,
                    KEEP_ALL, if (danmaku == null) 0xC else 0x0)
            }
        } catch (e: Exception) {
            if (status(fileName) == DownloadStatus.DOWNLOADING) {
                updateTask(fileName, false) { copy(it, DownloadStatus.FAILED, 0f, null, 0L, e.toString(), STATUS or ERROR) }
            }
        }
        save()
    }

    private class SavedDanmaku(val segmentPaths: List<String>, val path: String)

    /** Saves the video's danmaku segments (one a six minutes) beside it, with their manifest, for offline play. */
    private suspend fun saveDanmaku(task: DownloadTask, dir: File): SavedDanmaku {
        val danmakuDir = File(dir, "danmaku").apply { mkdirs() }
        val prefix = task.fileName()
        val paths = (1..maxOf(1, (task.duration + 359) / 360)).map { index ->
            val file = File(danmakuDir, prefix + "_seg_" + index + ".pb")
            file.writeBytes(com.android.purebilibili.core.network.NetworkModule.api.getDanmakuSeg(task.cid, index).bytes())
            file.absolutePath
        }
        val manifest = File(danmakuDir, prefix + "_manifest.json")
        val content = com.android.purebilibili.feature.download.LocalDanmakuManifest(63, task.bvid, task.cid, task.aid, task.duration * 1000L, paths, System.currentTimeMillis())
        manifest.writeText(json.encodeToString(com.android.purebilibili.feature.download.LocalDanmakuManifest.Companion.serializer(), content))
        return SavedDanmaku(paths, manifest.absolutePath)
    }

    /** Fetches [url] into [part] from its current length on (the app's media client, with the site's Referer); false when the task stopped being DOWNLOADING. */
    private fun fetch(fileName: String, url: String, part: File, base: Float, share: Float): Boolean {
        var done = if (part.exists()) part.length() else 0L
        val request = okhttp3.Request.Builder().url(url).header("Referer", "https://www.bilibili.com")
        if (done > 0) request.header("Range", "bytes=$done-")
        val connection = com.android.purebilibili.core.network.NetworkModule.playbackOkHttpClient.newCall(request.build()).execute()
        if (connection.code == HttpURLConnection.HTTP_OK) done = 0L
        else if (connection.code != HttpURLConnection.HTTP_PARTIAL) { connection.close(); throw java.io.IOException("HTTP " + connection.code) }
        val total = done + connection.body.contentLength()
        connection.body.byteStream().use { input ->
            FileOutputStream(part, done > 0).use { output ->
                val buffer = ByteArray(4096)
                while (true) {
                    if (status(fileName) != DownloadStatus.DOWNLOADING) return false
                    val n = input.read(buffer)
                    if (n < 0) break
                    output.write(buffer, 0, n)
                    done += n
                    val progress = base + share * (if (total > 0) done.toFloat() / total else 0f)
                    updateTask(fileName, false) { copy(it, null, progress, null, total, null, PROGRESS) }
                }
            }
        }
        return true
    }
}
