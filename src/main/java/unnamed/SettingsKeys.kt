package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Keys of the settings DataStore and the writers of the player and danmaku settings. Danmaku values
 * are kept per [NavScope] under "danmaku_<scope>_<name>", the names the danmaku config loader reads.
 */
object SettingsKeys {
    val DISABLE_HOT_SEARCH = booleanPreferencesKey("disable_hot_search")
    val DISABLE_DISCOVER_SECTION = booleanPreferencesKey("disable_discover_section")
    val AUTO_PLAY_COVER = booleanPreferencesKey("auto_play_cover")
    val PLAYBACK_SPEED = floatPreferencesKey("playback_speed")
    val PLAYER_DIAGNOSTIC_LOGGING = booleanPreferencesKey("player_diagnostic_logging")
    val QUALITY_SWITCH_FAILURE_DIALOG_ONCE = booleanPreferencesKey("quality_switch_failure_dialog_once")

    fun getSettingsDataStore(context: Context): DataStore<Preferences> = SettingsManager.getSettingsDataStore(context)

    /** The stored name of a per-orientation setting, e.g. "danmaku_portrait_opacity". */
    fun scopedKeyName(scope: NavScope, name: String): String = "danmaku_${scope.name.lowercase()}_$name"

    fun scopedKey(scope: NavScope, name: String): String = scopedKeyName(scope, name)

    private suspend fun edit(context: Context, block: (androidx.datastore.preferences.core.MutablePreferences) -> Unit) {
        getSettingsDataStore(context).edit { block(it) }
    }

    suspend fun saveDanmakuEnabled(context: Context, enabled: Boolean, scope: NavScope) =
        edit(context) { it[booleanPreferencesKey(scopedKeyName(scope, "enabled"))] = enabled }

    suspend fun saveDanmakuOpacity(context: Context, opacity: Float, scope: NavScope) =
        edit(context) { it[floatPreferencesKey(scopedKeyName(scope, "opacity"))] = opacity }

    suspend fun saveDanmakuSpeed(context: Context, speed: Float, scope: NavScope) =
        edit(context) { it[floatPreferencesKey(scopedKeyName(scope, "speed"))] = speed }

    /** The speed as a whole step; the loader reads any number stored under the speed key. */
    suspend fun setDanmakuSpeed(context: Context, speed: Int, scope: NavScope) =
        edit(context) { it[intPreferencesKey(scopedKeyName(scope, "speed"))] = speed }

    suspend fun saveDanmakuArea(context: Context, area: Float, scope: NavScope) =
        edit(context) { it[floatPreferencesKey(scopedKeyName(scope, "area"))] = area }

    suspend fun saveDanmakuRules(context: Context, rules: String, scope: NavScope) =
        edit(context) { it[stringPreferencesKey(scopedKeyName(scope, "block_rules"))] = rules }

    suspend fun savePlaybackSpeed(context: Context, speed: Float) = edit(context) { it[PLAYBACK_SPEED] = speed }

    suspend fun setPlayerDiagnosticLoggingEnabled(context: Context, enabled: Boolean) =
        edit(context) { it[PLAYER_DIAGNOSTIC_LOGGING] = enabled }

    suspend fun setQualitySwitchFailureDialogOnceEnabled(context: Context, enabled: Boolean) =
        edit(context) { it[QUALITY_SWITCH_FAILURE_DIALOG_ONCE] = enabled }
}
