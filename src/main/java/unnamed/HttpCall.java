/*
 * Cloneable asynchronous call over an OkHttp Request, with cancellation and callback-based
 * enqueueing.
 */
package unnamed;

import okhttp3.Request;

public interface HttpCall extends Cloneable {
    void cancel();

    HttpCall clone();

    void enqueue(HttpCallback callback);

    boolean isCanceled();

    Request request();
}
