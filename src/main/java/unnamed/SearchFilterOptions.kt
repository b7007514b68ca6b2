package unnamed

/** The partition (tid) video results can be narrowed to; [tid] 0 is every partition. */
enum class SearchPartitionOption(val tid: Int, val label: String) {
    ALL(0, "全部分区"),
    ANIMATION(1, "动画"),
    MUSIC(3, "音乐"),
    GAME(4, "游戏"),
    ENTERTAINMENT(5, "娱乐"),
    KNOWLEDGE(36, "知识"),
    TECH(188, "科技"),
    LIFE(160, "生活"),
    FOOD(211, "美食"),
    FILM(181, "影视")
}

/** How far back video results may be published; [days] 0 is any date. */
enum class SearchTimeRangeOption(val days: Int, val label: String) {
    ALL(0, "全部日期"),
    DAY(1, "最近一天"),
    WEEK(7, "最近一周"),
    HALF_YEAR(182, "最近半年");

    /** The publish-time window (begin, end in epoch seconds) ending at [nowSeconds]; null for any date. */
    fun pubtimeRange(nowSeconds: Long): Pair<Long, Long>? =
        if (days == 0) null else (nowSeconds - days * 86_400L) to nowSeconds
}

/** How the non-video result cards are drawn: on a glass (translucent) surface, and blurred behind. */
class SearchResultCardAppearance(val glassEnabled: Boolean, val blurEnabled: Boolean)

/** The tree's other name for the result cards' appearance. */
typealias SearchCallbacks = SearchResultCardAppearance
