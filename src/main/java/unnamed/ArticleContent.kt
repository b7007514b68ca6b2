package unnamed

/** An article as its page shows it: the header fields and the body [blocks]. */
data class ArticleContent(
    val id: Long,
    val title: String,
    val summary: String,
    val author: String,
    val mid: Long,
    val avatarUrl: String,
    val pubTime: String,
    val coverUrl: String?,
    val blocks: List<ArticleBlock>
)
