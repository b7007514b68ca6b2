package unnamed

/** One piece of an article's body, in reading order. */
sealed interface ArticleBlock {
    data class SectionTitle(val text: String) : ArticleBlock
    data class TextBlock(val text: String) : ArticleBlock
    data class Quote(val text: String) : ArticleBlock
    data object Divider : ArticleBlock
    data class ImageData(val url: String?, val width: Int = 0, val height: Int = 0) : ArticleBlock
}
