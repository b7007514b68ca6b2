package unnamed

/**
 * The signed-in session as the network layer sees it: the SESSDATA cookie value, the csrf token
 * (bili_jct) and the account id. Login fills it; logout clears it.
 */
object TokenManager {
    @Volatile
    var sessDataCache: String? = null

    @Volatile
    var csrfCache: String? = null

    @Volatile
    var midCache: Long? = null

    @Volatile
    var buvid3Cache: String? = null

    val csrf: String? get() = csrfCache
    val mid: Long? get() = midCache

    fun clear() {
        sessDataCache = null
        csrfCache = null
        midCache = null
    }
}
