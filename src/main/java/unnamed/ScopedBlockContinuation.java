/*
 * Runs a two-argument block once as a coroutine step, passing retryCallback as the block's first
 * argument and this continuation as its second, then returns the block's result when resumed.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScopedBlockContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
     public int label;

     public final Function2 tokenHolder;

     public final Continuation retryCallback;

    public ScopedBlockContinuation(Continuation completion, CoroutineContext context, Function2 block, Continuation receiver) {
        super(completion, context);
        this.tokenHolder = block;
        this.retryCallback = receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.label) {


            case 0:
                // label moves to 1 before the call, so that if the block suspends, the later
                // resume takes the case 1 path.
                this.label = 1;
                ResultKt.throwOnFailure($result);
                Function2 block = this.tokenHolder;
                return block.invoke(this.retryCallback, this);

            case 1:

                this.label = 2;
                ResultKt.throwOnFailure($result);
                return $result;

            default:
                // A resume after label has reached 2 is reported as an already completed
                // coroutine.
                Errors.illegalState("This coroutine had already completed");
                break;
        }
        return null;
    }

}
