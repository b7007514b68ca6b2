/*
 * Adapts a stream of untyped snapshots into a stream of one typed setting. The setting is fixed at
 * construction by caseIndex, so each instance serves one setting. Each emit casts the incoming
 * value, reads one key or a group of keys, substitutes a default when the key is absent, and
 * forwards exactly one result downstream. The caller must pair caseIndex with the type T that the
 * downstream expects, because every cast to T is unchecked.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted preference snapshot to a single typed setting, chosen by caseIndex, and forwards it downstream
class PreferenceFlowMapper<T>(
    private val downstream: FlowCollector<T>,
    private val caseIndex: Int
) : FlowCollector<Any?> {
    /**
     * Unchecked casts are needed because T is erased, so a mismatched T only fails later, where
     * the downstream uses the value.
     */
    @Suppress("UNCHECKED_CAST", "UNNECESSARY_SAFE_CALL")
    override suspend fun emit(value: Any?) {
        // Every branch except 17 casts the incoming value first, so a value of the wrong type
        // makes emit throw before anything is forwarded.
        when (caseIndex) {
            0 -> {
                val v = value as ConfigReader
                // A missing key falls back to the built-in tab list. Entries are not trimmed, so
                // "A, B" yields "A" and " B".
                val raw = v.get(SettingsKeys.homeTabs) as String? ?: "RECOMMEND,FOLLOW,POPULAR,LIVE,GAME,PARTITION"
                // Splitting "RECOMMEND,,LIVE" gives an empty middle entry. The blank filter drops
                // it, so the result is {RECOMMEND, LIVE}. toSet removes duplicates and keeps
                // first-seen order.
                val set = raw.split(",")
                    .asSequence()
                    .filterNot { it.isBlank() }
                    .toSet()
                downstream.emit(set as T)
            }
            1 -> {
                val v = value as ConfigReader
                val result = v.get(SettingsKeys.displayExtended) as Boolean?
                val displayExtended = result ?: false
                downstream.emit(displayExtended as T)
            }
            2 -> {
                val v = value as ConfigReader
                val result = v.get(SettingsKeys.proxyEnabled) as Boolean?
                val proxyEnabled = result ?: false
                downstream.emit(proxyEnabled as T)
            }
            3 -> {
                val v = value as ConfigReader
                val result = v.get(SettingsKeys.tunnel) as Boolean?
                val tunnel = result ?: false
                downstream.emit(tunnel as T)
            }
            4 -> {
                val v = value as ConfigReader
                val result = v.get(SettingsKeys.showProgress) as Boolean?
                val showProgress = result ?: true
                // Unlike the earlier flags, this one defaults to true when unset.
                downstream.emit(showProgress as T)
            }
            5 -> {
                val v = value as ConfigReader
                val result = v.get(SettingsKeys.uiPreset) as Int?
                val uiPreset = toUiPreset(result)
                downstream.emit(uiPreset as T)
            }
            6 -> {
                val v = value as ConfigReader
                val result = v.get(SettingsKeys.smoothLoadingAnimation) as Boolean?
                val smoothLoadingAnimation = result ?: true
                downstream.emit(smoothLoadingAnimation as T)
            }
            7 -> {
                val v = value as ConfigReader
                val result = v.get(SettingsKeys.codec) as String?
                val codec = result ?: "hev1"
                downstream.emit(codec as T)
            }
            8 -> {
                val v = value as ConfigReader
                val result = v.get(SettingsKeys.autoFullscreen) as Boolean?
                val autoFullscreen = result ?: true
                downstream.emit(autoFullscreen as T)
            }
            9 -> {
                val v = value as ConfigReader
                val result = v.get(SettingsKeys.fullscreenFollowRotationLock) as Boolean?
                val fullscreenFollowRotationLock = result ?: false
                downstream.emit(fullscreenFollowRotationLock as T)
            }
            10 -> {
                val v = value as ConfigReader
                val result = v.get(SettingsKeys.doubleTapLikeEnabled) as Boolean?
                val doubleTapLikeEnabled = result ?: true
                downstream.emit(doubleTapLikeEnabled as T)
            }
            11 -> {
                val v = value as ConfigReader
                val result = v.get(SettingsKeys.videoCodec) as String?
                val videoCodec = result ?: "avc1"
                downstream.emit(videoCodec as T)
            }
            12 -> {
                val v = value as ConfigReader
                val result = v.get(SettingsKeys.cornerSize) as Int?
                val cornerSize = toSize(result ?: 460)
                downstream.emit(cornerSize as T)
            }
            13 -> {
                val v = value as ConfigReader
                val result = v.get(SettingsKeys.scaleMode) as Int?
                val index = result ?: ScaleMode.STANDARD.value()
                val scale = ScaleMode.fromValue(index)
                downstream.emit(scale as T)
            }
            14 -> {
                val v = value as ConfigReader
                val result = v.get(SettingsKeys.quality) as Int?
                val quality = result ?: 80
                // The stored number is emitted as is, with no range check in this branch.
                downstream.emit(quality as T)
            }
            15 -> {
                val v = value as ConfigReader
                val result = v.get(SettingsKeys.hideBottomBar) as Boolean?
                val hideBottomBar = result ?: false
                downstream.emit(hideBottomBar as T)
            }
            16 -> {
                val v = value as ToggleState
                // Any state other than OFF counts as enabled, including every other ToggleState
                // constant.
                val enabled = v != ToggleState.OFF
                downstream.emit(enabled as T)
            }
            17 -> {
                // Identity
                downstream.emit(value as T)
            }
            else -> {
                // Every index outside 0 to 17 lands here, including negative ones.
                val v = value as ConfigReader
                // A missing URL becomes an empty string before it is normalized.
                val url = v.get(WebDavPreferenceKeys.webdavServerUrl) as String? ?: ""
                // BackupConfig takes its arguments by position: server URL, username, password,
                // last-sync flag, and remote directory. All five are read from the same snapshot,
                // so one emitted config never mixes values from two snapshots.
                val config = BackupConfig(
                    normalizeServerUrl(url),
                    v.get(WebDavPreferenceKeys.webdavUsername) as String? ?: "",
                    v.get(WebDavPreferenceKeys.webdavPassword) as String? ?: "",
                    (v.get(WebDavPreferenceKeys.webdavLastSync) as Boolean?) ?: false,
                    normalizeRemoteDir(v.get(WebDavPreferenceKeys.webdavRemoteDir) as String? ?: "/BiliPai/backups")
                )
                downstream.emit(config as T)
            }
        }
    }
}
