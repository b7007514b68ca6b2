package unnamed

/** Which of a video card's badges are drawn as glass: the ones on the cover, the ones in the text below. */
data class CardAppearance(
    val showCoverGlassBadges: Boolean = false,
    val showInfoGlassBadges: Boolean = false
)
