/*
 * Listener for four async lifecycle callbacks (complete, error, start, timeout), each given the
 * same ConfigHolder event type.
 */
package unnamed;

import java.util.EventListener;

public interface AsyncEventListener extends EventListener {
    void onComplete(ConfigHolder event);

    void onError(ConfigHolder event);

    void onStartAsync(ConfigHolder event);

    void onTimeout(ConfigHolder event);
}
