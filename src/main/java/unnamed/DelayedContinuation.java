/*
 * Continuation for a suspended fetchLikeCount call: when resumed, it stores the incoming result
 * and calls the repository's fetchLikeCount again with 0L, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class DelayedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BilibiliApiRepository repository;

    public DelayedContinuation(BilibiliApiRepository bilibiliApiRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = bilibiliApiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label tells the re-entered call that it is resuming this continuation
        // rather than starting fresh.
        this.label |= 0x80000000;
        Object likeCount = this.repository.fetchLikeCount(0L, this);
        // The suspension marker passes through as is. Any other result is wrapped in Result.
        return likeCount == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? likeCount : ResultBox.of(likeCount);
    }
}
