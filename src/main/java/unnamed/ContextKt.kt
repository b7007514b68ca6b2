/*
 * Builds the DataStore preference keys for the danmaku settings shared by both orientations, each
 * named "danmaku_" plus the setting's name. Per-orientation names come from SettingsKeys. Each key
 * is made as a string key and then widened to Key<Any?>.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The danmaku settings kept for both orientations, "danmaku_<name>": each per-orientation value
 * ("danmaku_<scope>_<name>") falls back to one of these. Keys are untyped: the loader reads any number.
 */
object ContextKt {
    fun scopedKeyName(scope: NavScope, name: String): String = SettingsKeys.scopedKeyName(scope, name)

    /**
     * Generics are erased at runtime, so this cast never fails, and a lookup finds its stored
     * entry by name alone.
     */
    @Suppress("UNCHECKED_CAST")
    private fun key(name: String) = stringPreferencesKey("danmaku_$name") as Preferences.Key<Any?>

    /**
     * The stored name is the key's identity: renaming any of these leaves values already saved
     * under the old name unread.
     */
    val blockRulesKey = key("block_rules")
    val enabledKey = key("enabled")
    val opacityKey = key("opacity")
    val fontScaleKey = key("font_scale")
    val speedKey = key("speed")
    val areaKey = key("area")
    val fontWeightKey = key("font_weight")
    val strokeWidthKey = key("stroke_width")
    val lineHeightKey = key("line_height")
    /**
     * Units live only in the names: seconds here and for the static duration, milliseconds for the
     * merge window.
     */
    val scrollDurationKey = key("scroll_duration_seconds")
    val staticDurationKey = key("static_duration_seconds")
    val scrollFixedVelocityKey = key("scroll_fixed_velocity")
    val staticToScrollKey = key("static_to_scroll")
    val massiveModeKey = key("massive_mode")
    val mergeDuplicatesKey = key("merge_duplicates")
    val duplicateMergeWindowKey = key("duplicate_merge_window_ms")
    val duplicateMergeThresholdKey = key("duplicate_merge_count_threshold")
    val allowScrollKey = key("allow_scroll")
    val allowTopKey = key("allow_top")
    val allowBottomKey = key("allow_bottom")
    val allowColorfulKey = key("allow_colorful")
    val allowSpecialKey = key("allow_special")
    val hideInteractiveKey = key("hide_interactive")
    val smartOcclusionKey = key("smart_occlusion")
    val cloudBlockKey = key("cloud_block")
    val blockLevelKey = key("block_level")
    val densityKey = key("density")
    val blockGuestKey = key("block_guest")
    val showVipColorKey = key("show_vip_color")
}
