package unnamed

import android.content.Context

/**
 * The plugins' own store: each plugin keeps its config JSON under its id, and named values of its
 * own (histories, profiles) under "id.key", in the "plugin_store" shared preferences.
 */
object KeyValueStore {
    private fun prefs(context: Context) = context.getSharedPreferences("plugin_store", Context.MODE_PRIVATE)

    /** The config JSON of plugin [pluginId], or null when none was saved. */
    fun getString(context: Context, pluginId: String): String? = prefs(context).getString(pluginId, null)

    fun putString(context: Context, pluginId: String, value: String) {
        prefs(context).edit().putString(pluginId, value).commit()
    }

    fun readString(context: Context, pluginId: String, key: String): String? = prefs(context).getString("$pluginId.$key", null)

    fun writeString(context: Context, pluginId: String, key: String, value: String) {
        prefs(context).edit().putString("$pluginId.$key", value).commit()
    }
}
