package unnamed

/** Finds URLs and video ids (BV or av) in free text, such as a shared message. */
object LinkParser {
    /** The video ids found in a text; both are null when it names no video. */
    data class ParsedLink(val bvid: String?, val aid: Long?)

    private val urlRegex = Regex("""(?i)\b(?:https?://|bilibili://|bilipai://)[^\s\u3000-\u303f\uff01-\uff0f\uff1a-\uff20"'<>]+""")
    private val bvidRegex = Regex("""(?<![0-9A-Za-z])(BV1[0-9A-Za-z]{9})(?![0-9A-Za-z])""")
    private val aidRegex = Regex("""(?i)(?<![0-9A-Za-z])av(\d+)(?!\d)""")

    /** Every URL in the text, in order; trailing punctuation is not part of a URL. */
    @JvmStatic
    fun extractUrls(text: String): List<String> =
        urlRegex.findAll(text).map { it.value.trimEnd('.', ',', ';', ')', ']', '}', '!', '?') }.toList()

    /** The first BV id and the first positive av id in the text. */
    @JvmStatic
    fun parse(text: String): ParsedLink {
        val bvid = bvidRegex.find(text)?.groupValues?.get(1)
        val aid = aidRegex.find(text)?.groupValues?.get(1)?.toLongOrNull()?.takeIf { it > 0L }
        return ParsedLink(bvid, aid)
    }
}
