/*
 * Resumption frame for SearchRepository.searchUsers. On resume it re-enters that method with
 * itself as the continuation and wraps a completed value.
 */
package unnamed;

public final class SuspendStateMachine3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SearchRepository repository;

    public SuspendStateMachine3(SearchRepository searchRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        SearchRepository searchRepository = this.repository;
        Object objSearchUsers = searchRepository.searchUsers_0E7RQCE(0, null, this);
        // A COROUTINE_SUSPENDED marker is passed back up unchanged, and any other value is wrapped
        // by ResultBox.of before returning.
        if (objSearchUsers == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objSearchUsers;
        }
        return ResultBox.of(objSearchUsers);
    }
}
