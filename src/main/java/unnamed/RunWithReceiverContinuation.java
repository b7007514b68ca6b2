/*
 * Single-use continuation that runs a two-argument block, passing completion as the first argument
 * and itself as the continuation. It returns the block's result directly, or the later result when
 * resumed.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RunWithReceiverContinuation extends RestrictedContinuationBase {
    public int label;
    public final Function2 $block;
    public final Continuation $completion;

    public RunWithReceiverContinuation(Continuation continuation, Continuation continuation2, Function2 function2) {
        super(continuation);
        this.$block = function2;
        this.$completion = continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Label 0 starts the block and moves to 1. Label 1 means the block suspended and is
        // resuming, so the result is returned after a failure check and the label moves to 2. Any
        // other label throws.
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                this.label = 2;
                ResultKt.throwOnFailure(obj);
                return obj;
            }
            ErrorReporter.throwIllegalState("This coroutine had already completed");
            return null;
        }
        this.label = 1;
        ResultKt.throwOnFailure(obj);
        Function2 function2 = this.$block;
        MathUtils.checkArity(2, function2);
        return function2.invoke(this.$completion, this);
    }
}
