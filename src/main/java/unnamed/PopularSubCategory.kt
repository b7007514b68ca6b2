package unnamed

/** The popular tab's sub-lists: the site's popular list, and its ranking of all partitions. */
enum class PopularSubCategory(val label: String) {
    COMPREHENSIVE("综合热门"),
    RANKING("排行榜")
}
