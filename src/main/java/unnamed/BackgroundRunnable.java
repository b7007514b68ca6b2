/*
 * Wraps a Runnable and runs it in a mode fixed at construction. Mode 0 catches any Exception from
 * the task and logs it under the Executor tag instead of letting it propagate, while other modes
 * run the task directly. toString forwards to the task for modes 1 and 2 and uses the default
 * Object form otherwise.
 */
package unnamed;

public final class BackgroundRunnable implements Runnable {
    public final int mode;
    public final Runnable task;

    public BackgroundRunnable(int mode, Runnable task) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        Runnable runnable = this.task;
        switch (this.mode) {
            case 0:
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    android.util.Log.e("Executor", "Background execution failure.", e);
                    return;
                }
            case 1:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }

    public final String toString() {
        int mode = this.mode;
        Runnable runnable = this.task;
        switch (mode) {
            case 1:
                return runnable.toString();
            case 2:
                return runnable.toString();
            default:
                return super.toString();
        }
    }
}
