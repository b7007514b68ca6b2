package unnamed

/** Strength of the frosted-glass blur behind the top and bottom bars. */
enum class BlurIntensity {
    ULTRA_THIN,
    THIN,
    THICK
}
