package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import java.util.UUID

/**
 * The JS plug-ins' runtime: a plug-in's function runs in a WebView of its own, the plug-in's script with the
 * call after it ([BiliPaiBridgeClient] injects the `BiliPai` object once the blank page has loaded), and
 * [resolve] waits for the value the call gives back (`BiliPaiNative.resolve`/`reject`, [JsPromiseBridge]).
 * The page reaches the network through `BiliPaiHttpNative` ([JsHttpBridge]), its own stored values through
 * `BiliPaiStorageNative` and the log through `BiliPaiLogNative`.
 */
class JsonHolder(private val context: Context) {
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    /** The WebView of the call under way (the last one made). */
    var webView: WebView? = null
        private set

    /**
     * Runs function [functionName] of plug-in [script] with the JSON array [argumentsJson] as its arguments, and
     * gives back the JSON of its value (a promise is awaited); a thrown error or a rejection fails with its message.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    suspend fun resolve(script: String, functionName: String, argumentsJson: String): String = withContext(Dispatchers.Main) {
        val result = CompletableDeferred<String>()
        val view = WebView(context)
        webView = view
        try {
            view.settings.javaScriptEnabled = true
            view.addJavascriptInterface(JsHttpBridge(this@JsonHolder), "BiliPaiHttpNative")
            view.addJavascriptInterface(Storage(context), "BiliPaiStorageNative")
            view.addJavascriptInterface(Log, "BiliPaiLogNative")
            view.addJavascriptInterface(JsPromiseBridge(result), "BiliPaiNative")
            view.webViewClient = BiliPaiBridgeClient(this@JsonHolder, UUID.randomUUID().toString(), script,
                "return $functionName.apply(null, $argumentsJson);")
            view.loadDataWithBaseURL("https://bilipai.plugin/", "<html><body></body></html>", "text/html", "utf-8", null)
            result.await()
        } finally {
            view.destroy()
        }
    }

    /** A plug-in's own stored values (`BiliPai.storage`). */
    class Storage(context: Context) {
        private val prefs = context.getSharedPreferences("js_plugin_storage", Context.MODE_PRIVATE)

        @JavascriptInterface
        fun get(key: String): String? = prefs.getString(key, null)

        @JavascriptInterface
        fun set(key: String, value: String) {
            prefs.edit().putString(key, value).apply()
        }

        @JavascriptInterface
        fun remove(key: String) {
            prefs.edit().remove(key).apply()
        }
    }

    /** `BiliPai.log`. */
    object Log {
        @JavascriptInterface
        fun write(message: String) {
            android.util.Log.i("BiliPaiJsPlugin", message)
        }
    }
}
