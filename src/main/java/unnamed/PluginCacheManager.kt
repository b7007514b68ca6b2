package unnamed

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

/** What danmaku plug-ins worked out, by key; cleared when a danmaku plug-in comes or changes so its new rules apply. */
object PluginCacheManager {
    private val cache = ConcurrentHashMap<String, Any>()

    @JvmStatic
    fun clearCache() = cache.clear()

    private var appContext: Context? = null
    private var sponsorBlock: SponsorBlockPlugin? = null

    /**
     * Keeps the application for the player plug-ins (at start). A plug-in made for an earlier application (a host that
     * makes a new one) would record its skips in that one's store, so it is dropped.
     */
    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
        sponsorBlock = null
    }

    /** The player plug-ins each video is handed to: SponsorBlock ("空降助手"). */
    @JvmStatic
    fun plugins(): List<SponsorBlockPlugin> =
        listOfNotNull(appContext?.let { context -> sponsorBlock ?: SponsorBlockPlugin(context).also { sponsorBlock = it } })
}
