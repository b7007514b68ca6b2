/*
 * Loads an article by id through articleApi and turns the response data into an ArticleContent for
 * display. parseArticle is a pure conversion with no network access: it builds the block list from
 * opus paragraphs first, then rich-text ops, then a regex scan of HTML content, and derives
 * summary, title and cover from the data with fixed fallbacks. fetchArticle runs the request on
 * the IO dispatcher and wraps any thrown error, or a non-zero code or missing data, into a failed
 * Result. signWithWbi reads its two keys from the nav info and returns the input map unchanged
 * whenever a key or the request is missing or fails. The object holds no mutable state, only the
 * two API references taken from NetworkModule.
 */
package unnamed

import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.WbiUtils
import com.android.purebilibili.data.model.response.ArticleViewData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

object ArticleRepository {
    private val articleApi = NetworkModule.articleApi
    private val bilibiliApi = NetworkModule.api

    /**
     * Each key is the last path segment of its image URL up to the first dot, so ".../abc123.png"
     * yields "abc123". Failures of the nav request, of key extraction or of signing are all caught
     * here, so callers never see an exception from this method.
     */
    private suspend fun signWithWbi(params: Map<String, Any>): Map<String, Any> {
        val nav = try {
            bilibiliApi.getNavInfo()
        } catch (e: Exception) {
            return params
        }
        return try {
            val wbiImg = nav.data?.wbi_img
            val imgKey = wbiImg?.img_url?.substringAfterLast("/")?.substringBefore(".").orEmpty()
            val subKey = wbiImg?.sub_url?.substringAfterLast("/")?.substringBefore(".").orEmpty()
            // Both keys are needed; if either is empty the params are returned unsigned.
            if (imgKey.isNotEmpty() && subKey.isNotEmpty()) {
                WbiUtils.sign(params, imgKey, subKey)
            } else {
                params
            }
        } catch (e: Exception) {
            params
        }
    }

