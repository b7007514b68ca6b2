package unnamed

import java.util.regex.Pattern

/** A danmaku block rule: [matches] tells whether it blocks a danmaku of [text] ([normalized]: trimmed, lower case). */
interface KeywordMatcher {
    fun matches(text: String, normalized: String): Boolean
}

/** A compiled block expression. */
class RegexHolder(@JvmField val pattern: Pattern) {
    override fun toString() = pattern.pattern()
}

/**
 * The danmaku block rules as the settings store them: one a line, a keyword (blocks any danmaku that
 * holds it, whatever the case), or a regular expression between slashes (`/^6+$/`). An expression that
 * does not compile blocks nothing. The panel's block manager writes expressions as `regex:...`.
 */
object RuleParser {
    @JvmField
    val pattern = Regex("[\\r\\n]+")

    @JvmStatic
    fun parse(rules: String): List<KeywordMatcher> = rules.split(pattern).map { it.trim() }.filter { it.isNotEmpty() }.distinct().mapNotNull { rule ->
        if (rule.length > 2 && rule.startsWith("/") && rule.endsWith("/")) {
            runCatching { DanmakuRegexMatcher(RegexHolder(Pattern.compile(rule.substring(1, rule.length - 1)))) }.getOrNull()
        } else if (rule.startsWith("regex:")) {
            runCatching { DanmakuRegexMatcher(RegexHolder(Pattern.compile(rule.removePrefix("regex:")))) }.getOrNull()
        } else {
            DanmakuKeywordMatcher(rule)
        }
    }
}

/** Where portrait danmaku may show: over the video only, or over the whole page. */
enum class DisplayAreaMode(val code: Int) {
    VIDEO_VIEWPORT(0),
    FULL_SCREEN(1);

    companion object {
        @JvmField
        val all = entries.toList()
    }
}
