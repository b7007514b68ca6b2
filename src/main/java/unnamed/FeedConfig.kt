package unnamed

/**
 * The home feed's look: the grid's outer padding and gaps (dp), and the wallpaper behind the pages
 * (off unless set, with its blur in dp and the alphas of its tint wash, dim and bottom fade).
 */
data class FeedConfig(
    val gridContentHorizontal: Float = 12f,
    val gridSpacingHorizontal: Float = 10f,
    val gridSpacingVertical: Float = 12f,
    val wallpaperEnabled: Boolean = false,
    val blurRadius: Float = 0f,
    val tintAlpha: Float = 0.35f,
    val dimAlpha: Float = 0.1f,
    val bottomFadeAlpha: Float = 0.8f
)
