package unnamed

/** Version of the Material colour specification the dynamic scheme is built with. */
enum class ColorSpec {
    SPEC_2021,
    SPEC_2025
}
