package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final BilibiliApiRepository owner;

    public ResultContinuation4(BilibiliApiRepository repository, ContinuationImpl continuation) {
        super(continuation);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the high bit of label, then re-enters fetchDynamicDetail. A suspension marker
        // passes straight through; any other value is wrapped in Result.
        label |= 0x80000000;
        Object value = owner.fetchDynamicDetail(0, 0L, this);
        if (value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return ResultBox.of(value);
    }
}
