package unnamed

/** How merged results are ranked before the order applies; the site's own ranking is the only one used. */
enum class SearchSort { DEFAULT }

/** The result order the search calls send as `order`. */
enum class SortOrder(val apiValue: String) {
    DESC("totalrank"),
    CLICK("click"),
    PUBDATE("pubdate"),
    STOW("stow")
}

/** The video length filter the search calls send as `duration`: all, under 10 min, 10-30, 30-60, over 60. */
enum class DurationFilter(val apiValue: Int) {
    ALL(0),
    UNDER_10_MIN(1),
    FROM_10_TO_30_MIN(2),
    FROM_30_TO_60_MIN(3),
    OVER_60_MIN(4)
}

/** The filters of one typed search: [duration] for videos, [bangumiDuration] for bangumi, [articleOrderSort] for articles. */
data class SearchFilter(
    val order: SortOrder = SortOrder.DESC,
    val duration: Int = 0,
    val bangumiDuration: Int = 0,
    val articleOrderSort: Int? = null
)

/** Where merged video results come from: the site itself or the third-party video search. */
enum class SearchSource { BILIBILI, THIRD_PARTY }

/** The third-party search's address as the user set it. */
data class SearchSourceConfig(val apiDomain: String = ThirdPartySearchSource.OFFICIAL_DOMAIN)

object ThirdPartySearchSource {
    /** The domain the third-party search service answers on by default. */
    const val OFFICIAL_DOMAIN = "search.thirdparty.invalid"
}

/** One term to complete; an [init] request is sent even with an empty term. */
data class SearchSuggestionBatchItem(val term: String, val init: Boolean = false)

data class SearchSuggestionBatchResult(val request: SearchSuggestionBatchItem, val suggestions: List<String>)
