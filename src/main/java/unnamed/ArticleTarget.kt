package unnamed

/**
 * What an article id (cv) opens: the article itself ([ArticleId2], a native article) or, for an
 * article the site has turned into an opus, that dynamic ([ArticleKey]). [CvRedirectResolver] tells
 * them apart; the article lookups of the navigation push the page of the one it gives.
 */
interface ArticleTarget

/** An article that is now an opus: [dynamicId] is the dynamic its page redirects to. */
data class ArticleKey(val dynamicId: String) : ArticleTarget

/** The opus id in the Location an article page redirects to ("https://www.bilibili.com/opus/123"). */
object CvPatterns {
    val regex = Regex("/opus/(\\d+)")
}
