package unnamed

/** The tonal palette style the dynamic colour scheme is generated with. */
enum class ColorStyle {
    TonalSpot,
    Neutral,
    Vibrant,
    Expressive,
    Rainbow,
    FruitSalad,
    Monochrome,
    Fidelity,
    Content
}
