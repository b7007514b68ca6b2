/*
 * Callback that receives int-coded events with an object payload, plus a completion call.
 */
package unnamed;

public interface EventSink {
    void onComplete();

    void onEvent(int i, Object obj);
}
