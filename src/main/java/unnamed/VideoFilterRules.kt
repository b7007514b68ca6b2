/*
 * Decides whether a video stays in a feed under a list of filter rules. Each "hide" rule's
 * condition tree goes to matchesFilter, which reads video fields by name through a
 * VideoFieldLookup and compares them with the rule's JSON value using jsonValueEquals or
 * jsonNumberCompare. And/any conditions recurse over their children, and a field the lookup lacks
 * makes a simple condition false.
 */
package unnamed

import com.android.purebilibili.data.model.response.VideoItem
import java.util.regex.Pattern
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/** The rule engine of JSON rule plug-ins: which videos the "hide" rules leave in a feed, and how a condition matches. */
object VideoFilterRules {
    /** False when a "hide" rule's condition matches the video. */
    @JvmStatic
    fun isVideoVisible(item: VideoItem, rules: List<FilterRule>): Boolean {
        for (rule in rules) {
            // Rules with any other action are skipped, so an empty list or one with no "hide" rule
            // keeps every video.
            if (rule.action == "hide") {
                val condition = rule.condition()
                // A hide rule without a condition hides nothing; the first hide rule that matches
                // decides, and later rules are not checked.
                if (condition == null || !matchesFilter(condition, VideoFieldLookup(1, item))) {
                    continue
                }
                item.title
                return false
            }
        }
        return true
    }


    /**
     * Compares by the left value's runtime type, so Int 5 matches a JSON 5 through intOrNull;
     * types without a branch compare as text. A JSON array or object on the right makes
     * jsonPrimitive throw.
     */
    @JvmStatic
    fun jsonValueEquals(left: Any, right: JsonElement): Boolean = when (left) {
        is String -> left == right.jsonPrimitive.contentOrNull
        is Int -> left == right.jsonPrimitive.intOrNull

        is Long -> left == right.jsonPrimitive.longOrNull

        is Double -> left.toDouble() == right.jsonPrimitive.doubleOrNull

        is Boolean -> left == right.jsonPrimitive.booleanOrNull
        else -> left.toString() == right.jsonPrimitive.contentOrNull
    }

    /**
     * Only numeric left values compare: a String such as "120" returns false rather than being
     * parsed. Example: duration 125 with "gt" and JSON 120 gives 125.0 > 120.0, true.
     */
    @JvmStatic
    fun jsonNumberCompare(left: Any, right: JsonElement, compare: (Double, Double) -> Boolean): Boolean {
        val leftDouble = when (left) {
            is Int -> left.toDouble()
            is Long -> left.toDouble()
            is Double -> left
            is Float -> left.toDouble()
            else -> return false
        }
        // A right side that is not a number also returns false.
        val rightDouble = right.jsonPrimitive.doubleOrNull ?: return false
        return compare(leftDouble, rightDouble)
    }


    @JvmStatic
    fun matchesFilter(condition: Condition, getter: (String) -> Any?): Boolean = when (condition) {
        is SimpleCondition -> {
            // A field the getter returns null for fails every operator, "ne" included.
            val raw = getter(condition.field)
            if (raw == null) {
                false
            } else {
                val op = condition.operator
                val expected = condition.value
                // Unknown operators return false. "in" needs a JSON array and is false for
                // anything else or an empty array.
                when (op) {
                    "eq" -> jsonValueEquals(raw, expected)
                    "ne" -> !jsonValueEquals(raw, expected)
                    "lt" -> jsonNumberCompare(raw, expected) { a, b -> a < b }
                    "le" -> jsonNumberCompare(raw, expected) { a, b -> a <= b }
                    "gt" -> jsonNumberCompare(raw, expected) { a, b -> a > b }
                    "ge" -> jsonNumberCompare(raw, expected) { a, b -> a >= b }
                    "in" -> {
                        (expected as? JsonArray)?.any { jsonValueEquals(raw, it) } == true
                    }

                    "regex" -> {
                        // An invalid pattern throws on compile and counts as no match. find()
                        // matches anywhere in the text, not the whole value.
                        val matched = try {
                            val pattern = Pattern.compile(expected.jsonPrimitive.content)
                            pattern.matcher(raw.toString()).find()
                        } catch (_: Exception) {
                            false
                        }
                        matched
                    }

                    "contains" -> raw.toString().contains(expected.jsonPrimitive.content, true)

                    "startsWith" -> raw.toString().startsWith(expected.jsonPrimitive.content, true)

                    "endsWith" -> raw.toString().endsWith(expected.jsonPrimitive.content, true)

                    else -> false
                }
            }
        }

        is AndCondition -> condition.conditions.all { matchesFilter(it as Condition, getter) }
        is AnyFilter -> condition.conditions.any { matchesFilter(it as Condition, getter) }
        else -> {
            // A condition of no handled kind is reported and treated as no match.
            ErrorReporter.noBranchMatched()
            false
        }
    }

}

/** Reads a video's field by the name a rule gives it (kind 1: a [VideoItem]); null for a field it has not. */
class VideoFieldLookup(private val kind: Int, private val target: Any) : (String) -> Any? {
    override fun invoke(field: String): Any? {
        // Any kind other than 1 yields null for every field, so no simple condition can match.
        if (kind != 1) return null
        val item = target as VideoItem
        return when (field) {
            "title" -> item.title
            "bvid" -> item.bvid
            "aid" -> item.aid
            "owner", "author" -> item.owner.name
            "mid" -> item.owner.mid
            "duration" -> item.duration
            "view" -> item.stat.view
            "danmaku" -> item.stat.danmaku
            "tid" -> item.tid
            "tname" -> item.tname
            "pubdate" -> item.pubdate
            else -> null
        }
    }
}
