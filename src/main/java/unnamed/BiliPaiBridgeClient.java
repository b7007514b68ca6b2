/*
 * Injects a JavaScript bootstrap into the WebView each time a page finishes loading. The bootstrap
 * defines a global BiliPai object, runs script and then userScript, and reports the outcome under
 * callId. The http, storage and log members of BiliPai pass their arguments as strings to the
 * JavaScript globals BiliPaiHttpNative, BiliPaiStorageNative and BiliPaiLogNative. The outcome
 * goes to BiliPaiNative.resolve or BiliPaiNative.reject, so all four names must exist in the page
 * for the calls to work.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

public final class BiliPaiBridgeClient extends WebViewClient {
    public final String callId;
    /**
     * Raw source text placed before userScript, at the same level as the callId, finish and fail
     * declarations, so its top-level names are visible to userScript.
     */
    public final String script;
    /**
     * Raw source text that becomes the body of an inner function, so a return statement in it
     * supplies the value that gets resolved.
     */
    public final String userScript;

    public BiliPaiBridgeClient(JsonHolder jsonHolder, String callId, String script, String userScript) {
        this.callId = callId;
        this.script = script;
        this.userScript = userScript;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        // callId is encoded with the kotlinx string serializer, so it arrives as a quoted, escaped
        // JavaScript literal, while script and userScript are pasted in as source. Promise.resolve
        // accepts both plain values and promises, and null or undefined are sent as JSON null. A
        // synchronous throw reaches the try's catch and a rejection reaches .catch. fail sends
        // error.message when it is truthy, else String(error). Because .catch follows .then, an
        // exception thrown inside finish also ends in reject. The result callback is null, so the
        // evaluation's own value is discarded.
        webView.evaluateJavascript(kotlin.text.StringsKt.trimIndent("\n        (function() {\n          const callId = " + Json.Default.encodeToString(StringSerializer.INSTANCE, this.callId) + ";\n          window.BiliPai = {\n            http: {\n              get: function(url, headers) {\n                return JSON.parse(BiliPaiHttpNative.get(String(url), JSON.stringify(headers || {})));\n              },\n              post: function(url, body, headers) {\n                return JSON.parse(BiliPaiHttpNative.post(String(url), String(body || ''), JSON.stringify(headers || {})));\n              }\n            },\n            storage: {\n              get: function(key) { return BiliPaiStorageNative.get(String(key)); },\n              set: function(key, value) { BiliPaiStorageNative.set(String(key), String(value)); },\n              remove: function(key) { BiliPaiStorageNative.remove(String(key)); }\n            },\n            log: function(message) { BiliPaiLogNative.write(String(message)); }\n          };\n          globalThis.BiliPai = window.BiliPai;\n          const finish = function(value) {\n            BiliPaiNative.resolve(callId, JSON.stringify(value == null ? null : value));\n          };\n          const fail = function(error) {\n            const message = error && error.message ? error.message : String(error);\n            BiliPaiNative.reject(callId, message);\n          };\n          try {\n            " + this.script + "\n            const value = (function() {\n              " + this.userScript + "\n            })();\n            Promise.resolve(value).then(finish).catch(fail);\n          } catch (error) {\n            fail(error);\n          }\n        })();\n    "), null);
    }
}
