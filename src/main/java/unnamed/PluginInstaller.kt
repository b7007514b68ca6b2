package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json

/**
 * The installed JSON rule plug-ins: loads one from a link (http(s) or file), keeps the list with each
 * plug-in's enabled state, and saves both in the app's preferences so they are there after a restart.
 */
object PluginInstaller {
    private const val PREFS = "json_rule_plugins"
    private val json = Json { ignoreUnknownKeys = true }

    @JvmField
    val pluginsFlow = MutableStateFlow<List<PluginEntry>>(emptyList())

    /** Per plug-in id, how many items its rules have filtered (its row's "已过滤 N 项"), kept with the plug-ins. */
    @JvmField
    val pluginStates = MutableStateFlow<Map<String, Int>>(emptyMap())

    @JvmField
    var appContext: Context? = null

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
        reload()
    }

    /** The saved plug-ins, each with its saved enabled state (on when none was saved). */
    @JvmStatic
    fun reload() {
        val prefs = prefs() ?: return
        pluginsFlow.value = prefs.all.keys.filter { it.startsWith("plugin_") }.sorted().mapNotNull { key ->
            val plugin = parse(prefs.getString(key, null) ?: return@mapNotNull null).getOrNull() ?: return@mapNotNull null
            PluginEntry(plugin, prefs.getBoolean("enabled_" + plugin.id, true))
        }
        pluginStates.value = prefs.getString("filtered", null)?.let { json.decodeFromString<Map<String, Int>>(it) } ?: emptyMap()
    }

    /** Adds the items that plug-ins filtered ([ids]: the plug-in of each item) to their counts, and keeps them. */
    @JvmStatic
    fun countFiltered(ids: List<String>) {
        if (ids.isEmpty()) return
        pluginStates.update { counts -> counts + ids.groupingBy { it }.eachCount().mapValues { (id, n) -> (counts[id] ?: 0) + n } }
        persist()
    }

    @JvmStatic
    fun persist() {
        prefs()?.edit()?.putString("filtered", json.encodeToString(pluginStates.value))?.apply()
    }

    /** Reads the plug-in's JSON from [url]; a read error is thrown, a text that is no plug-in is a failure. */
    @JvmStatic
    @JvmName("loadFromUrl")
    @Throws(IOException::class)
    fun loadFromUrl(url: String): Result<JsonRulePlugin> {
        val connection = URL(url).openConnection()
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        val text = connection.getInputStream().use { it.readBytes().toString(Charsets.UTF_8) }
        return parse(text)
    }

    private fun parse(text: String): Result<JsonRulePlugin> = runCatching {
        json.decodeFromString(JsonRulePlugin.Companion.serializer(), text)
    }

    /** Saves the plug-in so that [reload] brings it back. */
    @JvmStatic
    fun registerPlugin(plugin: JsonRulePlugin) {
        prefs()?.edit()?.putString("plugin_" + plugin.id, json.encodeToString(JsonRulePlugin.Companion.serializer(), plugin))?.apply()
    }

    @JvmStatic
    fun saveEnabledState(id: String, enabled: Boolean) {
        prefs()?.edit()?.putBoolean("enabled_$id", enabled)?.apply()
    }

    /** Switches a plug-in on or off in the list and keeps that state. */
    @JvmStatic
    fun setEnabled(id: String, enabled: Boolean) {
        saveEnabledState(id, enabled)
        pluginsFlow.value = pluginsFlow.value.map { if (it.plugin.id == id) it.copy(enabled = enabled) else it }
    }

    /** Deletes a plug-in with its saved state. */
    @JvmStatic
    fun removePlugin(id: String) {
        prefs()?.edit()?.remove("plugin_$id")?.remove("enabled_$id")?.apply()
        pluginsFlow.value = pluginsFlow.value.filter { it.plugin.id != id }
    }

    private fun prefs(): SharedPreferences? = appContext?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
