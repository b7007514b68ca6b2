package unnamed

/** Speed of the shared-element transition into video detail; CUSTOM uses a stored duration. */
enum class TransitionMode {
    FAST,
    STANDARD,
    SLOW,
    CUSTOM
}
