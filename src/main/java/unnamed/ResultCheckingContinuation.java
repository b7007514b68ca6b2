package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultCheckingContinuation extends ft1 {
    public ResultCheckingContinuation(gu1 context, Continuation continuation) {
        super(context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object output) {
        wv1.L(output);
        return output;
    }
}
