package unnamed

/** When the bottom bar shows: always, or hidden while the feed scrolls on and back when it scrolls back or reaches the top; [value] is the stored form. */
enum class BottomBarVisibilityMode(@JvmField val value: Int) {
    ALWAYS_VISIBLE(0),
    SCROLL_HIDE(1)
}

/** What one scroll step of the feed asks of the bottom bar. */
enum class BottomBarVisibilityIntent {
    SHOW,
    HIDE
}
