package unnamed

import android.util.Log

private fun logPriority(level: String) = when (level) {
    "V" -> Log.VERBOSE
    "D" -> Log.DEBUG
    "I" -> Log.INFO
    "W" -> Log.WARN
    else -> Log.ERROR
}

/** Whether the app's log takes lines of [level] ("V", "D", "I", "W", "E"). */
fun isLogLevelEnabled(level: String): Boolean = Log.isLoggable("PureBili", logPriority(level))

/** Writes [message] to the log at [level] under [tag]. */
fun writeLog(level: String, tag: String, message: String) {
    Log.println(logPriority(level), tag, message)
}
