/*
 * Runs a completion action on a RemoteControllerServer, chosen by kind. Kind 0 reports isDirect as
 * true, and its handleException cancels the state with its cancellation cause, first trying to
 * hand that cause to a reusable holder's claimed slot instead. Any other kind reports false and
 * only resumes the state with Unit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ContinuationHandler extends ErrorReporter2 {
    @Override
    final public boolean isDirect() {
        switch (this.kind) {
            default:
                return false;
            case 0:
                return true;
        }
    }
    @Override
    final public void handleException(Throwable e1) {
        switch (this.kind) {
            default:
                this.state.resumeWith(kotlin.Unit.INSTANCE);
                return;
            case 0:
                Throwable e = this.state.getCancellationCause(getParentJob());
                if (this.state.isReusable()) {
                    ContinuationHolder holder = (ContinuationHolder) this.state.delegate;
                    AtomicReferenceFieldUpdater updater = ContinuationHolder.REUSABLE_STATE;
                    retry: while (true) {
                        // A slot equal to CLAIMED takes the cause, and the method returns without
                        // cancelling. A slot that already holds a Throwable also returns. Any
                        // other value is cleared to null, and cancellation goes ahead.
                        Object current = updater.get(holder);
                        MarkerSymbol claimed = ReusableMarkers.CLAIMED;
                        if (kotlin.jvm.internal.Intrinsics.areEqual(current, claimed)) {
                            // hand the cause over to the claimed slot
                            do {
                                // The compare-and-set is retried only while the slot still reads
                                // CLAIMED; once another value appears, continue re-reads it from
                                // the top.
                                if (updater.compareAndSet(holder, claimed, e)) {
                                    return;
                                }
                            } while (updater.get(holder) == claimed);
                            continue;
                        }
                        if (current instanceof Throwable) {
                            return;
                        }
                        // The clear is retried while the slot keeps the value just read; if it
                        // changes, the outer loop classifies the new value again.
                        do {
                            if (updater.compareAndSet(holder, current, null)) {
                                break retry;
                            }
                        } while (updater.get(holder) == current);
                    }
                }
                this.state.cancel(e);
                // A reusable state keeps its child link; only a non-reusable one is detached after
                // cancel.
                if (this.state.isReusable() == false) this.state.detachChild();
                return;
        }
    }
    public final int kind;
    public final RemoteControllerServer state;
    public ContinuationHandler(RemoteControllerServer state, int kind) {
        super();
        this.kind = kind;
        this.state = state;
    }
}
