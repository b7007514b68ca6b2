/*
 * Exposes resolve and reject to JavaScript in a WebView and turns whichever arrives first into the
 * completion of one CompletableDeferred. Later calls find it already completed and change nothing.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.webkit.JavascriptInterface;

import kotlinx.coroutines.CompletableDeferred;

public final class JsPromiseBridge {
    public final CompletableDeferred<String> callback;

    public JsPromiseBridge(CompletableDeferred<String> deferred) {
        this.callback = deferred;
    }

    @JavascriptInterface
    public final void reject(String taskId, String message) {
        // getClass throws NullPointerException if JavaScript passes null for either argument.
        taskId.getClass();
        message.getClass();
        // A blank message is replaced by a fixed default text, so the IllegalStateException always
        // carries non-blank text.
        if (StringsKt.isBlank(message)) {
            message = "JS 插件执行失败";
        }
        CompletableDeferred<String> awaitableDeferred = this.callback;
        IllegalStateException illegalStateException = new IllegalStateException(message);
        awaitableDeferred.completeExceptionally(illegalStateException);
    }

    @JavascriptInterface
    public final void resolve(String taskId, String result) {
        taskId.getClass();
        result.getClass();
        this.callback.complete(result);
    }
}
