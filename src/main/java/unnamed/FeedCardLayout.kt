package unnamed

/** How a feed of video cards is laid out: the gap inside each card (dp), and whether cards sit tight. */
data class FeedCardLayout(
    val spacing: Float = 6f,
    val compact: Boolean = false
)
