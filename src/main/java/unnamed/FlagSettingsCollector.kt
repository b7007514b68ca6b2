/*
 * Sits between a flow of stored Preferences and a downstream collector, turning each snapshot into
 * one setting value and emitting it. The integer kind, fixed at construction, picks the single
 * branch of transform that runs for every snapshot. Each branch reads only the snapshot passed in
 * and substitutes a default for missing keys, so nothing is kept between emissions. The secondary
 * constructor ignores its keys argument and always uses kind 16.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import com.android.purebilibili.data.model.response.LiveFavoriteTagEntry
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json

/**
 * Maps stored preferences to a single setting value, selected by [kind],
 * and forwards it to [collector].
 */
class FlagSettingsCollector(
    val collector: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Preferences> {

    // Collector for the combined player settings.
    constructor(collector: FlowCollector<Any?>, keys: SettingsKeys) : this(collector, 16)

    /**
     * Suspends until the downstream collector has taken the value, so transform runs once per
     * snapshot on the emitting coroutine.
     */
    override suspend fun emit(value: Preferences) {
        collector.emit(transform(value))
    }

    private fun transform(prefs: Preferences): Any? = when (kind) {
        0 -> {
            // The newer switch wins whenever it is stored; otherwise the legacy switch decides,
            // and with neither stored the result is true. Example: FEATURE_SWITCH unset and legacy
            // false gives false.
            val legacy = prefs[SettingsKeys.LEGACY_FEATURE_SWITCH] ?: true
            prefs[SettingsKeys.FEATURE_SWITCH] ?: legacy
        }
        // Kinds 1 to 4 ignore the snapshot and emit the same value on every change.
        1 -> SettingsKeys.FIXED_MODE
        2 -> 0.5f
        3 -> 0.52f
        4 -> SettingsKeys.FIXED_STYLE
        5 -> {
            val raw = prefs[SettingsKeys.LIVE_FAVORITE_TAGS].orEmpty()
            // A blank or missing string skips parsing; malformed JSON is caught and also becomes
            // an empty list instead of failing the flow.
            val restored = if (raw.isBlank()) {
                emptyList()
            } else {
                runCatching {
                    Json.decodeFromString<List<LiveFavoriteTagEntry>>(raw)
                }.getOrDefault(emptyList())
            }
            restored
        }
        // Uses the same default and rounding as the alternate-speed argument in kind 16, so both
        // views agree.
        6 -> PlaybackSpeedUtils.nearestSpeed(prefs[SettingsKeys.ALTERNATE_SPEED] ?: 2.0f)
        7 -> prefs[SettingsKeys.LONG_PRESS_ENABLED] ?: false
        8 -> {
            InterpolationUtils.nearestSnapPoint(
                prefs[SettingsKeys.SNAP_POINT_ID],
                prefs[SettingsKeys.SNAP_POINT_ENABLED],
            )
        }
        9 -> InterpolationUtils.normalizeHexColor(prefs[SettingsKeys.THEME_COLOR_HEX], "#007AFF")
        10 -> {
            // Stored codes 0 to 3 map to modes; unset, negative or larger codes all give OFF.
            when (prefs[SettingsKeys.PIP_MODE] ?: 0) {
                0 -> PipMode.OFF
                1 -> PipMode.IN_APP_ONLY
                2 -> PipMode.SYSTEM_PIP
                3 -> PipMode.IN_APP_AND_SYSTEM_PIP
                else -> PipMode.OFF
            }
        }
        // Unlike the numeric values in kind 16, this limit is passed through without clamping.
        11 -> prefs[SettingsKeys.ITEM_LIMIT] ?: 64
        12 -> prefs[SettingsKeys.AUTO_ROTATE] ?: false
        13 -> LayoutMode.fromValue(prefs[SettingsKeys.LAYOUT_MODE] ?: 0)
        14 -> ToggleSettings(
            prefs[SettingsKeys.PRIMARY_TOGGLE] ?: true,
            prefs[SettingsKeys.SECONDARY_TOGGLE] ?: true,
        )
        15 -> prefs[SettingsKeys.PLATFORM_FEATURE] ?: SettingsDefaults.PLATFORM_FEATURE_DEFAULT
        16 -> {
            // Speed is clamped to 0.5–2.0, so a stored 3.0 becomes 2.0. Seek seconds are clamped
            // to 1–60 (0 becomes 1), balance to ±0.3, and a profile index outside the entries,
            // such as 99, falls back to OFF.
            val strength = prefs[SettingsKeys.PLAYBACK_SPEED] ?: 1.0f
            // Arguments are positional, so their order must match the constructor's parameter
            // order.
            AppReleaseVerificationMetadata(
                strength.coerceIn(0.5f, 2.0f),
                prefs[SettingsKeys.AUTO_PLAY] ?: true,
                prefs[SettingsKeys.BACKGROUND_PLAY] ?: false,
                prefs[SettingsKeys.SEEK_GESTURE] ?: true,
                prefs[SettingsKeys.VOLUME_GESTURE] ?: true,
                prefs[SettingsKeys.BRIGHTNESS_GESTURE] ?: true,
                prefs[SettingsKeys.AUTO_FULLSCREEN] ?: false,
                prefs[SettingsKeys.AUTO_ROTATE] ?: false,
                (prefs[SettingsKeys.SEEK_FORWARD_SECONDS] ?: 10).coerceIn(1, 60),
                (prefs[SettingsKeys.SEEK_BACKWARD_SECONDS] ?: 10).coerceIn(1, 60),
                SettingsKeys.sanitizeControlsTimeout(prefs[SettingsKeys.CONTROLS_TIMEOUT] ?: 30),
                SettingsKeys.sanitizeResumeThreshold(prefs[SettingsKeys.RESUME_THRESHOLD] ?: 15),
                prefs[SettingsKeys.RESUME_ENABLED] ?: true,
                prefs[SettingsKeys.LOOP_PLAYBACK] ?: false,
                prefs[SettingsKeys.MUTE_ON_START] ?: false,
                ScaleMode.fromValue(prefs[SettingsKeys.SCALE_MODE] ?: 1),
                prefs[SettingsKeys.HDR_ENABLED] ?: false,
                prefs[SettingsKeys.SHOW_SUBTITLES] ?: true,
                OrientationMode.fromValue(prefs[SettingsKeys.ORIENTATION_MODE] ?: 0),
                PsProfiles.entries.getOrElse(prefs[SettingsKeys.PROFILE_INDEX] ?: 0) { PsProfiles.OFF },
                PlaybackSpeedUtils.nearestSpeed(prefs[SettingsKeys.ALTERNATE_SPEED] ?: 2.0f),
                prefs[SettingsKeys.LONG_PRESS_ENABLED] ?: false,
                prefs[SettingsKeys.SHOW_STATS] ?: false,
                (prefs[SettingsKeys.BALANCE_OFFSET] ?: 0.0f).coerceIn(-0.3f, 0.3f),
                prefs[SettingsKeys.SKIP_SILENCE] ?: false,
                prefs[SettingsKeys.AUDIO_ONLY] ?: false,
                prefs[SettingsKeys.KEEP_SCREEN_ON] ?: false,
                prefs[SettingsKeys.MINI_PLAYER] ?: false,
                prefs[SettingsKeys.SYSTEM_PIP_ENABLED] ?: false,
            )
        }
        17 -> {
            val code = prefs[SettingsKeys.CONTROLS_POSITION] ?: 0
            // A stored code that matches no entry falls back to ABOVE_CONTROLS.
            LoadCoverContinuation.entries.firstOrNull { it.value == code } ?: LoadCoverContinuation.ABOVE_CONTROLS
        }
        18 -> {
            // Without a stored mode, the older on/off switch decides; unset counts as on.
            val intro = if (prefs[SettingsKeys.LEGACY_DANMAKU_ENABLED] != false) DanmakuMode.INTRO_ONLY else DanmakuMode.OFF
            // A stored mode code takes priority; an unrecognised code gives OFF, not the
            // legacy-derived mode.
            prefs[SettingsKeys.DANMAKU_MODE]?.let { code ->
                DanmakuMode.entries.firstOrNull { it.value == code } ?: DanmakuMode.OFF
            } ?: intro
        }
        // From here each kind reads one key with a default; any kind below 0 or above 28 reaches
        // the final branch and reads the animations flag.
        19 -> prefs[SettingsKeys.SEEK_GESTURE] ?: true
        20 -> prefs[SettingsKeys.COMPACT_LAYOUT] ?: false
        21 -> prefs[SettingsKeys.HIDE_WATCHED] ?: false
        22 -> prefs[SettingsKeys.INCOGNITO_MODE] ?: false
        // The only branch with no default, so it emits null while the key is unset.
        23 -> prefs[SettingsKeys.LAST_SELECTION]
        24 -> prefs[SettingsKeys.SHOW_TABS] ?: true
        25 -> prefs[SettingsKeys.DEBUG_OVERLAY] ?: false
        26 -> prefs[SettingsKeys.EXPERIMENTAL_FEATURES] ?: false
        27 -> prefs[SettingsKeys.SHOW_NOTIFICATIONS] ?: true
        28 -> prefs[SettingsKeys.HAPTIC_FEEDBACK] ?: true
        else -> prefs[SettingsKeys.ANIMATIONS_ENABLED] ?: true
    }
}
