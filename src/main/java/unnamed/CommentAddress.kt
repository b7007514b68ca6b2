package unnamed

import java.time.Instant
import java.time.ZoneId

/** The SponsorBlock statistics' time helpers: the summary's day window and the durations it shows. */
object CommentAddress {
    /** The start of today in the device's zone: the daily summary counts the skips since then. */
    @JvmStatic
    fun summaryWindowStart(): Long {
        // atStartOfDay picks the first valid instant when a time-zone change skips midnight.
        val zoneId = ZoneId.systemDefault()
        return Instant.ofEpochMilli(System.currentTimeMillis())
            .atZone(zoneId).toLocalDate()
            .atStartOfDay(zoneId).toInstant().toEpochMilli()
    }

    @JvmStatic
    fun formatDuration(ms: Long): String {
        // Negative input clamps to "0 秒". Example: 125000 gives "2 分 05 秒", 120000 gives "2
        // 分", 59999 gives "59 秒".
        val safeMs = if (ms < 0L) 0L else ms
        val totalSeconds = (safeMs / 1000L).toInt()
        if (totalSeconds < 60) {
            return "${totalSeconds} 秒"
        }
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return if (seconds == 0) {
            "${minutes} 分"
        } else {
            String.format("${minutes} 分 %02d 秒", seconds)
        }
    }

    @JvmStatic
    fun formatTime(ms: Long): String {
        val safeMs = if (ms < 0L) 0L else ms
        val totalSeconds = (safeMs / 1000L).toInt()
        // Minutes are not wrapped into hours. Example: 3725000 ms gives "62:05".
        return String.format("%02d:%02d", totalSeconds / 60, totalSeconds % 60)
    }
}
