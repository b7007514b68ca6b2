package unnamed;

import android.webkit.JavascriptInterface;

public final class JsPromiseBridge {
    public final AwaitableDeferred callback;

    public JsPromiseBridge(AwaitableDeferred deferred) {
        this.callback = deferred;
    }

    @JavascriptInterface
    public final void reject(String taskId, String message) {
        taskId.getClass();
        message.getClass();
        if (StringUtils.isBlank(message)) {
            message = "JS 插件执行失败";
        }
        AwaitableDeferred awaitableDeferred = this.callback;
        IllegalStateException illegalStateException = new IllegalStateException(message);
        FailedResult failedResult = new FailedResult(illegalStateException, false);
        awaitableDeferred.setResult(failedResult);
    }

    @JavascriptInterface
    public final void resolve(String taskId, String result) {
        taskId.getClass();
        result.getClass();
        this.callback.setResult(result);
    }
}
