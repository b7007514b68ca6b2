/*
 * Abstract base that declares two no-argument hooks, onStarted and onFinished, for subclasses to
 * implement.
 */
package unnamed;

public abstract class AsyncCallbacks {

    public abstract void onStarted();

    public abstract void onFinished();
}
