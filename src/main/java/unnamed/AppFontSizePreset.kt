package unnamed

/** App-wide text size; [value] is the stored form and [scale] multiplies the font scale. */
enum class AppFontSizePreset(val value: String, val label: String, val scale: Float) {
    SMALL("small", "小", 0.9f),
    DEFAULT("default", "标准", 1.0f),
    LARGE("large", "大", 1.1f),
    EXTRA_LARGE("extra_large", "特大", 1.2f)
}
