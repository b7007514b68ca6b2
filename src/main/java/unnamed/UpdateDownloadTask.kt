/*
 * Downloads an update file and hands it to the install step, reporting progress through a Compose
 * MutableState. downloadUpdateFile streams the response on the IO dispatcher into a .part file and
 * renames it once complete. Both downloadAndInstall variants store the file path in the state,
 * then run the install permission check. On failure they record the error message and show it in a
 * toast.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.android.purebilibili.core.network.NetworkModule
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * 更新下载/安装任务
 */

/**
 * 处理更新下载和安装流程
 *
 * @param context Activity Context
 * @param resultState 更新状态
 */
suspend internal fun downloadAndInstall(context: Context, abi: AbiEntry, resultState: MutableState<AppUpdateDownloadState>) {
    // downloadUpdateFile calls this inside Dispatchers.IO, so every progress write to resultState
    // happens off the caller's thread.
    val result = downloadUpdateFile(context, abi) { progress -> resultState.value = progress }
    if (result.isSuccess) {
        val downloadState = result.getOrThrow()
        val snapshot0 = resultState.value
        val snapshot1 = downloadState.absolutePath
        resultState.value = MathUtils.withFilePath(snapshot0, snapshot1)
        val x = AnimatorScaleUtil.checkInstallPermission(
            context,
            downloadState
        )
        // Only the unknown-sources settings step gets a toast here.
        if (x === InstallStep.OPEN_UNKNOWN_SOURCES_SETTINGS) {
            Toast.makeText(context, "请先允许安装未知来源应用", Toast.LENGTH_SHORT).show()
        }
    }
    // A Result holds either a value or an exception, so at most one of the two branches runs.
    val throwable = result.exceptionOrNull()
    if (throwable != null) {
        val value = resultState.value
        resultState.value = MathUtils.error(value, throwable.message ?: "更新下载失败")
        // The fallback text covers exceptions without a message, both in the stored error and in
        // the toast.
        val errorMsg = throwable.message ?: "更新下载失败"
        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Runs the same flow as downloadAndInstall, reading resultState directly instead of through
 * snapshots.
 */
suspend internal fun downloadAndInstallWithStateSetter(context: Context, abi: AbiEntry, resultState: MutableState<AppUpdateDownloadState>) {
    val result = downloadUpdateFile(context, abi) { resultState.value = it }
    if (result.isSuccess) {
        val file = result.getOrThrow()
        resultState.value = MathUtils.withFilePath(resultState.value, file.absolutePath)
        val installStep = AnimatorScaleUtil.checkInstallPermission(context, file)
        if (installStep == InstallStep.OPEN_UNKNOWN_SOURCES_SETTINGS) {
            Toast.makeText(context, "请先允许安装未知来源应用", Toast.LENGTH_SHORT).show()
        }
    }
    result.exceptionOrNull()?.let {
        resultState.value = MathUtils.error(resultState.value, it.message ?: "更新下载失败")
        Toast.makeText(context, it.message ?: "更新下载失败", Toast.LENGTH_SHORT).show()
    }
}

/**
 * The download the update dialog launches (`DownloadOpenAction`): mode 0 runs [downloadAndInstall], 1
 * [downloadAndInstallWithStateSetter]. The continuation argument is the unused slot of the compiled lambda's form.
 */
internal class UpdateDownloadTask(
    private val context: Context,
    private val abi: AbiEntry,
    private val resultState: MutableState<AppUpdateDownloadState>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Any mode other than 0 selects the state-setter variant, and the scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        if (mode == 0) downloadAndInstall(context, abi, resultState) else downloadAndInstallWithStateSetter(context, abi, resultState)
}

/**
 * Fetches the release file [abi] into the cache's `updates/` folder (the file provider's path) with the app's client,
 * handing each step's state (DOWNLOADING, its share and bytes) to [onProgress]; the saved file, or the failure.
 * (The tree calls it as `PurebiliUtils.runWithContext`, a member of a shrinker-merged helper that is in no file.)
 */
internal suspend fun downloadUpdateFile(context: Context, abi: AbiEntry, onProgress: (AppUpdateDownloadState) -> Unit): Result<File> =
    withContext(Dispatchers.IO) {
        runCatching {
            NetworkModule.guestOkHttpClient.newCall(Request.Builder().url(abi.downloadUrl).build()).execute().use { response ->
                check(response.isSuccessful) { "更新下载失败 (HTTP ${response.code})" }
                // The server's Content-Length is preferred, but OkHttp reports -1 when it is
                // unknown, so 0 or less falls back to abi.size; for example, a chunked response
                // with abi.size 5,000,000 gets total 5,000,000.
                val total = response.body.contentLength().takeIf { it > 0 } ?: abi.size
                // File(abi.name).name keeps only the last path segment, so a name containing
                // slashes still lands directly in updates/.
                val file = File(File(context.cacheDir, "updates").apply { mkdirs() }, File(abi.name).name)
                // Bytes go to a .part sibling first, so the final name appears only after the
                // whole body is written.
                val part = File(file.path + ".part")
                var done = 0L
                onProgress(AppUpdateDownloadState(DownloadStatus2.DOWNLOADING, 0f, 0L, total, null, null))
                response.body.byteStream().use { input ->
                    part.outputStream().use { output ->
                        val buffer = ByteArray(64 * 1024)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            // The share is capped at 1f if the body outgrows total, so 3 MB of 2
                            // MB reports 1.0, and it stays 0f when total is 0 or less.
                            val share = if (total > 0) (done.toFloat() / total).coerceAtMost(1f) else 0f
                            onProgress(AppUpdateDownloadState(DownloadStatus2.DOWNLOADING, share, done, total, null, null))
                        }
                    }
                }
                // renameTo returns false instead of throwing, so check turns that into an
                // exception that runCatching returns as the failure.
                check(part.renameTo(file)) { "更新下载失败" }
                file
            }
        }
    }
