/*
 * Base type whose subclasses implement execute; it also holds two shared NoOpCallback instances.
 */
package unnamed;

public abstract class TaskHolder {
    public static final NoOpCallback mainLock = new NoOpCallback();
    public static final NoOpCallback ioLock = new NoOpCallback();

    public abstract void execute();
}
