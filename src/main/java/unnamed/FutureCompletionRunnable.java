/*
 * Copies a source future's result into its owner once the source finishes.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCompletionRunnable implements Runnable {
    public final SettableFutureBase owner;
    public final ListenableFuture future;

    public FutureCompletionRunnable(SettableFutureBase owner, ListenableFuture future) {
        this.owner = owner;
        this.future = future;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SettableFutureBase owner = this.owner;
        // The owner holds this runnable as a placeholder; any other value means it was completed
        // some other way. Only a successful compare-and-set from this placeholder triggers
        // completion, so completion runs once.
        if (owner.value != this) {
            return;
        }
        Object result = SettableFutureBase.getFutureValue(this.future);
        if (SettableFutureBase.ATOMIC_HELPER.casValue(owner, this, result)) {
            SettableFutureBase.complete(owner, false);
        }
    }
}
