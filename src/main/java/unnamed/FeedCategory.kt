package unnamed

/**
 * The home feed's tabs. [id] is the partition (region) id whose newest videos a partition tab
 * lists; 0 for the tabs with a feed of their own. [routeName] is the key a tab is found by in the
 * home tab settings. [PARTITION] is the partition page, a page with a side rail of its own.
 */
enum class FeedCategory(val label: String, val id: Int, val routeName: String) {
    RECOMMEND("推荐", 0, "recommend"),
    FOLLOW("关注", 0, "follow"),
    POPULAR("热门", 0, "popular"),
    LIVE("直播", 0, "live"),
    TREND("资讯", 202, "trend"),
    TV("影视", 181, "tv"),
    ESPORTS("电竞", 171, "esports"),
    IDEA("知识", 36, "idea"),
    AI("科技", 188, "ai"),
    PARTITION("分区", 0, "partition")
}
