package unnamed

/** Which client's API the feeds are loaded through. */
enum class ContentSourceMode {
    WEB,
    APP
}
