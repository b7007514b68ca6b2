/*
 * Keeps response cookies in memory per host and supplies them to OkHttp requests, adding a buvid3
 * cookie and, on bilibili.com hosts, the current SESSDATA and bili_jct from RepoSessionStore.
 * saveFromResponse and loadForRequest share one map guarded by cookieLock. When the home feed
 * anonymizer decision is true, a request gets no cookies.
 */
package com.android.purebilibili.core.network

import com.android.purebilibili.core.network.policy.HomeFeedAnonymizerRuntime
import com.android.purebilibili.core.network.policy.resolveHomeFeedCookieAnonymizerDecision
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import unnamed.RepoSessionStore
import java.util.UUID

internal class AppSessionCookieJar : CookieJar {
    /**
     * Keyed by exact host, so cookies saved for one subdomain are not sent to another.
     */
    private val cookieStore = mutableMapOf<String, MutableList<Cookie>>()
    private val cookieLock = Any()
    
    fun clear() {
        synchronized(cookieLock) {
            cookieStore.clear()
        }
    }
    
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        if (
            resolveHomeFeedCookieAnonymizerDecision(
                enabled = HomeFeedAnonymizerRuntime.enabled,
                host = url.host,
                path = url.encodedPath
            )
        ) {
            // Returning here also skips the buvid3 and session injection below.
            return emptyList()
        }
        val cookies = mutableListOf<Cookie>()
        synchronized(cookieLock) {
            // Expired cookies are filtered out on read but stay in the map until that host saves
            // again.
            cookies.addAll(cookieStore[url.host].orEmpty().filter { it.expiresAt > System.currentTimeMillis() })
        }

        // 🔥 Generate and add buvid3 if missing
        var buvid3 = RepoSessionStore.buvid3.orEmpty()
        if (buvid3.isEmpty()) {
            // Storing it back makes later requests reuse the same value.
            buvid3 = UUID.randomUUID().toString() + "infoc"
            RepoSessionStore.buvid3 = buvid3
        }
        if (cookies.none { it.name == "buvid3" }) {
            cookies.add(Cookie.Builder().domain(url.host).name("buvid3").value(buvid3).build())
        }

        // Always inject latest session cookies for bilibili.com hosts.
        if (!isAuthHost(url.host)) {
            return cookies
        }
        val authDomain = "bilibili.com"
        val sessdata = RepoSessionStore.sessData
        if (!sessdata.isNullOrEmpty()) {
            // Values from RepoSessionStore replace any stored cookie of the same name, so the
            // store's current session wins.
            cookies.removeAll { it.name == "SESSDATA" }
            cookies.add(Cookie.Builder().domain(authDomain).name("SESSDATA").value(sessdata).build())
        }
        val biliJct = RepoSessionStore.biliJct
        if (!biliJct.isNullOrEmpty()) {
            cookies.removeAll { it.name == "bili_jct" }
            cookies.add(Cookie.Builder().domain(authDomain).name("bili_jct").value(biliJct).build())
        }

        return cookies
    }
    
    private fun isAuthHost(host: String): Boolean {
        return host == "bilibili.com" || host.endsWith(".bilibili.com")
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        synchronized(cookieLock) {
            val stored = cookieStore.getOrPut(url.host) { mutableListOf() }
            for (cookie in cookies) {
                // Cookies are replaced by name, so an already expired cookie deletes the old one
                // without adding anything.
                stored.removeAll { it.name == cookie.name }
                if (cookie.expiresAt > System.currentTimeMillis()) stored.add(cookie)
            }
        }
    }
}
