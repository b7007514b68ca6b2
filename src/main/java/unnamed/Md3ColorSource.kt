package unnamed

/** Where the MD3 theme takes its seed colour from. */
enum class Md3ColorSource {
    FOLLOW_WALLPAPER,
    CUSTOM
}
