/*
 * Turns a bare video id, or the first link in a text that names a known place, into a JumpTarget;
 * links without one give null. parse tries the whole text as a video id first, then each URL from
 * LinkParser.extractUrls in order, keeping the first non-null target. parseUrl splits a URI into
 * scheme, host, path segments and decoded query, then picks by scheme, host and leading segments.
 * appLink and bangumiOf read the app scheme and ss/ep codes. The object keeps no state beyond its
 * three fixed regexes.
 */
package unnamed

import java.net.URI
import java.net.URLDecoder

/**
 * Turns a link of the video site (web, mobile web, b23.tv short path or the bilibili:// app scheme),
 * or a text holding one, into the JumpTarget it names. Unknown links give null.
 */
object JumpUrlParser {
    /**
     * Exactly "BV1" plus nine letters or digits, twelve characters in all; the anchors reject
     * longer strings.
     */
    private val bvid = Regex("""^BV1[0-9A-Za-z]{9}$""")
    /**
     * The (?i) flag lets "AV170001" match; videoOf then rebuilds it as "av170001".
     */
    private val aid = Regex("""^(?i)av(\d+)$""")
    private val digits = Regex("""^\d+$""")

    @JvmStatic
    fun parse(text: String?): JumpTarget? {
        // Null or blank text becomes empty and gives null.
        val value = text?.trim().orEmpty()
        if (value.isEmpty()) return null
        // A bare id wins before any URL search, so "av2" alone gives a video target.
        videoOf(value)?.let { return it }
        for (url in LinkParser.extractUrls(value)) {
            parseUrl(url)?.let { return it }
        }
        return null
    }

    private fun videoOf(id: String): VideoId? = when {
        bvid.matches(id) -> VideoId(id)
        aid.matches(id) -> VideoId("av" + aid.find(id)!!.groupValues[1])
        else -> null
    }

    private fun parseUrl(url: String): JumpTarget? {
        // A malformed URL gives null instead of throwing, and parse goes on to the next one.
        val uri = runCatching { URI(url) }.getOrNull() ?: return null
        val scheme = uri.scheme?.lowercase() ?: return null
        val host = uri.host?.lowercase().orEmpty()
        // Empty pieces from leading, trailing or doubled slashes are dropped: "/video/x/" gives
        // ["video", "x"].
        val segments = uri.path.orEmpty().split('/').filter { it.isNotEmpty() }
        val query = queryOf(uri.rawQuery)
        if (scheme == "bilibili") return appLink(host, segments, query)
        if (scheme != "http" && scheme != "https") return null
        // A short link's first segment must be a video id or an ss/ep code; any other code gives
        // null.
        if (host == "b23.tv") {
            val first = segments.firstOrNull() ?: return null
            return videoOf(first) ?: bangumiOf(first)
        }
        // The dot in the suffix keeps hosts such as "notbilibili.com" out.
        if (host != "bilibili.com" && !host.endsWith(".bilibili.com")) return null
        val first = segments.getOrNull(0)
        val second = segments.getOrNull(1)
        return when {
            // Host branches come before path branches: "space.bilibili.com/video/5" tries "video"
            // as a mid and gives null, not a video.
            host == "t.bilibili.com" -> first?.takeIf { digits.matches(it) }?.let { DynamicIdentifier(it) }
            host == "space.bilibili.com" -> first?.toLongOrNull()?.let { SpaceTarget(it) }
            // The room id is the last segment, so "/blanc/3" gives room 3.
            host == "live.bilibili.com" -> segments.lastOrNull()?.toLongOrNull()?.let { LiveRoomId(it) }
            host == "search.bilibili.com" -> query["keyword"]?.takeIf { it.isNotBlank() }?.let { SearchTarget(it) }
            first == "video" && second != null -> videoOf(second)
            (first == "opus" || first == "dynamic") && second != null && digits.matches(second) -> DynamicIdentifier(second)
            first == "space" && second != null -> second.toLongOrNull()?.let { SpaceTarget(it) }
            first == "bangumi" && second == "play" -> segments.getOrNull(2)?.let { bangumiOf(it) }
            first == "audio" && second != null && second.startsWith("au") -> MusicId2(second)
            // The first later segment that parses as a positive id once "cv" is removed:
            // "/read/mobile/cv123" skips "mobile" and gives 123.
            first == "read" -> segments.drop(1).firstNotNullOfOrNull {
                it.removePrefix("cv").toLongOrNull()?.takeIf { id -> id > 0L }
            }?.let { ArticleIdTarget(it) }
            first == "search" -> query["keyword"]?.takeIf { it.isNotBlank() }?.let { SearchTarget(it) }
            else -> null
        }
    }

    /** bilibili://video/170001, bilibili://space/2, bilibili://live/3, bilibili://following/detail/4 ... */
    private fun appLink(host: String, segments: List<String>, query: Map<String, String>): JumpTarget? {
        val first = segments.firstOrNull()
        val last = segments.lastOrNull()
        return when (host) {
            "video" -> first?.let { if (digits.matches(it)) VideoId("av$it") else videoOf(it) }
            "space" -> first?.toLongOrNull()?.let { SpaceTarget(it) }
            "live" -> first?.toLongOrNull()?.let { LiveRoomId(it) }
            "article" -> first?.toLongOrNull()?.let { ArticleIdTarget(it) }
            "music", "audio" -> last?.let { MusicId2(if (it.startsWith("au")) it else "au$it") }
            "following", "opus", "dynamic" -> last?.takeIf { digits.matches(it) }?.let { DynamicIdentifier(it) }
            "search" -> query["keyword"]?.takeIf { it.isNotBlank() }?.let { SearchTarget(it) }
            "bangumi", "pgc" -> when {
                segments.contains("ep") -> last?.toLongOrNull()?.let { EpisodeTarget(it) }
                else -> last?.let { bangumiOf(it) ?: it.toLongOrNull()?.let { id -> SeasonTarget(id) } }
            }
            else -> null
        }
    }

    private fun bangumiOf(segment: String): JumpTarget? {
        // "ep12" gives 12; "ss0" or "ssx" gives null.
        val id = segment.drop(2).toLongOrNull()?.takeIf { it > 0L } ?: return null
        return when {
            segment.startsWith("ss") -> SeasonTarget(id)
            segment.startsWith("ep") -> EpisodeTarget(id)
            else -> null
        }
    }

    private fun queryOf(rawQuery: String?): Map<String, String> =
        rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate { part ->
            val key = part.substringBefore('=')
            // A part with no '=', or with a bad escape, gets an empty value; for a repeated key
            // the last part wins.
            val value = runCatching { URLDecoder.decode(part.substringAfter('=', ""), "UTF-8") }.getOrDefault("")
            key to value
        }
}
