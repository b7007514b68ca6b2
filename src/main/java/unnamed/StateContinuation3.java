/*
 * Continuation for OwnerRepository.refresh that keeps a spilled PendingEntry in L$0 across
 * suspension.
 */
package unnamed;

public final class StateContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PendingEntry L$0;
    public Object result;
    public final OwnerRepository this$0;
    public int label;

    public StateContinuation3(OwnerRepository $receiver, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // refresh is static and receives the repository explicitly; the flagged label makes it
        // resume rather than restart.
        return OwnerRepository.refresh(this.this$0, this);
    }
}
