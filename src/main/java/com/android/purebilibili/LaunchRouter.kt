/*
 * Turns a shared text into a jump target by following its short links' redirects one request at a
 * time, on the IO dispatcher, and parsing each new address.
 */
package com.android.purebilibili

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.android.purebilibili.core.network.NetworkModule
import okhttp3.Request
import unnamed.JumpTarget
import unnamed.JumpUrlParser
import unnamed.LinkParser

/**
 * Resolves what JumpUrlParser cannot read offline: short links (b23.tv) in a text are followed
 * through their redirects and the final address is parsed.
 */
object LaunchRouter {
    private val shortHosts = setOf("b23.tv", "bili2233.cn")
    /**
     * Redirects are off, so each response hands back its Location header for parsing at every hop.
     */
    private val client by lazy { NetworkModule.okHttpClient.newBuilder().followRedirects(false).followSslRedirects(false).build() }

    suspend fun resolveText(text: String): JumpTarget? = withContext(Dispatchers.IO) {
        for (url in LinkParser.extractUrls(text)) {
            val host = runCatching { java.net.URI(url).host?.lowercase() }.getOrNull() ?: continue
            if (host !in shortHosts) continue
            var current = url
            // Up to three requests per link. A failed request or a missing Location leaves current
            // unchanged, so the next round asks the same address again.
            repeat(3) {
                val location = runCatching {
                    client.newCall(Request.Builder().url(current).get().build()).execute().use { it.header("Location") }
                }.getOrNull() ?: return@repeat
                current = location
                JumpUrlParser.parse(current)?.let { return@withContext it }
            }
        }
        null
    }
}
