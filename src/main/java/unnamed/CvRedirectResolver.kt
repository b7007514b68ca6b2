/*
 * Maps an article ID to an ArticleKey taken from the redirect target of url, or back to
 * ArticleId2(cvId) whenever that can't be done.
 */
package unnamed

import com.android.purebilibili.core.network.NetworkModule
import okhttp3.Request

internal class CvRedirectResolver(
    private val cvId: Long,
    private val url: String
) {
    fun resolve(): Any {
        return runCatching {
            val request = Request.Builder()
                .url(url)
                .method("HEAD", null)
                .build()

            // Redirects are turned off on a copy of the shared client, so the 3xx response and its
            // Location header are seen directly; execute blocks the calling thread.
            val client = NetworkModule.okHttpClient.newBuilder()
                .followRedirects(false)
                .followSslRedirects(false)
                .build()

            val response = client.newCall(request).execute()
            response.use { resp ->
                val location = resp.header("Location")
                val articleKey = if (cvId > 0 && location != null) {
                    CvPatterns.regex
                        .find(location.trim())
                        ?.groupValues
                        ?.getOrNull(1)
                        ?.takeIf(String::isNotBlank)
                } else null

                // A non-positive cvId, a missing Location, no regex match or a blank group all
                // fall back to the numeric ID, and so does any thrown exception.
                if (articleKey != null) ArticleKey(articleKey) else ArticleId2(cvId)
            }
        }.getOrElse { ArticleId2(cvId) }
    }
}
