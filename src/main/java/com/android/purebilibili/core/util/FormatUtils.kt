package com.android.purebilibili.core.util

/** Text forms of the durations and counts that the video page shows. */
object FormatUtils {
    /** [seconds] as "mm:ss", or "h:mm:ss" from an hour up; a negative value counts as 0. */
    fun formatDuration(seconds: Int): String {
        val s = seconds.coerceAtLeast(0)
        val h = s / 3600
        val m = s % 3600 / 60
        return if (h > 0) String.format("%d:%02d:%02d", h, m, s % 60) else String.format("%02d:%02d", m, s % 60)
    }

    /** A count as shown on the page: as is below 10000, else in 万 (or 亿) with one decimal. */
    fun formatStat(count: Long): String = when {
        count >= 100_000_000L -> String.format("%.1f亿", count / 100_000_000.0)
        count >= 10_000L -> String.format("%.1f万", count / 10_000.0)
        else -> count.toString()
    }
}
