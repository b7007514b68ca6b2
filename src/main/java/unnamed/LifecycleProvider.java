package unnamed;

/**
 * A single accessor for the lifecycle object.
 */
public interface LifecycleProvider {
    a44 getLifecycle();
}
