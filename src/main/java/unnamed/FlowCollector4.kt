/*
 * Turns a flow of preference snapshots into typed setting values. Each instance is built with a
 * fixed caseIndex and serves one setting. For every snapshot it reads one key, falls back to a
 * default when the key is absent, sometimes converts the value, and passes the result to the
 * wrapped collector in the same suspending call. Nothing is stored between emissions, and every
 * branch emits exactly once. Every index except 10 casts the incoming value to Preferences, so
 * upstream must supply Preferences for those indexes.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import com.android.purebilibili.core.theme.normalizeThemeColorIndex
import com.android.purebilibili.core.theme.resolveColorSpecPreference
import com.android.purebilibili.core.theme.resolvePaletteStylePreference
import kotlinx.coroutines.flow.FlowCollector

// Maps each preferences snapshot to one setting value, chosen by caseIndex, and forwards it downstream.
class FlowCollector4(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int
) : FlowCollector<Any?> {
    /**
     * Runs once per upstream value. If the value is not Preferences, the cast throws
     * ClassCastException for any index other than 10, and the exception propagates back through
     * the upstream collect call.
     */
    override suspend fun emit(value: Any?) {
        // Any caseIndex outside 0 to 28, including negative values, lands in the else branch.
        when (caseIndex) {
            0 -> {
                val prefs = value as Preferences
                // A key that was never written reads as 10, not 0.
                val v = prefs[SettingsKeys.INT_KEY_0] ?: 10
                downstream.emit(v)
            }
            1 -> {
                val prefs = value as Preferences
                val v = prefs[SettingsKeys.INT_KEY_1] ?: 10
                downstream.emit(v)
            }
            2 -> {
                val prefs = value as Preferences
                // Boolean defaults differ by index: 3 to 7, 9, 11 and 15 default to true, while
                // the rest default to false. Changing a default changes what users get before they
                // ever touch that setting.
                val v = prefs[SettingsKeys.BOOL_KEY_2] ?: false
                downstream.emit(v)
            }
            3 -> {
                val prefs = value as Preferences
                val v = prefs[SettingsKeys.BOOL_KEY_3] ?: true
                downstream.emit(v)
            }
            4 -> {
                val prefs = value as Preferences
                val v = prefs[SettingsKeys.BOOL_KEY_4] ?: true
                downstream.emit(v)
            }
            5 -> {
                val prefs = value as Preferences
                val v = prefs[SettingsKeys.BOOL_KEY_5] ?: true
                downstream.emit(v)
            }
            6 -> {
                val prefs = value as Preferences
                val v = prefs[SettingsKeys.BOOL_KEY_6] ?: true
                downstream.emit(v)
            }
            7 -> {
                val prefs = value as Preferences
                val v = prefs[SettingsKeys.BOOL_KEY_7] ?: true
                downstream.emit(v)
            }
            8 -> {
                val prefs = value as Preferences
                val v = prefs[SettingsKeys.BOOL_KEY_8] ?: false
                downstream.emit(v)
            }
            9 -> {
                val prefs = value as Preferences
                val v = prefs[SettingsKeys.BOOL_KEY_9] ?: true
                downstream.emit(v)
            }
            10 -> {
                // Never looks at or casts the snapshot, so this index emits false whatever is
                // stored.
                downstream.emit(false)
            }
            11 -> {
                val prefs = value as Preferences
                val v = prefs[SettingsKeys.BOOL_KEY_11] ?: true
                downstream.emit(v)
            }
            12 -> {
                val prefs = value as Preferences
                val v = prefs[SettingsKeys.BOOL_KEY_12] ?: false
                downstream.emit(v)
            }
            13 -> {
                val prefs = value as Preferences
                // An absent key becomes an empty string first, so parseList is never handed null.
                val raw = prefs[SettingsKeys.STRING_KEY_13] ?: ""
                downstream.emit(parseList(raw))
            }
            14 -> {
                val prefs = value as Preferences
                val v = prefs[SettingsKeys.STRING_KEY_14] ?: ""
                downstream.emit(v)
            }
            15 -> {
                val prefs = value as Preferences
                val v = prefs[SettingsKeys.BOOL_KEY_15] ?: true
                downstream.emit(v)
            }
            16 -> {
                val prefs = value as Preferences
                val v = prefs[SettingsKeys.BOOL_KEY_16] ?: false
                downstream.emit(v)
            }
            17 -> {
                val prefs = value as Preferences
                val v = prefs[SettingsKeys.BOOL_KEY_17] ?: false
                downstream.emit(v)
            }
            18 -> {
                val prefs = value as Preferences
                // Unlike index 13, the possibly null raw value goes straight to parseCommaList,
                // which decides what a missing key means.
                val raw = prefs[SettingsKeys.STRING_KEY_18]
                downstream.emit(SettingsStore2.parseCommaList(raw))
            }
            19 -> {
                val prefs = value as Preferences
                val v = prefs[SettingsKeys.INT_KEY_19] ?: 0
                // Out-of-range stored indexes give OFF instead of throwing. With three ITEMS, a
                // stored -1 or 3 both yield OFF, while 2 yields ITEMS[2].
                val item = when {
                    v < 0 -> ProfileItem.OFF
                    v >= ProfileItem.ITEMS.size -> ProfileItem.OFF
                    else -> ProfileItem.ITEMS[v]
                }
                downstream.emit(item)
            }
            20 -> {
                val prefs = value as Preferences
                // A missing key is treated as layout id 1 before conversion.
                val v = prefs[SettingsKeys.INT_KEY_20] ?: 1
                downstream.emit(SubtitlePreferenceStyle.fromLayoutId(v))
            }
            21 -> {
                val prefs = value as Preferences
                val v = prefs[SettingsKeys.BOOL_KEY_21] ?: false
                downstream.emit(v)
            }
            22 -> {
                val prefs = value as Preferences
                val v = prefs[SettingsKeys.INT_KEY_22] ?: 0
                // The stored index, defaulting to 0, goes through normalizeThemeColorIndex rather
                // than being emitted as stored.
                downstream.emit(normalizeThemeColorIndex(v))
            }
            23 -> {
                val prefs = value as Preferences
                val raw = prefs[SettingsKeys.STRING_KEY_23]
                // The nullable raw string is handed to the resolver, so the fallback for a missing
                // key lives there, not here.
                downstream.emit(resolveColorSpecPreference(raw))
            }
            24 -> {
                val prefs = value as Preferences
                val raw = prefs[SettingsKeys.STRING_KEY_24]
                downstream.emit(resolvePaletteStylePreference(raw))
            }
            25 -> {
                val prefs = value as Preferences
                val v = prefs[SettingsKeys.INT_KEY_25] ?: 0
                // A missing id is treated as 0 and then mapped through fromId.
                downstream.emit(AppPlayerOption.fromId(v))
            }
            26 -> {
                val prefs = value as Preferences
                // Builds the whole settings object from the snapshot just to emit its
                // roleOverrides. This costs more per emission than the single-key reads.
                val v = SettingsKeys.load(prefs).roleOverrides
                downstream.emit(v)
            }
            27 -> {
                val prefs = value as Preferences
                val v = prefs[SettingsKeys.BOOL_KEY_27] ?: false
                downstream.emit(v)
            }
            28 -> {
                val prefs = value as Preferences
                val v = prefs[SettingsKeys.INT_KEY_28] ?: 2
                downstream.emit(v)
            }
            else -> {
                val prefs = value as Preferences
                // When the key is unset, the fallback names six tabs in a fixed order. Splitting
                // on commas and dropping blank entries turns "A,,B," into [A, B], and a stored
                // empty string into an empty list. Entries are not trimmed, so " A" keeps its
                // space.
                val raw = prefs[SettingsKeys.STRING_KEY_29] ?: "RECOMMEND,FOLLOW,POPULAR,LIVE,GAME,PARTITION"
                downstream.emit(raw.split(",").filter { it.isNotBlank() })
            }
        }
    }
}
