package unnamed

/**
 * How an info panel under a card's cover is outlined: none, or a hairline border (with the card's
 * info surface, see resolveHomeCardInfoSurfaceAppearance).
 */
enum class RefreshMode { NONE, OUTLINE }
