package unnamed

/**
 * The track the music page shows: its title, author and cover, its lyric lines with the one being sung
 * ([currentLine], -1 before the first), where it is ([positionMs] of [durationMs]), its repeat mode and whether the
 * lyric is shown.
 */
class ListStyle(
    val title: String,
    val author: String,
    val coverUrl: String,
    val lyrics: List<LyricLine>,
    val currentLine: Int,
    val positionMs: Long,
    val durationMs: Long,
    val repeatMode: Int,
    val showLyrics: Boolean,
)