    /**
     * Every JSON access below is wrapped in runCatching, so an element of the wrong shape is
     * skipped instead of failing the whole parse.
     */
    internal fun parseArticle(data: ArticleViewData): ArticleContent {
        val payloadParagraphs = data.opus?.paragraphs().orEmpty()
        val payloadText = data.content.orEmpty()
        // Typed ops win when present; otherwise a content string that starts with "{" is parsed as
        // an object with an "ops" array, keeping only object entries. A parse error or any other
        // content gives an empty list.
        val richTextOps = when {
            data.ops.isNotEmpty() -> data.ops
            payloadText.trim().startsWith("{") -> runCatching {
                ArticleBlockParser.json
                    .parseToJsonElement(payloadText.trim())
                    .jsonObject["ops"]
                    ?.jsonArray
                    ?.mapNotNull { runCatching { it.jsonObject }.getOrNull() }
                    .orEmpty()
            }.getOrDefault(emptyList())
            else -> emptyList()
        }
        // Within a paragraph the order is heading, text, pictures, then the line picture; a
        // paragraph that yields nothing is dropped before flattening. For example, a heading
        // "Intro" with two pics gives SectionTitle, ImageData, ImageData.
        val structuredFromPayload = payloadParagraphs.mapNotNull { paragraph ->
            val blocks = mutableListOf<ArticleBlock>()
            ArticleBlockParser.stringOf(paragraph["heading"])
                .takeIf { it.isNotBlank() }
                ?.let { blocks.add(ArticleBlock.SectionTitle(it)) }
            ArticleBlockParser.stringOf(paragraph["text"])
                .takeIf { it.isNotBlank() }
                ?.let { blocks.add(ArticleBlock.TextBlock(it)) }
            val picBlock = paragraph["pic"]?.let { runCatching { it.jsonObject }.getOrNull() }
            val pics = picBlock?.get("pics")
                ?.let { runCatching { it.jsonArray }.getOrNull() }
                .orEmpty()
                .mapNotNull { ArticleBlockParser.parseImage(runCatching { it.jsonObject }.getOrNull()) }
            // A non-empty "pics" list takes precedence; only when it gives no image is the pic
            // object itself parsed as one image.
            if (pics.isNotEmpty()) {
                blocks.addAll(pics)
            } else {
                ArticleBlockParser.parseImage(picBlock)?.let(blocks::add)
            }
            paragraph["line"]
                ?.let { runCatching { it.jsonObject }.getOrNull() }
                ?.get("pic")
                ?.let { runCatching { it.jsonObject }.getOrNull() }
                .let { ArticleBlockParser.parseImage(it) }
                ?.let(blocks::add)
            blocks
        }.filterNot(List<ArticleBlock>::isEmpty)
            .flatten()
        // A string insert becomes one TextBlock per non-blank trimmed line, so "a\n\n b" gives "a"
        // and "b". An object insert gives at most one image, and other JSON kinds give nothing.
        val structuredFromOps = richTextOps.flatMap { op ->
            val insertElement = op["insert"]
            when (insertElement) {
                is JsonPrimitive -> insertElement.contentOrNull
                    .orEmpty()
                    .split('\n')
                    .map { it.trim() }
                    .filter { it.isNotBlank() }
                    .map { ArticleBlock.TextBlock(it) }
                is JsonObject -> {
                    // An inline image carries no size, so width and height are set to 0.
                    val inlineImage = (insertElement["image"] as? JsonPrimitive)
                        ?.contentOrNull
                        ?.trim()
                        ?.takeIf { it.isNotBlank() }
                        ?.let { ArticleBlock.ImageData(ArticleBlockParser.normalizeImageUrl(it), 0, 0) }
                    // Without an inline image, the first card that carries a picture is used
                    val image = inlineImage ?: listOf(
                        "native-image",
                        "image-card",
                        "article-card",
                        "live-card",
                        "goods-card",
                        "video-card",
                        "mall-card",
                        "vote-card"
                    ).firstNotNullOfOrNull { key ->
                        ArticleBlockParser.parseImage(
                            insertElement[key]?.let { runCatching { it.jsonObject }.getOrNull() }
                        )
                    }
                    listOfNotNull(image)
                }
                else -> emptyList()
            }
        }
        // Fallback order: opus paragraphs, rich-text ops, then the raw HTML content
        val structured = if (structuredFromPayload.isNotEmpty()) {
            structuredFromPayload
        } else if (structuredFromOps.isNotEmpty()) {
            structuredFromOps
        } else {
            // Matches h1–h6, p and figure elements, whose closing tag must repeat the opening name
            // through the backreference, as well as bare img tags, in document order; (?is) makes
            // the scan case-insensitive and lets content span lines.
            payloadText
                .takeIf { it.isNotBlank() }
                ?.let { html ->
                    Regex(
                        "(?is)<(h[1-6]|p|figure)\\b[^>]*>(.*?)</\\1>|<img\\b[^>]*>"
                    ).findAll(html)
                        .mapNotNull { match ->
                            val tag = match.groupValues.getOrNull(1).orEmpty().lowercase()
                            // A bare img match has an empty first group, so the whole tag stands
                            // in as its content.
                            val content = if (tag.isBlank()) match.value else match.groupValues[2]
                            when {
                                // Headings and paragraphs are stripped of markup, and a blank
                                // result drops the match through the labelled return.
                                tag.startsWith("h") -> ArticleBlock.SectionTitle(ArticleBlockParser.stripHtml(content).ifBlank { null } ?: return@mapNotNull null)
                                tag == "p" -> ArticleBlock.TextBlock(ArticleBlockParser.stripHtml(content).ifBlank { null } ?: return@mapNotNull null)
                                tag == "figure" || match.value.startsWith("<img", ignoreCase = true) -> {
                                    // For a figure, the first img tag inside it is used; data-src
                                    // is tried before src, and a missing or non-numeric width or
                                    // height becomes 0. A tag with neither URL attribute is
                                    // dropped.
                                    val imgTag = match.value
                                        .let { raw ->
                                            Regex("(?is)<img\\b[^>]*>")
                                                .find(raw)
                                                ?.value
                                                ?: raw
                                        }
                                    (
                                        ArticleBlockParser.extractAttribute(imgTag, "data-src")
                                            ?: ArticleBlockParser.extractAttribute(imgTag, "src")
                                        )
                                        ?.let { url ->
                                            ArticleBlock.ImageData(
                                                url = ArticleBlockParser.normalizeImageUrl(url),
                                                width = ArticleBlockParser.extractAttribute(imgTag, "width")?.toIntOrNull() ?: 0,
                                                height = ArticleBlockParser.extractAttribute(imgTag, "height")?.toIntOrNull() ?: 0
                                            )
                                        }
                                }
                                else -> null
                            }
                        }
                        .toList()
                }
                .orEmpty()
        }
        // Falls back to the text of the first TextBlock, or "" if there is none.
        val summaryText = data.summary.takeIf { it.isNotBlank() }
            ?: structured.filterIsInstance<ArticleBlock.TextBlock>().firstOrNull()?.text.orEmpty()

        // The title tries data.title, then the opus title, then the summary, and finally a fixed
        // default string. The cover is the first non-null of the banner, the first original image,
        // the first image URL and the first structured image.
        return ArticleContent(
            id = data.id,
            title = data.title?.takeIf { it.isNotBlank() }
                ?: data.opus?.title?.takeIf { it.isNotBlank() }
                ?: data.summary?.takeIf { it.isNotBlank() }
                ?: "专栏详情",
            summary = summaryText,
            author = data.author?.name.orEmpty(),
            mid = data.author?.mid ?: 0L,
            avatarUrl = normalizeUrl(data.author?.face).orEmpty(),
            pubTime = formatTime(data.publishTime),
            coverUrl = listOfNotNull(
                normalizeUrl(data.bannerUrl),
                data.originImageUrls.firstOrNull()?.let { normalizeUrl(it) },
                data.imageUrls.firstOrNull()?.let { normalizeUrl(it) },
                structured.filterIsInstance<ArticleBlock.ImageData>().firstOrNull()?.url
            ).firstOrNull(),
            blocks = structured
        )
    }

