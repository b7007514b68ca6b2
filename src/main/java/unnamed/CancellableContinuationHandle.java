/*
 * Wraps a cancellable continuation (delegate) together with a lock object of type j45 and forwards
 * most calls to the delegate unchanged. The two resume paths, c and i, take a Unit value and pass
 * the delegate a callback built from the lock and this handle. Both clear the lock's slot reached
 * through j45.s: c does so after a try-resume returns a token, and i does so before resuming.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CancellableContinuationHandle implements xz0, lt8 {
    public final j45 lock;
    public final yz0 delegate;

    public CancellableContinuationHandle(j45 lock, yz0 delegate) {
        this.lock = lock;
        this.delegate = delegate;
    }

    @Override
    public final boolean a() {
        return this.delegate.a();
    }

    @Override
    public final void b(qr6 node, int i) {
        this.delegate.b(node, i);
    }

    @Override
    public final e33 c(Object obj, Function3 function3) {
        kotlin.Unit unitValue = (kotlin.Unit) obj;
        j45 lock = this.lock;
        FollowingFooterContent handler = new FollowingFooterContent(lock, this);
        e33 token = this.delegate.E(unitValue, handler);
        // A null token means the delegate did not accept the resume, so the lock slot is left as
        // it was.
        if (token != null) {
            j45.s.set(lock, null);
        }
        return token;
    }

    @Override
    public final void d(Function1 function1) {
        this.delegate.d(function1);
    }

    @Override
    public final boolean e(Throwable th) {
        return this.delegate.e(th);
    }

    @Override
    public final CoroutineContext getContext() {
        // The coroutine context is the delegate's field p, read directly.
        return this.delegate.p;
    }

    @Override
    public final void i(Object obj, Function3 function3) {
        kotlin.Unit unitValue = (kotlin.Unit) obj;
        // The slot is cleared before the delegate resumes, so anything the resume runs already
        // sees it empty.
        j45.s.set(this.lock, null);
        LambdaDispatcher3 lambdaDispatcher3 = new LambdaDispatcher3(this.lock, this);
        yz0 delegate = this.delegate;
        delegate.B(delegate.n, unitValue, new FollowingFooterContent(lambdaDispatcher3, 5));
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final void m(Object obj) {
        this.delegate.m(obj);
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
