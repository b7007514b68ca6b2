package unnamed

import android.net.Uri
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.android.purebilibili.feature.settings.share.SettingsShareViewModel
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

/** What the settings share screen shows: the running state, the last status and the import preview. */
data class ShareUiState(
    @JvmField val isProcessing: Boolean = false,
    @JvmField val statusMessage: String? = null,
    @JvmField val importPreview: SettingsDiff? = null,
    @JvmField val importEntries: List<SettingEntry> = emptyList(),
    @JvmField val shareUri: Uri? = null,
)

/**
 * A shared setting's value filed under its section, written back under its key with the value's type: text, a
 * switch, a number with a point or exponent as Float, a whole number as Int (Long past Int's range), a text list as a set.
 */
class SettingEntry(@JvmField val key: String, @JvmField val category: SettingsCategory, val value: JsonElement) {
    fun writeTo(preferences: MutablePreferences) {
        val primitive = value as? JsonPrimitive
        when {
            value is JsonArray -> preferences[stringSetPreferencesKey(key)] = value.map { (it as JsonPrimitive).content }.toSet()
            primitive!!.isString -> preferences[stringPreferencesKey(key)] = primitive.content
            primitive.booleanOrNull != null -> preferences[booleanPreferencesKey(key)] = primitive.booleanOrNull!!
            primitive.content.any { it in ".eE" } -> preferences[floatPreferencesKey(key)] = primitive.content.toFloat()
            primitive.intOrNull != null -> preferences[intPreferencesKey(key)] = primitive.intOrNull!!
            else -> preferences[longPreferencesKey(key)] = primitive.longOrNull!!
        }
    }

    companion object {
        /** The entry of a shared value the settings store can hold, or null (a null, an object, a mixed list). */
        fun of(key: String, category: SettingsCategory, value: JsonElement): SettingEntry? = when (value) {
            is JsonArray -> SettingEntry(key, category, value).takeIf { value.all { it is JsonPrimitive && it.isString } }
            is JsonPrimitive -> SettingEntry(key, category, value).takeIf {
                value.isString || value.booleanOrNull != null || value.longOrNull != null ||
                    value.content.any { it in ".eE" } && value.content.toFloatOrNull() != null
            }
            else -> null
        }
    }
}

/** An import preview: the profile read, the sections it touches, and its keys that cannot be applied. */
class SettingsDiff(@JvmField val profile: SettingsShareProfile, @JvmField val categories: List<SettingsCategory>, @JvmField val skippedKeys: List<String>)

/** The share row's action: export to a file in the cache and hand it to the system share sheet. */
class ShareExportLambda(private val viewModel: SettingsShareViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.shareExport()
}

/** The status row's action: the status shown is dismissed. */
class ShareViewModelAction(private val viewModel: SettingsShareViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.clearStatus()
}
