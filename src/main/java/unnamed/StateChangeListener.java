/*
 * Callback that receives a lifecycle provider together with a lifecycle event.
 */
package unnamed;

public interface StateChangeListener extends StateListenerBase {
    void onStateChanged(LifecycleProvider lifecycleProvider, LifecycleEvent lifecycleEvent);
}
