/*
 * Reads one setting from each preferences snapshot and passes it on to the wrapped collector. The
 * choice of setting is fixed when the mapper is built, through the constructor's type number. Each
 * branch reads one or two keys and substitutes a default when a key is absent. Some branches also
 * convert a stored id or number with a helper before emitting it.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
/**
 * Maps each preferences snapshot to a single setting value and forwards it to [collector].
 * [type] selects which setting is read.
 */
class SettingFlowMapper(
    val collector: FlowCollector<Any?>,
    val type: Int
) : FlowCollector<Any?> {

    /**
     * This constructor always selects case 19, the channel include/exclude filter; the keys
     * argument is not read.
     */
    constructor(
        collector: FlowCollector<Any?>,
        keys: SettingsKeys
    ) : this(collector, 19)

    /**
     * Each incoming value leads to exactly one downstream emit in every branch, and this method
     * suspends until the wrapped collector accepts that value.
     */
    override suspend fun emit(value: Any?) {
        // Any value that is not a MutablePreferences throws ClassCastException here, before anything is emitted.
        val prefs = value as MutablePreferences
        // Any type outside 0 to 28, including negative numbers, falls through to the else branch
        // rather than failing.
        when (type) {
            0 -> {
                collector.emit(prefs.get(SettingsKeys.KEY_GLOBAL_MASK) ?: true)
            }
            1 -> {
                // The stored or default level goes through levelToValue, so the collector receives
                // the converted value and not the raw level.
                val level = prefs.get(SettingsKeys.KEY_LEVEL) ?: 15
                collector.emit(SettingsKeys.levelToValue(level))
            }
            2 -> {
                collector.emit(prefs.get(SettingsKeys.KEY_DEFAULT_SPEED) ?: 1.0f)
            }
            3 -> {
                collector.emit(prefs.get(SettingsKeys.KEY_SELECTED_INDEX) ?: 0)
            }
            4 -> {
                collector.emit(prefs.get(SettingsKeys.KEY_SCROLL_MODE) ?: true)
            }
            5 -> {
                val followMode = SettingsStore2.toFollowMode(
                    prefs.get(SettingsKeys.KEY_FOLLOW_MODE),
                    prefs.get(SettingsKeys.KEY_ENABLE_FOLLOW_CLICK)
                )
                // Case 5 reduces the follow mode to a flag that is true for every mode except
                // ALWAYS_OFF; case 11 emits the same mode unreduced.
                collector.emit(followMode != FollowMode.ALWAYS_OFF)
            }
            6 -> {
                val mode = prefs.get(SettingsKeys.KEY_CROSS_CHUNK_SEARCH_MODE)
                // A present mode key overrides the older boolean key. Only when the mode is absent
                // does the boolean decide, and it defaults to true.
                val enabled = if (mode != null) {
                    SearchMode.fromId(mode).isEnabled()
                } else {
                    prefs.get(SettingsKeys.KEY_ENABLE_CROSS_CHUNK_SEARCH) ?: true
                }
                collector.emit(enabled)
            }
            7 -> {
                collector.emit(prefs.get(SettingsKeys.KEY_DISABLE_DOUBLE_BACK) ?: false)
            }
            8 -> {
                val mode = prefs.get(SettingsKeys.KEY_COVER_ENABLE_MODE)
                // The same precedence applies as in case 6. Without a mode, a stored true or a
                // missing value gives OUTSIDE_COVER, and false gives HIDDEN.
                val coverMode = if (mode != null) {
                    CoverEnableMode.fromId(mode)
                } else {
                    val v = prefs.get(SettingsKeys.KEY_ENABLE_COVER) ?: true
                    if (v) CoverEnableMode.OUTSIDE_COVER else CoverEnableMode.HIDDEN
                }
                collector.emit(coverMode)
            }
            9 -> {
                val id = prefs.get(SettingsKeys.KEY_APP_SETTINGS_MODE) ?: 1
                collector.emit(AppSettings.fromId(id))
            }
            10 -> {
                val id = prefs.get(SettingsKeys.KEY_LOAD_STATE) ?: 0
                collector.emit(LoadState.fromId(id))
            }
            11 -> {
                collector.emit(
                    SettingsStore2.toFollowMode(
                        prefs.get(SettingsKeys.KEY_FOLLOW_MODE),
                        prefs.get(SettingsKeys.KEY_ENABLE_FOLLOW_CLICK)
                    )
                )
            }
            12 -> {
                val mode = prefs.get(SettingsKeys.KEY_CROSS_CHUNK_SEARCH_MODE)
                val searchMode = if (mode != null) {
                    SearchMode.fromId(mode)
                } else {
                    val v = prefs.get(SettingsKeys.KEY_ENABLE_CROSS_CHUNK_SEARCH) ?: true
                    // This branch mirrors case 6 but emits the mode itself. A fallback boolean of
                    // true maps to BOTH and false maps to OFF.
                    if (v) SearchMode.BOTH else SearchMode.OFF
                }
                collector.emit(searchMode)
            }
            13 -> {
                collector.emit(prefs.get(SettingsKeys.KEY_DISABLE_LIVE_SUPER_CHAT_LIST) ?: false)
            }
            14 -> {
                collector.emit(prefs.get(SettingsKeys.KEY_MERGE_MASK) ?: true)
            }
            15 -> {
                val limit = prefs.get(SettingsKeys.KEY_SEARCH_LIMIT) ?: 20
                // A stored 5 is emitted as 10, 50 as 30, and a missing value as 20.
                collector.emit(limit.coerceIn(10, 30))
            }
            16 -> {
                // The newer key wins; the older one is only a fallback.
                val enabled = prefs.get(SettingsKeys.KEY_NEW_DANMAKU_KEY_BOOLEAN)
                    ?: prefs.get(SettingsKeys.KEY_NEW_DANMAKU_KEY)
                    ?: false
                collector.emit(enabled)
            }
            17 -> {
                val id = prefs.get(SettingsKeys.KEY_FOLLOW_FLING_MODE) ?: 0
                collector.emit(FollowFlingMode.fromId(id))
            }
            18 -> {
                val id = prefs.get(SettingsKeys.KEY_PREF_AMDC_ON_COMPLETE_MODE) ?: 0
                collector.emit(AmdcMode.fromId(id))
            }
            19 -> {
                val defaultChannels = "RECOMMEND,FOLLOW,POPULAR,LIVE,GAME,PARTITION"
                // Includes stay a List, so order and duplicates survive. Blank pieces are dropped
                // but entries are not trimmed: "A,,B," gives [A, B], while " A" keeps its leading
                // space.
                val includes = (prefs.get(SettingsKeys.KEY_CHANNEL_INCLUDE) ?: defaultChannels)
                    .split(",")
                    .filter { it.isNotBlank() }
                // A missing or empty exclude string splits into a single blank piece, which the
                // filter removes, leaving an empty set.
                val excludes = (prefs.get(SettingsKeys.KEY_CHANNEL_EXCLUDE) ?: "")
                    .split(",")
                    .filter { it.isNotBlank() }.toSet()
                collector.emit(
                    ChannelFilter(
                        includes,
                        excludes
                    )
                )
            }
            20 -> {
                collector.emit(prefs.get(SettingsKeys.KEY_ENABLE_MUTE) ?: true)
            }
            21 -> {
                val id = prefs.get(SettingsKeys.KEY_DEFAULT_SKIP_DURATION_MODE) ?: 1
                collector.emit(SkipDurationMode.fromId(id))
            }
            22 -> {
                val id = prefs.get(SettingsKeys.KEY_LIST_DISPLAY_MODE) ?: 0
                collector.emit(ListDisplayMode.fromId(id))
            }
            23 -> {
                collector.emit(prefs.get(SettingsKeys.KEY_CUSTOM_TEXT) ?: "")
            }
            24 -> {
                collector.emit(prefs.get(SettingsKeys.KEY_ENABLE_AUTO_SKIP) ?: true)
            }
            25 -> {
                collector.emit(prefs.get(SettingsKeys.KEY_ENABLE_FLING) ?: true)
            }
            26 -> {
                // Unlike the other branches there is no default here, so a missing key emits null.
                collector.emit(prefs.get(SettingsKeys.KEY_STORED_VALUE))
            }
            27 -> {
                collector.emit(prefs.get(SettingsKeys.KEY_FUNKY_MODE) ?: false)
            }
            28 -> {
                val level = prefs.get(SettingsKeys.KEY_BLUR_LEVEL) ?: 30
                // The blur value defaults to 30 and is converted with toBlurLevel before it is
                // emitted.
                collector.emit(SettingsKeys.toBlurLevel(level))
            }
            else -> {
                // Type 29 and every other unmatched number land here and read the hide-history
                // flag, which defaults to false.
                collector.emit(prefs.get(SettingsKeys.KEY_HIDE_HISTORY_ON_FEED) ?: false)
            }
        }
    }
}
