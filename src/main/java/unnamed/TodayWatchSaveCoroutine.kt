/*
 * Serializes the plugin config to JSON and stores it under the today_watch key. Any exception is
 * caught instead of propagating, and it is logged only when error-level logging is enabled.
 */
package unnamed

import kotlinx.serialization.json.Json

suspend fun TodayWatchHolder.saveTodayWatchConfig() {
    try {
        val context = PluginCacheManager.getContext()
        val json = Json.Default
        val configStr = json.encodeToString(TodayWatchPluginConfig.serializer(), config)
        PreferenceStore.save(context, "today_watch", configStr)
    } catch (e: Exception) {
        val errorMsg = "保存配置失败"
        val logMessage = SpacingHelper.buildErrorMessage(e, e, "保存配置失败\n", "TodayWatchPlugin", errorMsg)
        if (LogConfig.isLevelEnabled("E")) {
            LogWriter.write("E", "TodayWatchPlugin", logMessage)
        }
    }
}
