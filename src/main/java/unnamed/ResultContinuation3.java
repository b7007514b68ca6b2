/*
 * Continuation for SearchRepository.ultimateFallback: on resume it records the result, flags label
 * and calls that method again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchRepository repository;

    public ResultContinuation3(SearchRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, so label 1 becomes 0x80000001; Kotlin coroutine state
        // machines read that bit as a resumed call.
        this.label |= Integer.MIN_VALUE;
        Object fallback = this.repository.ultimateFallback(null, null, null, 0, 0, this);
        // The suspension marker is returned as is. Any other result is wrapped in Result.
        return fallback == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? fallback : ResultBox.of(fallback);
    }
}
