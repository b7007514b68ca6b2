package unnamed

/** When the bottom bar's search field expands by itself; [value] is the stored form. */
enum class SearchAutoExpandMode(@JvmField val value: Int) {
    EXPAND_AT_HOME_TOP(0),
    ALWAYS(1),
    NEVER(2)
}

/** How the bottom bar places its search entry; [id] is the stored form. */
enum class BottomBarSearchLayoutMode(@JvmField val id: Int) {
    FULL_DOCK(0),
    SEPARATE_BUTTON(1);

    val value: Int get() = id

    companion object {
        @JvmField
        val ENTRIES: List<BottomBarSearchLayoutMode> = entries
    }
}

/** How strongly the liquid-glass surfaces refract: ordinals 0..2 are the clear, balanced and frosted ranges. */
enum class LiquidGlassMode(@JvmField val value: Int) {
    CLEAR(0),
    BALANCED(1),
    FROSTED(2)
}

/** Width of the home feed's cards, which sets how many columns fit; [value] is the stored form. */
enum class HomeFeedCardWidthPreset(@JvmField val value: Int, val minCardWidthDp: Int, val label: String) {
    AUTO(0, 0, "自动"),
    COMPACT(1, 150, "紧凑"),
    BALANCED(2, 180, "均衡"),
    WIDE(3, 220, "宽"),
    ULTRA_WIDE(4, 280, "超宽")
}

/** What the in-app screenshot gesture captures: the whole window or a region chosen by hand; [value] is the stored form. */
enum class FullScreenMode(@JvmField val value: Int) {
    FULL_WINDOW(0),
    SELECT_REGION(1)
}

/** The gesture that takes an in-app screenshot; [id] is the stored form. */
enum class ConfigSnapshot(@JvmField val id: Int) {
    DISABLED(0),
    TOP_RIGHT_TWO_FINGER_LONG_PRESS(1),
    THREE_FINGER_SWIPE_DOWN(2),
    TWO_FINGER_SWIPE_RIGHT(3);

    companion object {
        @JvmField
        val ENTRIES: List<ConfigSnapshot> = entries
    }
}
