/*
 * Holds one shared TaskExecutor and one SerializerMode, each created once when the class loads.
 */
package unnamed;

public abstract class DefaultInstances {
    public static final TaskExecutor defaultAdapter = new TaskExecutor();

    public static final SerializerMode defaultSerializer = new SerializerMode(3);
}
