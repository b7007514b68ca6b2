package unnamed

/** The screen orientation a danmaku setting applies to; each keeps its own stored values. */
enum class NavScope(val keyPrefix: String) {
    PORTRAIT("portrait"),
    LANDSCAPE("landscape")
}
