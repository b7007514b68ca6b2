/*
 * Continuation frame for EmojiMetadataHolder.load: on resume it stores the result, sets the sign
 * bit of label to mark a resumed call, and re-enters load with itself.
 */
package unnamed;

public final class ResumableSuspendImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final EmojiMetadataHolder stateMachine;
    public LockHandle pendingFrame;

    public ResumableSuspendImpl(EmojiMetadataHolder holder, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.stateMachine = holder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.load(this);
    }
}
