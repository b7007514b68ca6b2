package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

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
    // Each progress update overwrites resultState while the download runs.
    val result = PurebiliUtils.runWithContext(context, abi) { progress -> resultState.value = progress }
    if (result.isSuccess) {
        val downloadState = result.getOrThrow()
        val snapshot0 = resultState.value
        val snapshot1 = downloadState.absolutePath
        // The path is added to the latest state, so the last progress values are kept.
        resultState.value = MathUtils.withFilePath(snapshot0, snapshot1)
        val x = AnimatorScaleUtil.checkInstallPermission(
            context,
            downloadState
        )
        if (x === InstallStep.OPEN_UNKNOWN_SOURCES_SETTINGS) {
            Toast.makeText(context, "请先允许安装未知来源应用", Toast.LENGTH_SHORT).show()
        }
    }
    // A Result is either success or failure, so only one of the two blocks runs.
    val throwable = result.exceptionOrNull()
    if (throwable != null) {
        val value = resultState.value
        // A fixed message is used when the exception carries none.
        resultState.value = MathUtils.error(value, throwable.message ?: "更新下载失败")
        val errorMsg = throwable.message ?: "更新下载失败"
        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Same flow as downloadAndInstall, reading resultState directly instead of through snapshots.
 */
suspend internal fun downloadAndInstallWithStateSetter(context: Context, abi: AbiEntry, resultState: MutableState<AppUpdateDownloadState>) {
    val result = PurebiliUtils.runWithContext(context, abi) { resultState.value = it }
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
