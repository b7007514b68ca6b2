/*
 * Holds a shared lock, a lenient JSON parser that skips unknown keys, and a call that removes the
 * stored payload from private SharedPreferences.
 */
package unnamed

import android.content.Context
import kotlinx.serialization.json.Json

object FollowingCache {
    private const val FOLLOWING_CACHE_PREFS = "following_cache"
    private const val FOLLOWING_CACHE_PAYLOAD_KEY = "following_payload_v1"

    val lock = Any()

    val json = Json(builderAction = {
        ignoreUnknownKeys = true
        isLenient = true
    })

    @JvmStatic
    fun clearFollowingCache(context: Context) {
        // Holding the lock keeps the removal from overlapping other code that synchronizes on it;
        // apply() commits the edit in the background.
        synchronized(lock) {
            context.getSharedPreferences(FOLLOWING_CACHE_PREFS, Context.MODE_PRIVATE)
                .edit()
                .remove(FOLLOWING_CACHE_PAYLOAD_KEY)
                .apply()
        }
    }
}
