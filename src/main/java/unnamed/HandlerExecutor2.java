/*
 * Executor that runs every task by posting it to a media3 HandlerWrapper, so tasks run on that
 * handler's thread instead of the caller's.
 */
package unnamed;

import androidx.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

public final class HandlerExecutor2 implements Executor {
    public final int selector;
    public final HandlerWrapper handler;

    public HandlerExecutor2(HandlerWrapper handler, int selector) {
        this.selector = selector;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Both branches post the runnable to the handler, so every selector value behaves the
        // same.
        switch (this.selector) {
            case 0:
                this.handler.post(runnable);
                return;
            default:
                this.handler.post(runnable);
                return;
        }
    }
}
