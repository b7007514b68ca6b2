package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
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
        val dir = File(context.filesDir, "logs").apply { mkdirs() }
        logFile = File(dir, "app.log")
        crashFile = File(dir, "crash.log")
        // A crash recorded before the last process ended is offered until it is flushed.
        recordedCrash = crashFile?.takeIf { it.exists() }
    }

    @Volatile
    private var crashFile: File? = null

    /** Writes an uncaught exception to the crash file, the one [getCrashFile] gives on the next start. */
    @JvmStatic
    @Synchronized
    fun recordCrash(thread: Thread, throwable: Throwable) {
        val file = crashFile ?: return
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT).format(Date())
        runCatching { file.writeText("$time ${thread.name}\n${throwable.stackTraceToString()}") }
        recordedCrash = file
    }

    @JvmStatic
    @Synchronized
    fun write(level: String, tag: String, message: String) {
        val file = logFile ?: return
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT).format(Date())
        runCatching { file.appendText("$time $level/$tag: $message\n") }
    }

    @JvmStatic
    fun log(level: String, tag: String, message: String) = write(level, tag, message)

    /** The last crash log a crash handler recorded, or null. */
    @JvmStatic
    @Volatile
    var recordedCrash: File? = null

    @JvmStatic
    fun getCrashFile(): File? = recordedCrash?.takeIf { it.exists() }

    /** Forgets the recorded crash once the user has shared or dismissed it. */
    @JvmStatic
    fun flush() {
        recordedCrash?.delete()
        recordedCrash = null
    }

    /** Shares the app log file, when there is one. */
    @JvmStatic
    fun write(context: Context) {
        val file = logFile?.takeIf { it.exists() } ?: return
        share(context, file)
    }

    /** Offers the file to other apps through the app's FileProvider. */
    @JvmStatic
    fun share(context: Context, file: File) {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, file.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** The stack trace of a throwable as text for a log line. */
fun Throwable.asLog(): String = stackTraceToString()
