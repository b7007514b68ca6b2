package unnamed

/** The sleep timer's durations as the audio screen shows them: minutes, whole hours, or both. */
object SleepTimerFormat {
    /** 45 gives "45分钟", 60 gives "1小时", 90 gives "1小时30分钟"; no duration reads as off. */
    @JvmStatic
    fun formatMinutes(minutes: Int?): String {
        if (minutes == null) return "关闭"
        val hours = minutes / 60
        val rest = minutes % 60
        return when {
            hours == 0 -> "${rest}分钟"
            rest == 0 -> "${hours}小时"
            else -> "${hours}小时${rest}分钟"
        }
    }
}
