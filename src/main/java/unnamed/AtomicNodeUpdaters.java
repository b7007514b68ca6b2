/*
 * Implements the node and signal field operations of AbstractQueuedSync by delegating to five
 * AtomicReferenceFieldUpdater instances supplied at construction. The two setters use lazySet
 * writes, while the compare-and-set methods loop on their updater until the swap lands or the
 * field no longer holds the expected value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicNodeUpdaters extends AbstractQueuedSync {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater prevUpdater;
    public final AtomicReferenceFieldUpdater waiterUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;

    public AtomicNodeUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater prevUpdater,
            AtomicReferenceFieldUpdater waiterUpdater, AtomicReferenceFieldUpdater stateUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.prevUpdater = prevUpdater;
        this.waiterUpdater = waiterUpdater;
        this.stateUpdater = stateUpdater;
    }

    @Override
    public final void setNext(QueueNode node, QueueNode next) {
        // lazySet is an ordered store without a full volatile fence, so another thread may still
        // see the old next link for a while after this returns.
        this.nextUpdater.lazySet(node, next);
    }

    @Override
    public final void setThread(QueueNode node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }

    @Override
    public final boolean casWaiter(CompletableSignal future, Waiter expect, Waiter update) {
        // Returns true once the swap succeeds; a failed swap is retried only while a re-read still
        // shows expect, compared by reference, and any other value ends the loop with false.
        while (!this.waiterUpdater.compareAndSet(future, expect, update)) {
            if (this.waiterUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casState(CompletableSignal future, Object expect, Object update) {
        while (!this.stateUpdater.compareAndSet(future, expect, update)) {
            if (this.stateUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casNext(CompletableSignal future, QueueNode expect, QueueNode update) {
        while (!this.prevUpdater.compareAndSet(future, expect, update)) {
            if (this.prevUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }
}
