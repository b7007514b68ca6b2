package unnamed

/**
 * Whether a video card shows its cover (the stored cover mode, key `LOAD_STATE`): hidden, or
 * shown with the card's text outside it. [value] is what is stored and [id] what is read back.
 */
enum class LoadState3(@JvmField val value: Int) {
    HIDDEN(0),
    OUTSIDE_COVER(1);

    @JvmField
    val id: Int = value
}
