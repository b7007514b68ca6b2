/*
 * Resumes a continuation with a result, using its dispatcher when the continuation is a
 * ContinuationHolder. Such a holder is either handed to its dispatcher, queued on the current
 * thread's unconfined loop, or resumed in place inside that loop. In the last case cancellation is
 * checked first and the coroutine's thread context is set around the resume. Any other
 * continuation is resumed directly.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

public abstract class DispatchedKt {
    public static final FoldPosture UNDEFINED = new FoldPosture("UNDEFINED", 2);
    public static final FoldPosture REUSABLE_CLAIMED = new FoldPosture("REUSABLE_CLAIMED", 2);

    public static final void resumeCancellable(Object result, Continuation continuation) {
        if (continuation instanceof ContinuationHolder) {
            final ContinuationHolder holder = (ContinuationHolder) continuation;
            TaskDispatcher dispatcher = holder.dispatcher;
            Continuation delegate = holder.continuation;
            Object outcome = null;
            Throwable exception = Outcome.exceptionOrNull(result);
            if (exception == null) {
                outcome = result;
            } else {
                // A failure is stored as a FailedResult for the dispatched paths, while the
                // in-place path below passes the raw result.
                outcome = new FailedResult(exception, false);
            }
            // The holder carries the outcome and mode 1 until the dispatcher runs it.
            if (dispatcher.isDispatchNeeded(delegate.getContext())) {
                holder.result = outcome;
                holder.resumeMode = 1;
                dispatcher.dispatch(delegate.getContext(), holder);
                return;
            }
            final UnconfinedLoop loop = LoopProvider.obtain();
            // At a use count of 4294967296 or more, the holder is queued on the loop through
            // dispatchUnconfined rather than resumed on this stack.
            if (loop.useCount >= 4294967296L) {
                holder.result = outcome;
                holder.resumeMode = 1;
                loop.dispatchUnconfined(holder);
                return;
            }
            loop.incrementUseCount(true);
            try {
                CancellableTask job = (CancellableTask) delegate.getContext().get(AppHelper.ELEVEN_SCHEME);
                // An inactive job turns the resume into a failure that carries its cancellation
                // exception.
                if (job != null && !job.isActive()) {
                    holder.resumeWith(Failures.createFailure(job.getCancellationException()));
                } else {
                    Object countOrElement = holder.countOrElement;
                    CoroutineContext context = delegate.getContext();
                    Object state = StateHolderFactory.updateThreadContext(context, countOrElement);
                    ScopedState scopedState = state != StateHolderFactory.UNDEFINED ? EmptyCallback.startUndispatched(delegate, context, state) : null;
                    try {
                        delegate.resumeWith(result);
                    } finally {
                        // Restores the thread context unless startUndispatched returned a scope
                        // that reports it was not undispatched.
                        if (scopedState == null || scopedState.wasUndispatched()) {
                            StateHolderFactory.restoreThreadContext(context, state);
                        }
                    }
                }
                // Drains the events queued in the meantime until none remain. Errors go to
                // handleException, and the finally block keeps the use count balanced even when
                // this throws.
                do {
                } while (loop.processUnconfinedEvent());
            } catch (Throwable error) {
                holder.handleException(error);
            } finally {
                loop.decrementUseCount(true);
            }
        }
        else {
            continuation.resumeWith(result);
        }
    }
}
