/*
 * Contract for submitting Runnables and reporting whether threads are scarce.
 */
package unnamed;

public interface TaskDispatcher {
    boolean dispatch(Runnable runnable);

    boolean isLowOnThreads();
}
