/*
 * Completion handler for one job in a group that is awaited together. On failure it resumes the
 * shared continuation with the error and disposes the group's handlers. On normal completion it
 * counts down the group's pending counter, and the last job to finish resumes the continuation
 * with all results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AwaitAllNode
extends ErrorReporter2 {
    /**
     * Gives atomic access to _disposer$volatile, which is read only on the failure path.
     */
    public static final AtomicReferenceFieldUpdater disposerUpdater = AtomicReferenceFieldUpdater.newUpdater(AwaitAllNode.class, Object.class, "_disposer$volatile");
    private volatile Object _disposer$volatile;
    public final AwaitAllGroup state;
    public final ScreenshotContinuation continuation;
    public CoroutineJob handle;

    public AwaitAllNode(AwaitAllGroup group, ScreenshotContinuation screenshotContinuation) {
        this.state = group;
        this.continuation = screenshotContinuation;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancel(Throwable th) {
        if (th != null) {
            FoldPosture token = this.continuation.tryResumeWithFailure(new FailedResult(th, false), null);
            // A null token means the continuation was already resumed, so only the first failure
            // completes it and disposes the handlers.
            if (token != null) {
                this.continuation.completeResume(token);
                HandlerDisposer disposer = (HandlerDisposer)disposerUpdater.get(this);
                if (disposer != null) {
                    disposer.disposeAll();
                }
            }
        } else {
            int index;
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = AwaitAllGroup.pendingUpdater;
            AwaitAllGroup group = this.state;
            // Only the call that takes the counter to zero builds the result: with three jobs, the
            // first two decrements give 2 and 1 and do nothing.
            if (atomicIntegerFieldUpdater.decrementAndGet(group) == 0) {
                ma2[] deferredArray = group.deferreds;
                ArrayList<Object> arrayList = new ArrayList<Object>(deferredArray.length);
                int length = deferredArray.length;
                for (index = 0; index < length; ++index) {
                    ma2 deferred = deferredArray[index];
                    // Results follow the order of the deferreds array, not the order in which jobs
                    // finished.
                    arrayList.add(deferred.k());
                }
                this.continuation.resumeWith(arrayList);
            }
        }
    }
}
