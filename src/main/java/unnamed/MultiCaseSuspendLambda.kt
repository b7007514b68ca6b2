/*
 * Runs one of several suspend bodies chosen by caseIndex, and each body casts savedValue and
 * argument to the types that case expects, so a wrong pairing fails with a ClassCastException when
 * invoked. The cases cover a guarded datastore read, a dynamic feed request, a file read with
 * retry and fallback, emitting and clearing a pending value, video and track loading, saving a
 * profile session, and a settings import that writes its outcome into UI state. Any caseIndex
 * other than 0 to 6, including negative values, runs the settings import.
 */
package unnamed

import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.NavData
import com.android.purebilibili.feature.audio.viewmodel.ListenVideoViewModel
import com.android.purebilibili.feature.profile.ProfileViewModel
import com.android.purebilibili.feature.settings.share.SettingsShareViewModel
import java.io.FileInputStream
import java.io.FileNotFoundException

/*
 * Suspend block whose body is picked by [caseIndex].
 */
class MultiCaseSuspendLambda(
    private val savedValue: Any?,
    private val argument: Any?,
    private val caseIndex: Int
) : suspend () -> Any? {

    /**
     * Leaves savedValue null, which suits only cases 0 and 2, the ones that read argument alone.
     */
    constructor(argument: Any?, caseIndex: Int) : this(null, argument, caseIndex)

    override suspend fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val owner = argument as DataStoreData
                // Both outcomes are wrapped with true as the second value, and a failure pairs the
                // throwable with the handler's report result instead of propagating.
                val read = try {
                    val value = owner.read(true)
                    ValuePair(value, true)
                } catch (t: Throwable) {
                    val ex = owner.handler().report()
                    ValuePair(FailureResult(t, ex), true)
                }
                return read
            }

            1 -> {
                val api = NetworkModule.dynamicApi
                val lambda = savedValue as String
                val arg = argument as String
                // savedValue is passed first and argument third, with an empty string between
                // them.
                return api.getDynamicFeed(lambda, "", arg)
            }

            2 -> {
                val owner = argument as FileSource
                val file = owner.file
                val reader = owner.source
                // Only FileNotFoundException is handled here; any other error from the first read
                // propagates, and use closes the stream in either case.
                return try {
                    FileInputStream(owner.file).use { reader.read(it) }
                } catch (e: FileNotFoundException) {
                    // The file may have appeared after the first attempt; otherwise use the fallback
                    if (file.exists()) {
                        // The read is retried once when the file now exists. A second
                        // FileNotFoundException is rewrapped with the parent directory, and other
                        // errors are rethrown unchanged.
                        try {
                            FileInputStream(owner.file).use { reader.read(it) }
                        } catch (ex: Exception) {
                            throw if (ex is FileNotFoundException) missingFileException(owner.file.parent, ex) else ex
                        }
                    } else {
                        // When the file is still absent, the reader's fallback value is returned
                        // instead of an error.
                        reader.fallback()
                    }
                }
            }

            3 -> {
                val owner = argument as BitmapHolder
                val collector = savedValue as ValueCollector
                val pending = owner.value
                // The EmptySlot.MARKER sentinel is emitted as null, and because the value is
                // cleared afterwards, a repeat run emits null rather than the same value again.
                collector.emit(if (pending === EmptySlot.MARKER) null else pending)
                owner.value = null
                return Unit
            }

            4 -> {
                val owner = savedValue as ListenVideoViewModel
                val request = argument as VideoRequest
                // Returns whatever the loader produces for the request id, with no handling added
                // here.
                return owner.loader.loadVideo(request.id)
            }

            5 -> {
                val owner = savedValue as ListenVideoViewModel
                val request = argument as TrackRequest
                return owner.loader.loadTrack(request.id)
            }

            6 -> {
                val owner = savedValue as ProfileViewModel
                val navData = argument as NavData
                // Saving the session is the only effect, and the block returns Unit.
                owner.persistProfileSession(navData)
                return Unit
            }

            else -> {
                val owner = savedValue as SettingsShareViewModel
                val request = argument as ImportRequest
                val result = owner.service.importSettings(request)
                // On success the message states the applied count, adds the skipped count only
                // when some keys were skipped, and clears the preview. On failure the preview is
                // kept, and the message shows the error's text, or a fixed fallback text when the
                // error has none.
                result
                    .onSuccess { importResult ->
                        owner._uiState.value = owner._uiState.value.copy(
                            message = if (importResult.skippedKeys.isEmpty()) {
                                "已导入 ${importResult.appliedKeys.size} 项设置"
                            } else {
                                "已导入 ${importResult.appliedKeys.size} 项设置，已跳过 ${importResult.skippedKeys.size} 项"
                            },
                            preview = null
                        )
                    }
                    .onFailure { error ->
                        owner._uiState.value = owner._uiState.value.copy(
                            message = error.message ?: "导入失败，请稍后重试"
                        )
                    }
                return Unit
            }
        }
    }
}
