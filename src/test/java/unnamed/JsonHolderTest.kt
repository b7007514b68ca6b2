package unnamed

import android.content.Context
import android.os.Looper
import com.android.purebilibili.core.network.StandInRule
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The JS plug-in runtime: a call runs in its WebView with the bridge script and the plug-in's call, the page's
 * network bridge reaches the site, and the value the page resolves is the call's result, a rejection its error.
 * Robolectric's WebView runs no script, so the test does what the page would: it calls the bridges.
 */
@RunWith(RobolectricTestRunner::class)
class JsonHolderTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun aPluginCallRunsInItsPageAndGivesBackWhatThePageResolves() {
        StandInRule.server
        val runtime = JsonHolder(context)
        val scope = MainScope()
        try {
            val call = scope.async { runtime.resolve("function add(a, b) { return a + b; }", "add", "[1,2]") }
            shadowOf(Looper.getMainLooper()).idle()
            val page = shadowOf(runtime.webView!!)
            page.webViewClient.onPageFinished(runtime.webView, "https://bilipai.plugin/")
            val script = page.lastEvaluatedJavascript
            assertTrue(script, "function add(a, b) { return a + b; }" in script && "return add.apply(null, [1,2]);" in script)
            val http = page.getJavascriptInterface("BiliPaiHttpNative") as JsHttpBridge
            val response = runtime.json.decodeFromString(JsHttpResponse.Companion.serializer(), http.get("https://api.bilibili.com/x/web-interface/nav", "{\"X-Test\":\"1\"}"))
            assertEquals(200, response.code)
            (page.getJavascriptInterface("BiliPaiNative") as JsPromiseBridge).resolve("id", "3")
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("3", call.getCompleted())

            val failing = scope.async { runCatching { runtime.resolve("", "missing", "[]") } }
            shadowOf(Looper.getMainLooper()).idle()
            (shadowOf(runtime.webView!!).getJavascriptInterface("BiliPaiNative") as JsPromiseBridge).reject("id", " ")
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("JS 插件执行失败", failing.getCompleted().exceptionOrNull()?.message)
        } finally {
            scope.cancel()
        }
    }
}
