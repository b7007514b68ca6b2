package unnamed

import android.content.Context

/**
 * The signed-in session, the one place that holds it: the SESSDATA cookie value, the csrf token
 * (bili_jct), the account id, the app access token (TV/app login) with its refresh token, and
 * whether the account is VIP. Login saves it (kept in the `token_manager` preferences), [init]
 * loads it at start, logout clears it.
 */
object TokenManager {
    private const val PREFS = "token_manager"

    @Volatile
    var sessDataCache: String? = null

    @Volatile
    var csrfCache: String? = null

    @Volatile
    var midCache: Long? = null

    @Volatile
    var buvid3Cache: String? = null

    @Volatile
    var accessTokenCache: String? = null

    @Volatile
    var refreshTokenCache: String? = null

    @Volatile
    var isVipCache: Boolean = false

    val csrf: String? get() = csrfCache
    val mid: Long? get() = midCache

    /** Signed in: a SESSDATA cookie is held. */
    val isLoggedIn: Boolean get() = !sessDataCache.isNullOrEmpty()

    /** Loads the saved session into the caches. */
    fun init(context: Context) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        sessDataCache = prefs.getString("SESSDATA", null)
        csrfCache = prefs.getString("bili_jct", null)
        midCache = prefs.getLong("DedeUserID", 0L).takeIf { it > 0 }
        buvid3Cache = prefs.getString("buvid3", null) ?: buvid3Cache
        accessTokenCache = prefs.getString("access_token", null)
        refreshTokenCache = prefs.getString("refresh_token", null)
        isVipCache = prefs.getBoolean("is_vip", false)
    }

    /**
     * Saves the cookies of a login by name (SESSDATA, bili_jct, DedeUserID; access_token and
     * refresh_token for an app login) and takes them as the session.
     */
    fun saveCookies(context: Context, cookies: Map<String, String>) {
        val editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
        for ((name, value) in cookies) {
            if (name == "DedeUserID") editor.putLong(name, value.toLongOrNull() ?: 0L) else editor.putString(name, value)
        }
        editor.commit()
        init(context)
    }

    fun clear() {
        sessDataCache = null
        csrfCache = null
        midCache = null
        accessTokenCache = null
        refreshTokenCache = null
        isVipCache = false
    }

    /** Logout: forgets the saved session too. */
    fun clear(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().commit()
        clear()
    }
}
