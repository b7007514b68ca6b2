/*
 * Turns each settings Preferences snapshot it receives into one value for the downstream
 * collector, chosen by the mode fixed at construction. Mode 0 sends only the block-rule text.
 * Other modes build a full DanmakuSettings2 and also parse the rules. Every setting except two is
 * looked up in the same way: the key scoped to the current orientation, then the shared key, then
 * a hard-coded default. Numeric values are then clamped into fixed ranges. The only state the
 * collector holds is its three constructor fields, so each emit is handled on its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

import kotlin.math.abs

/**
 * Wraps a downstream collector. The orientation decides which scoped key names are built, and mode
 * decides which branch of emit runs for the collector's whole life.
 */
class DanmakuConfigLoader(
    val downstream: FlowCollector<Any?>,
    val orientation: NavScope,
    val mode: Int,
) : FlowCollector<Any?> {
    // Mode 0 forwards only the raw block rules; any other mode builds the full settings.
    // Each value is read from the orientation-specific key first, then from the shared key.
    override suspend fun emit(value: Any?) {
        // Throws ClassCastException if anything other than the settings Preferences is emitted.
        val configReader = value as Preferences
        when (mode) {
            0 -> {
                // The orientation-specific key name comes from ContextKt.scopedKeyName. When
                // neither that key nor the shared key is stored, the empty string is sent
                // downstream.
                val rules = configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(orientation, "block_rules")))
                    ?: configReader.get(ContextKt.blockRulesKey)
                    ?: ""
                // This suspends until the downstream collector has handled the value, so the next
                // snapshot waits for it.
                downstream.emit(rules)
            }
            else -> {
                val rules = configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(orientation, "block_rules")))
                    ?: configReader.get(ContextKt.blockRulesKey)
                    ?: ""

                var block_rules_raw = rules
                // A stored rule value that is not a String fails this cast. An absent one arrives
                // here as the empty-string default.
                val blockRules = block_rules_raw as String
                // Only a missing key falls through the Elvis chain. A scoped false therefore wins
                // over a shared true.
                val enabled = (configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(orientation, "enabled")))
                    ?: configReader.get(ContextKt.enabledKey)
                    ?: true) as Boolean
                // This is an exact Float cast, whereas font scale, speed and area accept any
                // Number and convert it with toFloat.
                val rawOpacity = (configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(orientation, "opacity")))
                    ?: configReader.get(ContextKt.opacityKey)
                    ?: 0.85f) as Float
                // abs(x) <= Float.MAX_VALUE is false for NaN and both infinities, so those take
                // the 0.85 default. Only finite values reach coerceIn with bounds 0.1 and 1.0.
                val opacity = if (abs(rawOpacity) <= Float.MAX_VALUE) rawOpacity.coerceIn(0.1f, 1.0f) else 0.85f
                // Any numeric type is accepted here. For example, a stored Int 3 becomes 3.0f and
                // is then clamped down to 2.0.
                var rawFontScale = ((configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(orientation, "font_scale")))
                    ?: configReader.get(ContextKt.fontScaleKey)
                    ?: 1.0f) as Number).toFloat()
                // Values are clamped to the range 0.3 to 2.0, so a stored 0.1 becomes 0.3.
                val fontScale = rawFontScale.coerceIn(0.3f, 2.0f)
                // Speed is only converted to Float and gets no range check here. The conversion
                // happens when the settings object is built.
                val speed = (configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(orientation, "speed")))
                    ?: configReader.get(ContextKt.speedKey)
                    ?: 1.0f) as Number
                // The value, or the 0.5 default, is converted to Float and passed through
                // SettingsStore2.snapToQuarter before it is stored in the settings.
                val area = SettingsStore2.snapToQuarter(((configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(orientation, "area")))
                    ?: configReader.get(ContextKt.areaKey)
                    ?: 0.5f) as Number).toFloat())
                // The weight must be stored as an Int and is clamped to 0..8, so a stored 12
                // becomes 8.
                val fontWeight = ((configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(orientation, "font_weight")))
                        ?: configReader.get(ContextKt.fontWeightKey)
                        ?: 5) as Int).coerceIn(0, 8)
                val rawStrokeWidth = (configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(orientation, "stroke_width")))
                    ?: configReader.get(ContextKt.strokeWidthKey)
                    ?: 1.5f) as Float
                // NaN and infinite widths fall back to 1.5. Finite ones go to coerceIn with
                // bounds 0 and 5.
                val strokeWidth = if (abs(rawStrokeWidth) <= Float.MAX_VALUE) rawStrokeWidth.coerceIn(0.0f, 5.0f) else 1.5f
                val rawLineHeight = (configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(orientation, "line_height")))
                    ?: configReader.get(ContextKt.lineHeightKey)
                    ?: 1.6f) as Float
                // NaN and infinite values fall back to 1.6. Finite ones go to coerceIn with
                // bounds 1.0 and 3.0.
                val lineHeight = if (abs(rawLineHeight) <= Float.MAX_VALUE) rawLineHeight.coerceIn(1.0f, 3.0f) else 1.6f
                // As with opacity, NaN and infinite values take the 7-second default. Finite
                // values are clamped to 1..50 seconds, so 0.5 becomes 1.0.
                val rawScrollDuration = (configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(orientation, "scroll_duration_seconds")))
                    ?: configReader.get(ContextKt.scrollDurationKey)
                    ?: 7.0f) as Float
                val scrollDuration = if (abs(rawScrollDuration) <= Float.MAX_VALUE) rawScrollDuration.coerceIn(1.0f, 50.0f) else 7.0f
                // This uses the same finite check and the same 1..50 range as scroll duration, but
                // with a 4-second default.
                val rawStaticDuration = (configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(orientation, "static_duration_seconds")))
                    ?: configReader.get(ContextKt.staticDurationKey)
                    ?: 4.0f) as Float
                val staticDuration = if (abs(rawStaticDuration) <= Float.MAX_VALUE) rawStaticDuration.coerceIn(1.0f, 50.0f) else 4.0f
                val scrollFixedVelocity = (configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(orientation, "scroll_fixed_velocity")))
                    ?: configReader.get(ContextKt.scrollFixedVelocityKey)
                    ?: false) as Boolean
                val staticToScroll = (configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(orientation, "static_to_scroll")))
                    ?: configReader.get(ContextKt.staticToScrollKey)
                    ?: false) as Boolean
                val massiveMode = (configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(orientation, "massive_mode")))
                    ?: configReader.get(ContextKt.massiveModeKey)
                    ?: false) as Boolean
                val mergeDuplicates = (configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(orientation, "merge_duplicates")))
                    ?: configReader.get(ContextKt.mergeDuplicatesKey)
                    ?: true) as Boolean
                // The merge window is clamped to 100..3000 ms, so a stored 50 becomes 100.
                val duplicateMergeWindowMs = ((configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(orientation, "duplicate_merge_window_ms")))
                        ?: configReader.get(ContextKt.duplicateMergeWindowKey)
                        ?: 500) as Int).coerceIn(100, 3000)
                // The duplicate count threshold is clamped to 2..10. Its default of 2 is already
                // the lower bound.
                val duplicateThreshold = ((configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(orientation, "duplicate_merge_count_threshold")))
                        ?: configReader.get(ContextKt.duplicateMergeThresholdKey)
                        ?: 2) as Int).coerceIn(2, 10)
                val allowScroll = (configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(orientation, "allow_scroll")))
                    ?: configReader.get(ContextKt.allowScrollKey)
                    ?: true) as Boolean
                val allowTop = (configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(orientation, "allow_top")))
                    ?: configReader.get(ContextKt.allowTopKey)
                    ?: true) as Boolean
                val allowBottom = (configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(orientation, "allow_bottom")))
                    ?: configReader.get(ContextKt.allowBottomKey)
                    ?: true) as Boolean
                val allowColorful = (configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(orientation, "allow_colorful")))
                    ?: configReader.get(ContextKt.allowColorfulKey)
                    ?: true) as Boolean
                val allowSpecial = (configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(orientation, "allow_special")))
                    ?: configReader.get(ContextKt.allowSpecialKey)
                    ?: true) as Boolean
                // This setting has no orientation-scoped key and is read only from the shared key.
                // The nullable cast lets an absent key become false.
                val hideInteractive = (configReader.get(ContextKt.hideInteractiveKey) as Boolean?) ?: false
                val blockAttention = (configReader.get(ContextKt.hideInteractiveKey) as Boolean?) ?: false
                val smartOcclusion = (configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(orientation, "smart_occlusion")))
                    ?: configReader.get(ContextKt.smartOcclusionKey)
                    ?: false) as Boolean
                val cloudBlock = (configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(orientation, "cloud_block")))
                    ?: configReader.get(ContextKt.cloudBlockKey)
                    ?: false) as Boolean
                // The block level is clamped to 0..10.
                val blockLevel = ((configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(orientation, "block_level")))
                        ?: configReader.get(ContextKt.blockLevelKey)
                        ?: 0) as Int).coerceIn(0, 10)
                // Density keeps whatever Int is stored, or 0, with no clamping.
                val density = (configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(orientation, "density")))
                    ?: configReader.get(ContextKt.densityKey)
                    ?: 0) as Int
                val blockGuest = (configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(orientation, "block_guest")))
                    ?: configReader.get(ContextKt.blockGuestKey)
                    ?: false) as Boolean
                val showVipColor = (configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(orientation, "show_vip_color")))
                    ?: configReader.get(ContextKt.showVipColorKey)
                    ?: true) as Boolean
                // Only portrait reads a display area mode, and only from its scoped key with no
                // shared fallback. Every other orientation uses VIDEO_VIEWPORT.
                val displayAreaMode = if (orientation == NavScope.PORTRAIT) {
                    val code = (configReader.get(Preferences.Key<Any?>(ContextKt.scopedKeyName(NavScope.PORTRAIT, "display_area_mode"))) as Int?) ?: 0
                    // The first entry whose code matches wins. An unknown code, such as one with
                    // no entry in DisplayAreaMode.all, falls back to VIDEO_VIEWPORT.
                    DisplayAreaMode.all.firstOrNull { it.code == code } ?: DisplayAreaMode.VIDEO_VIEWPORT
                } else {
                    DisplayAreaMode.VIDEO_VIEWPORT
                }
                // Both the raw text and its parsed form are passed on, and RuleParser.parse runs
                // again on every snapshot in this mode.
                downstream.emit(
                    DanmakuSettings2(
                        enabled = enabled,
                        opacity = opacity,
                        fontScale = fontScale,
                        speed = speed.toFloat(),
                        area = area,
                        fontWeight = fontWeight,
                        strokeWidth = strokeWidth,
                        lineHeight = lineHeight,
                        scrollDurationSeconds = scrollDuration,
                        staticDurationSeconds = staticDuration,
                        scrollFixedVelocity = scrollFixedVelocity,
                        staticToScroll = staticToScroll,
                        massiveMode = massiveMode,
                        mergeDuplicates = mergeDuplicates,
                        duplicateMergeWindowMs = duplicateMergeWindowMs,
                        duplicateMergeCountThreshold = duplicateThreshold,
                        allowScroll = allowScroll,
                        allowTop = allowTop,
                        allowBottom = allowBottom,
                        allowColorful = allowColorful,
                        allowSpecial = allowSpecial,
                        hideInteractive = hideInteractive,
                        blockAttention = blockAttention,
                        smartOcclusion = smartOcclusion,
                        cloudBlock = cloudBlock,
                        blockLevel = blockLevel,
                        density = density,
                        blockGuest = blockGuest,
                        showVipColor = showVipColor,
                        displayAreaMode = displayAreaMode,
                        rawBlockRules = blockRules,
                        blockRules = RuleParser.parse(blockRules),
                    )
                )
            }
        }
    }
}
