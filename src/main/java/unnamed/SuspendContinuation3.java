/*
 * A continuation for BlacklistRepository.fetchBlacklist_IoAF18A. invokeSuspend stores the result,
 * sets the sign bit of label the way Kotlin state machines mark a resumed call, and calls the
 * fetch again with itself. A suspended marker is passed through unchanged, and any other value is
 * wrapped by ResultBox.of.
 */
package unnamed;

public final class SuspendContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BlacklistRepository repository;

    public SuspendContinuation3(BlacklistRepository blacklistRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = blacklistRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objFetchBlacklist = this.repository.fetchBlacklist_IoAF18A(this);
        return objFetchBlacklist == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchBlacklist : ResultBox.of(objFetchBlacklist);
    }
}
