/*
 * Exposes an Android Lifecycle for callers that need to observe it.
 */
package unnamed;

public interface LifecycleProvider {
    androidx.lifecycle.Lifecycle getLifecycle();
}
