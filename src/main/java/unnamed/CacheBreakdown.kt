package unnamed

/** Sizes of the app's caches, in bytes, as the settings screen lists them. */
data class CacheBreakdown(
    val videoCacheBytes: Long,
    val imageCacheBytes: Long,
    val lyricsCacheBytes: Long,
    val compatibilityCacheBytes: Long
) {
    val totalBytes: Long get() = videoCacheBytes + imageCacheBytes + lyricsCacheBytes + compatibilityCacheBytes

    /** The total as a short human-readable size, e.g. "12 MB". */
    fun totalSizeText(): String {
        val units = listOf("B", "KB", "MB", "GB")
        var size = totalBytes.toDouble()
        var unit = 0
        while (size >= 1024 && unit < units.lastIndex) {
            size /= 1024
            unit++
        }
        return if (unit == 0) "${totalBytes} B" else String.format("%.1f %s", size, units[unit])
    }
}
