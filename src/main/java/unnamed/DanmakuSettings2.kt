package unnamed

import com.bytedance.danmaku.render.engine.data.DanmakuData

/**
 * The danmaku settings of one orientation, as [DanmakuConfigLoader] reads them from the settings store:
 * how danmaku show (opacity, size, speed, area, durations) and which are blocked (the type switches and
 * the block rules).
 */
data class DanmakuSettings2(
    val enabled: Boolean = true,
    val opacity: Float = 0.85f,
    val fontScale: Float = 1.0f,
    val speed: Float = 1.0f,
    val area: Float = 0.5f,
    val fontWeight: Int = 5,
    val strokeWidth: Float = 1.5f,
    val lineHeight: Float = 1.6f,
    val scrollDurationSeconds: Float = 7.0f,
    val staticDurationSeconds: Float = 4.0f,
    val scrollFixedVelocity: Boolean = false,
    val staticToScroll: Boolean = false,
    val massiveMode: Boolean = false,
    val mergeDuplicates: Boolean = true,
    val duplicateMergeWindowMs: Int = 500,
    val duplicateMergeCountThreshold: Int = 2,
    val allowScroll: Boolean = true,
    val allowTop: Boolean = true,
    val allowBottom: Boolean = true,
    val allowColorful: Boolean = true,
    val allowSpecial: Boolean = true,
    val hideInteractive: Boolean = false,
    val blockAttention: Boolean = false,
    val smartOcclusion: Boolean = false,
    val cloudBlock: Boolean = false,
    val blockLevel: Int = 0,
    val density: Int = 0,
    val blockGuest: Boolean = false,
    val showVipColor: Boolean = true,
    val displayAreaMode: DisplayAreaMode = DisplayAreaMode.VIDEO_VIEWPORT,
    val rawBlockRules: String = "",
    val blockRules: List<KeywordMatcher> = emptyList()
) {
    /**
     * Whether [item] shows: its type is allowed, it is white unless colourful ones are, with cloud blocking it
     * weighs at least [blockLevel] (or is the user's own), and no rule blocks it.
     */
    fun allows(item: WeightedTextData): Boolean {
        val typeAllowed = when (item.layerType) {
            DanmakuData.LAYER_TYPE_TOP_CENTER -> allowTop
            DanmakuData.LAYER_TYPE_BOTTOM_CENTER -> allowBottom
            else -> allowScroll
        }
        if (!typeAllowed || (!allowColorful && ((item.textColor ?: WHITE) and 0xFFFFFF) != WHITE)) return false
        if (cloudBlock && !item.isSelf && item.weight < blockLevel) return false
        val text = item.text.orEmpty()
        val normalized = text.trim().lowercase()
        return blockRules.none { it.matches(text, normalized) }
    }

    /** [item] as it shows: a member's colour ([WeightedTextData.vipColor]) only while [showVipColor] is on, else white. */
    fun shown(item: WeightedTextData): WeightedTextData = if (showVipColor || !item.vipColor) item else WeightedTextData().also {
        it.id = item.id; it.text = item.text; it.showAtTime = item.showAtTime; it.textSize = item.textSize; it.layerType = item.layerType
        it.weight = item.weight; it.count = item.count; it.isSelf = item.isSelf; it.userHash = item.userHash; it.textColor = WHITE or OPAQUE
    }

    /** How long a danmaku stays on screen (ms): scrolling ones for their duration at the speed, the others for theirs. */
    val scrollDurationMs: Long get() = (scrollDurationSeconds * 1000 / speed.coerceAtLeast(0.1f)).toLong()

    private companion object {
        const val WHITE = 0xFFFFFF
        const val OPAQUE = 0xFF shl 24
    }
}
