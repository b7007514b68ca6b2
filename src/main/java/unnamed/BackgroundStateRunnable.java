/*
 * A Runnable that passes one stored argument to one of two static BackgroundThreadStateHandler
 * helpers, chosen by kind, along with the handler.
 */
package unnamed;

import androidx.media3.common.util.BackgroundThreadStateHandler;

public final class BackgroundStateRunnable implements Runnable {
    public final int kind;
    public final BackgroundThreadStateHandler handler;
    public final Object argument;

    public BackgroundStateRunnable(BackgroundThreadStateHandler backgroundThreadStateHandler, Object obj, int i) {
        this.kind = i;
        this.handler = backgroundThreadStateHandler;
        this.argument = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.argument;
        BackgroundThreadStateHandler backgroundThreadStateHandler = this.handler;
        // Kind 0 calls b, and every other value, not just 1, calls c.
        switch (i) {
            case 0:
                BackgroundThreadStateHandler.b(backgroundThreadStateHandler, obj);
                return;
            default:
                BackgroundThreadStateHandler.c(backgroundThreadStateHandler, obj);
                return;
        }
    }
}
