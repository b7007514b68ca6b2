package unnamed

/** The session values the cookie jar sends, read from and written to [TokenManager]. */
object RepoSessionStore {
    var buvid3: String?
        get() = TokenManager.buvid3Cache
        set(value) { TokenManager.buvid3Cache = value }
    val sessData: String? get() = TokenManager.sessDataCache
    val biliJct: String? get() = TokenManager.csrfCache
}
