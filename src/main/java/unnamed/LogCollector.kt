package unnamed

/** The app's own log lines, kept in memory (oldest dropped past [MAX_ENTRIES]) for the log export. */
object LogCollector {
    const val MAX_ENTRIES = 1000
    private val entries = ArrayDeque<String>()

    @Synchronized
    fun add(level: String, tag: String, message: String) {
        entries.addLast("${System.currentTimeMillis()} $level/$tag: $message")
        while (entries.size > MAX_ENTRIES) entries.removeFirst()
    }
}

/** Which log levels are collected: [minimumLevel] and above (V < D < I < W < E). */
object LogLevelFilter {
    private const val LEVELS = "VDIWE"
    var minimumLevel: String = "I"

    fun isEnabled(level: String): Boolean = LEVELS.indexOf(level.take(1)) >= LEVELS.indexOf(minimumLevel.take(1))
}
