package unnamed

/** How much motion the cards and overlays play: the full set, or reduced when the settings turn motion off. */
enum class DensityLevel { Normal, Reduced }

/** The tree's other name for the cards' motion level. */
typealias FeedMotionTier = DensityLevel
