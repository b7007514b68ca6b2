/*
 * Turns a stream of preferences snapshots into one typed setting value. Each snapshot arrives
 * through emit, where the branch chosen by settingIndex reads one or two keys, fills in a default
 * when a key is absent, and forwards the result to downstream. settingIndex is fixed at
 * construction and defaults to 5, so an instance always serves the same setting. Some branches map
 * stored ids to enums or combine keys through resolver helpers instead of forwarding raw values.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Reads the setting selected by settingIndex from each preferences snapshot and emits it downstream.
class SettingsFlow @JvmOverloads constructor(@JvmField val downstream: FlowCollector<Any?>, @JvmField val settingIndex: Int = 5): FlowCollector<ConfigReader> {

    /**
     * Every branch calls downstream.emit exactly once, so each incoming snapshot yields exactly
     * one downstream value.
     */
    override suspend fun emit(value: ConfigReader) {
        when (settingIndex) {
            0 -> downstream.emit(value.get(PrefKeys.flagOffByDefault1) ?: false)
            // A missing id reads as 1 before it is mapped to a ToggleState.
            1 -> downstream.emit(ToggleState.fromValue(value.get(PrefKeys.toggleStateId) ?: 1))
            2 -> downstream.emit(value.get(PrefKeys.flagOnByDefault1) ?: true)
            3 -> downstream.emit(value.get(PrefKeys.flagOnByDefault2) ?: true)
            4 -> downstream.emit(value.get(PrefKeys.flagOnByDefault3) ?: true)

            // The portrait-scoped flag wins, then the shared fallback, then true.
            5 -> downstream.emit(
            value.get(PrefKey<Boolean>(PrefKeys.scopedKeyName(NavScope.PORTRAIT, "enabled")))
                ?: value.get(PrefKeys.enabledFallback) ?: true)

            // The stored value is still parsed, but THIRD is always emitted.
            6 -> {
                SizeTier.fromValue(value.get(PrefKeys.sizeTierId) ?: 2)
                downstream.emit(SizeTier.THIRD)
            }

            7 -> downstream.emit(value.get(PrefKeys.flagOffByDefault2) ?: false)
            // An absent color key emits 0xFFFFFF.
            8 -> downstream.emit(value.get(PrefKeys.colorValue) ?: 0xFFFFFF)
            9 -> downstream.emit(value.get(PrefKeys.levelValue) ?: 25)
            10 -> downstream.emit(value.get(PrefKeys.countValue) ?: 1)

            // Both paired values go to resolvePairedSetting as they are, and either may be null.
            11 -> downstream.emit(resolvePairedSetting(value.get(PrefKeys.pairedFirst), value.get(PrefKeys.pairedSecond)))

            12 -> downstream.emit(value.get(PrefKeys.flagOnByDefault4) ?: true)

            13 -> downstream.emit(NetworkPref.fromValue(value.get(PrefKeys.networkPrefId) ?: 1))

            14 -> downstream.emit(value.get(PrefKeys.indexValue) ?: 0)
            15 -> downstream.emit(value.get(PrefKeys.flagOnByDefault5) ?: true)
            16 -> downstream.emit(value.get(PrefKeys.flagOffByDefault3) ?: false)
            // Unlike most branches, 17 and 18 have no default, so null is emitted when the key is
            // absent.
            17 -> downstream.emit(value.get(PrefKeys.rawSettingFirst))
            18 -> downstream.emit(value.get(PrefKeys.rawSettingSecond))

            19 -> downstream.emit(value.get(PrefKeys.flagOffByDefault4) ?: false)

            // Emits a Boolean, true only when the resolved color source equals FOLLOW_WALLPAPER.
            20 -> downstream.emit(
            resolveColorSource(value.get(PrefKeys.colorSourceName), value.get(PrefKeys.colorSourceFlag))
        == Md3ColorSource.FOLLOW_WALLPAPER)

            21 -> downstream.emit(value.get(PrefKeys.flagOnByDefault6) ?: true)
            // Splits the stored string and drops blank parts, so "video,,up" gives {video, up}. A
            // stored empty string gives an empty set, and only an absent key uses the five default
            // categories.
            22 -> downstream.emit(value.get(PrefKeys.enabledCategories)
                ?.split(",")
                ?.filter { it.isNotBlank() }
                ?.toSet()
                    ?: "all,video,pgc,article,up".split(",").filter { it.isNotBlank() }.toSet())
            23 -> downstream.emit(value.get(PrefKeys.flagOffByDefault5) ?: false)
            24 -> downstream.emit(value.get(PrefKeys.flagOffByDefault6) ?: false)
            25 -> downstream.emit(value.get(PrefKeys.flagOnByDefault7) ?: true)

            26 -> downstream.emit(WebMode.fromValue(value.get(PrefKeys.webModeId) ?: 0))

            27 -> downstream.emit(ScaleMode.fromValue(value.get(PrefKeys.scaleModeId) ?: 0))

            28 -> downstream.emit(value.get(PrefKeys.flagOffByDefault7) ?: false)
            // Ids 4 and 5 and unknown ids fall back to AUTO.
            else -> {
                // Negative indexes and indexes above 28 also land here. A missing id reads as 0.
                // Any other id is looked up in ItemSnapshot.entries by id.
                val id = value.get(PrefKeys.itemSnapshotId) ?: 0
                downstream.emit(
                    if (id != 4 && id != 5) ItemSnapshot.entries.find { it.id == id } ?: ItemSnapshot.AUTO
                    else ItemSnapshot.AUTO
                )
            }
        }
    }
}
