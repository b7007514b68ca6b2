/*
 * Callable that runs one of five tasks on a stored target, chosen by kind. The tasks are: running
 * an EmojiFontLoaderTask, opening a SharedPreferences file, building a SessionImpl, a client-side
 * worker check that ends in an exception, or clearing a pending value under a lock.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object target;

    /**
     * Always builds a kind 3 task; candidate and str are not stored.
     */
    public TaskCallable(ClientHandle lockMsg, NavigationRequest candidate, String str) {
        this.kind = 3;
        this.target = lockMsg;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                ((EmojiFontLoaderTask) this.target).run();
                return null;
            case 1:
                // Mode 0 is Context.MODE_PRIVATE.
                return ((Context) this.target).getSharedPreferences("google_sdk_flags", 0);
            case 2:
                return new SessionImpl(((SessionState) this.target).state);
            case 3:
                ClientHandle clientHandle = (ClientHandle) this.target;
                // If the worker checks return normally, the call still ends in
                // IllegalStateException.
                clientHandle.connection.ensureInitialized();
                WorkerHolder holder = clientHandle.connection.holder;
                ServiceChecks.requireInitialized(holder);
                holder.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            default:
                FiamEventHandler fiamEventHandler = (FiamEventHandler) this.target;
                // pending is set to null while holding the ticker's lock, so this write is ordered
                // with other blocks synchronized on that lock.
                synchronized (((TickerUpdater) fiamEventHandler.ticker).lock) {
                    fiamEventHandler.pending = null;
                }
                return null;
        }
    }

    /**
     * General constructor. kind picks the branch in call, and target must be the type that branch
     * casts to, or call throws ClassCastException.
     */
    public TaskCallable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
