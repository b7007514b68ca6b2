/*
 * Waits for a delay, then runs one of two fraud checks on a comment and returns the status in a
 * Result. Cancellation is rethrown. Any other Exception is logged to logcat and, when enabled, to
 * a file log, and is then reported as a successful UNKNOWN status. Callers therefore get no
 * failure Result from this method.
 */
package unnamed

import com.android.purebilibili.data.repository.CommentRepository
import android.util.Log
import com.android.purebilibili.data.model.CommentFraudStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

class CommentFraudDetector(
    private val timeoutMillis: Long,
    private val useLongTimeout: Boolean,
    private val thresholdMillis: Long,
    private val oid: Long,
    private val replyType: Long,
    private val windowMillis: Long
) {
    suspend operator fun invoke(): Result<CommentFraudStatus> {
        return try {
            // A negative timeout falls back to a default wait before checking
            val delayMillis = if (timeoutMillis >= 0L) timeoutMillis else if (useLongTimeout) 15_000L else 5_000L
            if (delayMillis > 0L) {
                delay(delayMillis)
            }
            // A positive threshold takes precedence. Zero or a negative value selects the window
            // check instead.
            val status =
                if (thresholdMillis > 0L) {
                    CommentRepository.detectByThreshold(
                        oid = oid,
                        type = replyType,
                        thresholdMillis = thresholdMillis
                    )
                } else {
                    CommentRepository.detectByWindow(
                        oid = oid,
                        type = replyType,
                        windowMillis = windowMillis
                    )
                }
            Result.success(value = status)
        } catch (error: CancellationException) {
            // This keeps coroutine cancellation, including cancellation thrown by delay, from
            // being turned into an UNKNOWN result.
            throw error
        } catch (error: Exception) {
            val message = "检测异常: " + error.message
            // The stack trace is added only to the file log text. Logcat receives the exception
            // object separately.
            val fullMessage = message + "\n" + error.stackTraceToString()
            Log.e("CommentFraud", message, error)
            if (isFileLogEnabled("E")) {
                writeFileLog("E", "CommentFraud", fullMessage)
            }
            // Failures are reported as success with UNKNOWN, so callers cannot tell a failed check
            // from an unknown one.
            Result.success(value = CommentFraudStatus.UNKNOWN)
        }
    }
}
