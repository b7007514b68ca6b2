/*
 * Runs a d0 job around a uw0 channel. b, f, g, h, iterator, j and l forward directly to the
 * channel, while job events are pushed into it: a0 passes a failure to o.k, b0 calls o.i(null),
 * and cancellation reaches the channel before the job's own r. registerHandler lets at most one
 * handler claim the channel's atomic slot uw0.u.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;

public final class ty5 extends d0 implements AnimationSpecHolder, SingleEventFlow {
    public final uw0 o;

    public ty5(CoroutineContext coroutineContext, uw0 channel) {
        super(coroutineContext, true);
        this.o = channel;
    }

    @Override
    public final void a0(Throwable th, boolean z) {
        // The failure goes to the channel first, and only when o.k returns false and z is false is
        // it also passed to PurebiliUtils.x with field n.
        if (!this.o.k(th, false) && !z) {
            PurebiliUtils.x(this.n, th);
        }
    }

    @Override
    public final Object b(Object obj) {
        return this.o.b(obj);
    }

    @Override
    public final void b0(Object obj) {
        this.o.i(null);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        if (isCancelled()) {
            return;
        }
        // A null request is replaced by an ly3 built from u() and this job, so s always receives a
        // non-null exception.
        if (cancellationException == null) {
            cancellationException = new ly3(u(), null, this);
        }
        s(cancellationException);
    }

    public final void registerHandler(KeyNavLambda keyNavLambda) {
        uw0 channel = this.o;
        channel.getClass();
        // The slot changes only through compareAndSet: an empty slot takes the handler and
        // returns; ww0.q is swapped to ww0.r and the handler is invoked once with channel.q();
        // ww0.r or a different handler leads to an error report.
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = uw0.u;
        while (true) {
            if (atomicReferenceFieldUpdater.compareAndSet(channel, null, keyNavLambda)) {
                return;
            }
            // If the first swap failed but the slot reads null again, the outer loop retries the
            // install.
            if (atomicReferenceFieldUpdater.get(channel) != null) {
                while (true) {
                    Object obj = atomicReferenceFieldUpdater.get(channel);
                    FoldPosture foldPosture = ww0.q;
                    if (obj == foldPosture) {
                        // A lost race from ww0.q re-reads the slot in the inner loop rather than
                        // giving up.
                        if (atomicReferenceFieldUpdater.compareAndSet(channel, foldPosture, ww0.r)) {
                            keyNavLambda.invoke(channel.q());
                            return;
                        }
                    } else if (obj == ww0.r) {
                        ErrorReporter.stateError("Another handler was already registered and successfully invoked");
                        return;
                    } else {
                        Object obj2 = obj;
                        ErrorMessages.failWith(obj2, "Another handler is already registered: ");
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final Object f(FlowCombineLambda flowCombineLambda) {
        uw0 channel = this.o;
        channel.getClass();
        return uw0.C(channel, flowCombineLambda);
    }

    @Override
    public final ContentHolder g() {
        return this.o.g();
    }

    @Override
    public final Object h() {
        return this.o.h();
    }

    @Override
    public final pw0 iterator() {
        uw0 channel = this.o;
        channel.getClass();
        return new pw0(channel);
    }

    @Override
    public final Object j(Continuation continuation) {
        return this.o.j(continuation);
    }

    @Override
    public final Object l(Object obj, Continuation continuation) {
        return this.o.l(obj, continuation);
    }

    @Override
    public final void s(CancellationException cancellationException) {
        // The channel receives the exception with flag true before r runs on the job, so the
        // channel sees the cancellation first.
        this.o.k(cancellationException, true);
        r(cancellationException);
    }
}
