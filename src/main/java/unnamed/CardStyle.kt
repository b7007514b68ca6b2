package unnamed

/** A list card's look: the cover's zoom and the glass (translucent) surface. */
data class CardStyle(val coverScale: Float = 1f, val glassEnabled: Boolean = false)
