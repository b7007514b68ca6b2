package unnamed

/**
 * One danmaku of a protobuf segment (DanmakuElem of the segment reply): its time [progress] in ms, its
 * [mode] (1-3 scrolling, 4 bottom, 5 top, 7 and up special), size, colour and the sender's [midHash].
 */
data class DanmakuElem(
    val id: Long,
    val progress: Int,
    val mode: Int,
    val fontSize: Int,
    val color: Int,
    val midHash: String,
    val content: String,
    val weight: Int,
    val pool: Int,
    val secondaryId: Long,
    val colorStyle: Int,
    val displayStyle: Int,
    val featured: Boolean
)

/** A command danmaku (a card the player overlays at [progress] ms), as the danmaku view reply lists them. */
data class CommandDanmaku(
    val id: Long,
    val oid: Long,
    val mid: Long,
    val command: String,
    val content: String,
    val progress: Int,
    val ctime: String,
    val mtime: String,
    val extra: String,
    val idStr: String
)

/** The player's name for a command danmaku. */
typealias DanmakuCommand = CommandDanmaku

/** Which command danmaku become overlay cards: those with a command and something to show. */
object OverlayCardMapper {
    fun fromCommand(command: DanmakuCommand): DanmakuCommand? =
        command.takeIf { it.command.startsWith("#") && (it.content.isNotBlank() || it.extra.isNotBlank()) }
}

/** The danmaku view reply: the danmaku [count], the segment layout [meta] and the command danmaku [items]. */
class DanmakuViewMetadata(val count: Long, val meta: DanmakuSegmentMeta?, val items: List<DanmakuCommand>)

/** How a page's danmaku are cut: [duration] ms a segment, [total] segments. */
class DanmakuSegmentMeta(val duration: Long, val total: Int)
