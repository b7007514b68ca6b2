/*
 * Contract of two calls: bindView gets a context, a container and an event consumer, and release
 * gets the consumer.
 */
package unnamed;

import android.content.Context;

public interface AdViewBinder {
    void bindView(Context context, DispatchExecutor container, ActivityEventConsumer logger);

    void release(ActivityEventConsumer logger);
}
