/*
 * A suspending callback that hands the URL and offline flag straight to PluginCacheManager.update.
 */
package unnamed

class PendingUpdateLambda : suspend (String, Boolean) -> Unit {

    override suspend operator fun invoke(url: String, isOfflineMode: Boolean) {
        PluginCacheManager.update(url, isOfflineMode)
    }
}