    /** A publish time in epoch seconds as "yyyy-MM-dd HH:mm"; none (0) gives "". */
    private fun formatTime(seconds: Long): String =
        if (seconds <= 0) "" else java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault()).format(java.util.Date(seconds * 1000))

    /** The article's raw answer, as the detail page reads it. */
    suspend fun getArticleContent(id: Long) = withContext(Dispatchers.IO) { articleApi.getArticleInfo(id = id) }

    private fun normalizeUrl(url: String?): String? {
        val trimmed = url?.trim().orEmpty()
        if (trimmed.isBlank()) {
            return null
        }
        return when {
            trimmed.startsWith("//") -> "https:$trimmed"
            trimmed.startsWith("http://") -> trimmed.replace("http://", "https://")
            else -> trimmed
        }
    }

    /**
     * error() throws IllegalStateException, which runCatching turns into a failure carrying either
     * the server message or a fallback text with the response code.
     */
    suspend fun fetchArticle(id: Long): Result<ArticleContent> = withContext(Dispatchers.IO) {
        runCatching {
            val params = mutableMapOf<String, Any>(
                "platform" to "web"
            )

            signWithWbi(params)

            // 使用 ArticleApi 接口请求数据
            val response = articleApi.getArticleInfo(id = id)

            // Success needs both code 0 and non-null data; anything else is treated as an error.
            if (response.code == 0 && response.data != null) {
                response.data.let(::parseArticle)
            } else {
                error(
                    response.message.takeIf { it.isNotBlank() }
                        ?: "文章不存在或已被删除 (Code: ${response.code})"
                )
            }
        }
    }

    /**
     * What the article [cvId] opens: the site's article page redirects an article that became an
     * opus to that dynamic ([ArticleKey]); any other answer, or a failed request, keeps the
     * article ([ArticleId2]).
     */
    suspend fun lookupArticle(cvId: Long): ArticleTarget? = withContext(Dispatchers.IO) {
        // The URL is the article page for the id, and a resolved target that is not an
        // ArticleTarget yields null.
        CvRedirectResolver(cvId, "https://www.bilibili.com/read/cv$cvId").resolve() as? ArticleTarget
    }
}
