/*
 * A continuation for Repository.fetch. On resume it stores the result, sets the top bit of label,
 * and calls fetch again with itself as the continuation. A suspension marker is returned as it is,
 * and any other value is boxed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class OwnerResumeContinuation2 extends ContinuationImpl {
    public final Repository repository;
    public Object result;
    public int label;

    public OwnerResumeContinuation2(Repository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed in, so the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        Object fetched = this.repository.fetch(0, 0L, 0L, this, null);
        // The suspension marker passes through unchanged; any other result is wrapped in Result.
        return fetched == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? fetched : ResultBox.of(fetched);
    }
}
