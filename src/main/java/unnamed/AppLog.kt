package unnamed

import android.util.Log

/** The app's log calls: each goes to logcat and, through [LogWriter], to the app's log file. */
object AppLog {
    @JvmStatic
    fun write(level: String, tag: String, message: String) {
        Log.println(
            when (level) {
                "E" -> Log.ERROR
                "W" -> Log.WARN
                "I" -> Log.INFO
                "D" -> Log.DEBUG
                else -> Log.VERBOSE
            },
            tag,
            message,
        )
        LogWriter.write(level, tag, message)
    }

    @JvmStatic
    fun w(tag: String, message: String, throwable: Throwable? = null) =
        write("W", tag, if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable))

    /** An error line made of [prefix] and the failure's [detail]. */
    @JvmStatic
    fun logWithDetail(prefix: String, detail: String?, tag: String) = write("E", tag, prefix + detail)
}
