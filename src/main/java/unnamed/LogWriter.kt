package unnamed

import android.content.Context
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Which log levels also go to the app's log file (V < D < I < W < E); from W up by default. */
object LogConfig {
    private const val ORDER = "VDIWE"

    @JvmStatic
    @Volatile
    var minLevel: String = "W"

    @JvmStatic
    fun isLevelEnabled(level: String): Boolean {
        val index = ORDER.indexOf(level.take(1).uppercase())
        return index >= 0 && index >= ORDER.indexOf(minLevel)
    }
}

/** Appends log lines to files/logs/app.log; the Application points it at its files dir. */
object LogWriter {
    @Volatile
    private var logFile: File? = null

    @JvmStatic
    fun init(context: Context) {
        logFile = File(File(context.filesDir, "logs").apply { mkdirs() }, "app.log")
    }

    @JvmStatic
    @Synchronized
    fun write(level: String, tag: String, message: String) {
        val file = logFile ?: return
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT).format(Date())
        runCatching { file.appendText("$time $level/$tag: $message\n") }
    }
}

/** The stack trace of a throwable as text for a log line. */
fun Throwable.asLog(): String = stackTraceToString()
