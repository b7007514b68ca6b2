/*
 * Two thin adapters. DelegatingContinuation only hands its host to AdapterBase.
 * DelegatingContinuationVariant is a Continuation that reports a fixed CoroutineContext but
 * forwards every resumption to a wrapped delegate. The variant also exposes that delegate as its
 * caller frame when the delegate implements CallerFrame, and null otherwise.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class DelegatingContinuation extends AdapterBase {
    public DelegatingContinuation(AdapterHost host) {
        super(host);
    }
}

final class DelegatingContinuationVariant implements Continuation, CallerFrame {
    public final Continuation delegate;
    public final CoroutineContext context;

    public DelegatingContinuationVariant(CoroutineContext context, Continuation delegate) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation delegate = this.delegate;
        return delegate instanceof CallerFrame ? ((CallerFrame)delegate) : null;
    }

    @Override  // kotlin.coroutines.Continuation
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override  // kotlin.coroutines.Continuation
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }
}
