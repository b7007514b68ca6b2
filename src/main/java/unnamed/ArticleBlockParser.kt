package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

/** Reads the pieces of an article's rich text: words of a paragraph, pictures, and HTML tags and attributes. */
object ArticleBlockParser {
    val json = Json { ignoreUnknownKeys = true; isLenient = true }

    /**
     * The plain words of [element]: a string as it is; an object by its "words", "text" or "nodes"
     * (each node's "word"/"rich" words joined); an array by its entries joined. Anything else is "".
     */
    fun stringOf(element: JsonElement?): String = when (element) {
        is JsonPrimitive -> if (element.isString) element.content else ""
        is JsonArray -> element.joinToString("") { stringOf(it) }
        is JsonObject -> listOf("words", "text", "nodes", "word", "rich", "orig_text")
            .firstNotNullOfOrNull { key -> element[key]?.let(::stringOf)?.takeIf { it.isNotEmpty() } }
            .orEmpty()
        else -> ""
    }

    /** A picture object (url / src / img_src with width and height) as an image block, or null without an address. */
    fun parseImage(obj: JsonObject?): ArticleBlock.ImageData? {
        obj ?: return null
        val url = listOf("url", "src", "img_src", "image_url")
            .firstNotNullOfOrNull { key -> (obj[key] as? JsonPrimitive)?.contentOrNull?.trim()?.takeIf { it.isNotEmpty() } }
            ?: return null
        fun size(key: String) = (obj[key] as? JsonPrimitive)?.let { it.intOrNull ?: it.contentOrNull?.toDoubleOrNull()?.toInt() } ?: 0
        return ArticleBlock.ImageData(normalizeImageUrl(url), size("width"), size("height"))
    }

    /** "//host/x" and "http://host/x" become https addresses; others stay as they are. */
    fun normalizeImageUrl(url: String): String {
        val trimmed = url.trim()
        return when {
            trimmed.startsWith("//") -> "https:$trimmed"
            trimmed.startsWith("http://") -> "https://" + trimmed.removePrefix("http://")
            else -> trimmed
        }
    }

    /** The text of an HTML fragment: line breaks kept, tags dropped, the common entities decoded, blanks trimmed. */
    fun stripHtml(html: String): String = html
        .replace(Regex("(?i)<br\\s*/?>"), "\n")
        .replace(Regex("<[^>]*>"), "")
        .replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
        .replace("&#39;", "'").replace("&amp;", "&")
        .trim()

    /** The value of attribute [name] in one tag, or null when it is missing or blank. */
    fun extractAttribute(tag: String, name: String): String? =
        Regex("(?i)(?:\\s|^)" + Regex.escape(name) + "\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+))")
            .find(tag)
            ?.groupValues?.drop(1)?.firstOrNull { it.isNotEmpty() }
            ?.trim()?.takeIf { it.isNotEmpty() }
}
