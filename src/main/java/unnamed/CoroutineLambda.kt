/*
 * Runs one of three suspend branches picked by caseIndex: removing SharedPreferences keys,
 * forwarding to a captured suspend lambda, or generating a share file into view-model state.
 */
package unnamed

import com.android.purebilibili.feature.settings.share.SettingsShareViewModel

// Runs one of three suspend blocks, chosen by caseIndex, on the captured object.
class CoroutineLambda(
    private val captured: Any?,
    private val caseIndex: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val kc = captured as PreferenceChecker

            val editor = kc.prefs.value.edit()
            val f = kc.keys
            // A null key set clears every entry; otherwise only the listed keys are removed.
            if (f == null) {
                editor.clear()
            } else {
                f.forEach { entry -> editor.remove(entry) }
            }

            // commit() writes synchronously; on false, throwIoError runs and no cleanup follows.
            if (!editor.commit())
                throwIoError("Unable to delete migrated keys from SharedPreferences.")
            else {
                // The file is deleted only if it is now empty and a context exists.
                if (kc.prefs.value.all.isEmpty())
                    kc.context?.deleteSharedPreferences(kc.prefsName)
                f?.clear()
                Unit
            }
        }
        1 -> {
            val f = captured as DataStoreSuspendLambda
            f.invoke()
        }
        else -> {
            val model = captured as SettingsShareViewModel
            val result = model.service.generateShareFile("BiliPai 设置分享")
            val e = result.exceptionOrNull()
            // Failure keeps the previous generatedShareUri and shows the exception message or a
            // fallback text.
            if (e == null) {
                model._uiState.value = model._uiState.value.copy(
                    statusText = "已生成分享文件",
                    generatedShareUri = result.getOrNull()
                )
            } else {
                model._uiState.value = model._uiState.value.copy(
                    statusText = e.message ?: "分享文件生成失败，请稍后重试"
                )
            }
            Unit
        }
    }
}
