package unnamed

/** App-wide UI density; [value] is the stored form and [scale] multiplies the density. */
enum class AppUiScalePreset(val value: String, val label: String, val scale: Float) {
    COMPACT("compact", "紧凑", 0.9f),
    STANDARD("standard", "标准", 1.0f),
    LARGE("large", "宽松", 1.1f)
}
