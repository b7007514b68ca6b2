package unnamed

/** How much motion a page draws (a device's or a setting's motion tier): reduced motion skips entrances and transitions. */
enum class DensityLevel {
    Normal,
    Reduced
}
