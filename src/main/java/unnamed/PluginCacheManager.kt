package unnamed

import java.util.concurrent.ConcurrentHashMap

/** What danmaku plug-ins worked out, by key; cleared when a danmaku plug-in comes or changes so its new rules apply. */
object PluginCacheManager {
    private val cache = ConcurrentHashMap<String, Any>()

    @JvmStatic
    fun clearCache() = cache.clear()
}
