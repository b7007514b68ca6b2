/*
 * Runnable that, when run, passes its stored event task to the stored result listener.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final ResultListener listener;
    public final EventTask payload;

    public CallbackRunnable(ResultListener resultListener, EventTask eventTask, int i) {
        this.kind = i;
        this.listener = resultListener;
        this.payload = eventTask;
    }

    @Override
    public final void run() {
        // Both branches make the same onResult call with the same payload, so the kind value does
        // not change behavior.
        switch (this.kind) {
            case 0:
                this.listener.onResult(this.payload);
                return;
            default:
                this.listener.onResult(this.payload);
                return;
        }
    }
}
