package unnamed

/** Which screen orientation a danmaku setting belongs to; each keeps its own stored values. */
enum class NavScope {
    PORTRAIT,
    LANDSCAPE
}
