/*
 * Resumes a suspended RemoteRepository.fetch call: it stores the result, flags the label, calls
 * fetch again with itself, and wraps any non-suspended return in a ResultBox.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteRepository repository;

    public FetchContinuation4(RemoteRepository remoteRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = remoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object obj = this.repository.fetch(0, 0L, this);
        // If fetch suspends again, the suspension marker is returned unwrapped so the caller
        // suspends too.
        if (obj == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return ResultBox.of(obj);
    }
}
