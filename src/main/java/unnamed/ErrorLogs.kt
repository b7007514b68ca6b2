package unnamed

import android.util.Log

/** Logs a failure to logcat and gives the text to record: [prefix] followed by the stack trace. */
object ErrorLogs {
    @JvmStatic
    fun logWithStackTrace(logged: Throwable, traced: Throwable, prefix: String, tag: String, message: String): String {
        Log.e(tag, message, logged)
        return prefix + ThrowableUtils.stackTraceOf(traced)
    }
}
