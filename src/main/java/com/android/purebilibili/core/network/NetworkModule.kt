/*
 * Builds the shared JSON settings, three OkHttp clients and one Retrofit service per API, all
 * sharing one session cookie jar except the guest client. Requests pass the header interceptor
 * and, when an override is set, go to the override's address, scheme and port with host and path
 * unchanged. init should run first: each client and service is created once, so the cache and the
 * override stored in preferences are fixed then.
 */
package com.android.purebilibili.core.network

import android.content.Context
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.Cache
import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import unnamed.TokenManager
import java.io.File
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/**
 * The app's HTTP clients and API interfaces. Requests name the real hosts; when the setting
 * [API_BASE_PROPERTY] (a system property, or the `api_base_url` value in the `network_prefs`
 * preferences) holds a base URL such as `http://127.0.0.1:8770`, every request of every client is
 * sent there instead, keeping its host name (so cookies keep their domains) and its path.
 */
object NetworkModule {
    /**
     * Checked as a system property first; a blank value falls through to the stored preference.
     */
    const val API_BASE_PROPERTY = "purebilibili.api.base"
    const val USER_AGENT =
        "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/126.0 Mobile Safari/537.36"

    /**
     * Null until init runs, which leaves the main client without a disk cache.
     */
    @Volatile
    var appContext: Context? = null
        private set

    internal val cookieJar = AppSessionCookieJar()

    /**
     * Keeps the application context rather than an activity; a context whose applicationContext is
     * null is kept itself.
     */
    fun init(context: Context) {
        appContext = context.applicationContext ?: context
        TokenManager.init(appContext!!)
    }

    /** The base URL that stands in for every remote host, or null to reach the real hosts. */
    fun apiBaseOverride(): String? =
        System.getProperty(API_BASE_PROPERTY)?.takeIf { it.isNotBlank() }
            ?: appContext?.getSharedPreferences("network_prefs", Context.MODE_PRIVATE)
                ?.getString("api_base_url", null)?.takeIf { it.isNotBlank() }

    /**
     * Unknown keys are skipped, nulls or unknown enum values fall back to defaults, loose quoting
     * is accepted, and absent nullable fields decode as null.
     */
    @JvmStatic
    fun configureJson(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.coerceInputValues = true
        builder.isLenient = true
        builder.explicitNulls = false
    }

    val json: Json = Json { configureJson(this) }

    fun clearRuntimeCookies() = cookieJar.clear()

    /**
     * Does nothing without an override. Otherwise every host name resolves to the override's
     * address, looked up once while the client is built, and the interceptor swaps only scheme and
     * port, so Host and cookie domains stay those of the named site.
     */
    private fun OkHttpClient.Builder.redirectToBase(): OkHttpClient.Builder {
        val base = apiBaseOverride()?.toHttpUrl() ?: return this
        val address = InetAddress.getByName(base.host)
        dns(object : Dns {
            override fun lookup(hostname: String): List<InetAddress> = listOf(address)
        })
        return addInterceptor(Interceptor { chain ->
            val url = chain.request().url
            chain.proceed(
                chain.request().newBuilder()
                    .url(url.newBuilder().scheme(base.scheme).port(base.port).build())
                    .build()
            )
        })
    }

    /**
     * Adds a User-Agent, and for hosts ending in bilibili.com a Referer, only when the request
     * lacks one, so a caller's own header wins.
     */
    private val headers = Interceptor { chain ->
        val request = chain.request()
        val builder = request.newBuilder()
        if (request.header("User-Agent") == null) builder.header("User-Agent", USER_AGENT)
        if (request.header("Referer") == null && request.url.host.endsWith("bilibili.com")) {
            builder.header("Referer", "https://www.bilibili.com")
        }
        chain.proceed(builder.build())
    }

    /**
     * Cache is 20 × 1024 × 1024 bytes, 20 MiB, and exists only if init ran before first use.
     */
    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .cookieJar(cookieJar)
            .addInterceptor(headers)
            .apply { appContext?.let { cache(Cache(File(it.cacheDir, "http_cache"), 20L * 1024 * 1024)) } }
            .redirectToBase()
            .build()
    }

    /** Without the session's cookie jar: requests that must not carry the account. */
    val guestOkHttpClient: OkHttpClient by lazy {
        // Same timeouts and headers, but no cookie jar and no cache.
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(headers)
            .redirectToBase()
            .build()
    }

    /** Media streams: longer reads, the site's Referer, no cache. */
    val playbackOkHttpClient: OkHttpClient by lazy {
        // Copies the main client, so cookies, interceptors and any override carry over.
        okHttpClient.newBuilder().cache(null).readTimeout(60, TimeUnit.SECONDS).build()
    }

    /**
     * Absolute URLs in an interface, such as the message feeds, bypass this base.
     */
    private fun retrofit(baseUrl: String, client: OkHttpClient = okHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()

    val api: BilibiliApi by lazy { retrofit("https://api.bilibili.com/").create(BilibiliApi::class.java) }
    /** The same calls without the account: what a visitor sees. */
    val guestApi: BilibiliApi by lazy { retrofit("https://api.bilibili.com/", guestOkHttpClient).create(BilibiliApi::class.java) }
    val searchApi: SearchApi by lazy { retrofit("https://api.bilibili.com/").create(SearchApi::class.java) }
    val dynamicApi: DynamicApi by lazy { retrofit("https://api.bilibili.com/").create(DynamicApi::class.java) }
    val spaceApi: SpaceApi by lazy { retrofit("https://api.bilibili.com/").create(SpaceApi::class.java) }
    val storyApi: StoryApi by lazy { retrofit("https://app.bilibili.com/").create(StoryApi::class.java) }
    val bangumiApi: BangumiApi by lazy { retrofit("https://api.bilibili.com/").create(BangumiApi::class.java) }
    val articleApi: ArticleApi by lazy { retrofit("https://api.bilibili.com/").create(ArticleApi::class.java) }
    val passportApi: PassportApi by lazy { retrofit("https://passport.bilibili.com/").create(PassportApi::class.java) }
    val messageApi: MessageApi by lazy { retrofit("https://api.vc.bilibili.com/").create(MessageApi::class.java) }
    val splashApi: SplashApi by lazy { retrofit("https://app.bilibili.com/").create(SplashApi::class.java) }
    val audioApi: AudioApi by lazy { retrofit("https://www.bilibili.com/").create(AudioApi::class.java) }
}
