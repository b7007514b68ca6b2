package com.android.purebilibili.data.model.response

/**
 * Reads a count as the site writes it: "1,234", "12.5万" (x 10^4), "3亿" (x 10^8), or a plain
 * number. Null when the text holds no number.
 */
fun parseFlexibleNumber(raw: String?): Double? {
    val text = raw?.trim()?.replace(",", "")?.takeIf { it.isNotEmpty() } ?: return null
    val scale = when {
        text.endsWith("万") -> 1e4
        text.endsWith("亿") -> 1e8
        else -> 1.0
    }
    val digits = if (scale == 1.0) text else text.dropLast(1).trim()
    return digits.toDoubleOrNull()?.times(scale)
}

private val searchTagRegex = Regex("<[^>]*>")

/** Drops the highlight markup (<em class="keyword">) and decodes the common HTML entities. */
fun cleanSearchText(text: String): String =
    text.replace(searchTagRegex, "")
        .replace("&quot;", "\"").replace("&#39;", "'")
        .replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")
        .trim()

/** Search answers give protocol-relative image URLs ("//i0.hdslb.com/..."); this makes them https. */
fun normalizeSearchImageUrl(url: String): String = when {
    url.isBlank() -> ""
    url.startsWith("//") -> "https:$url"
    url.startsWith("http://") -> "https://" + url.removePrefix("http://")
    else -> url
}
