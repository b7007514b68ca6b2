/*
 * Suspension frame for VideoNoteRepository.loadNoteSummary; resuming re-enters that method with
 * this frame and hands back its outcome.
 */
package unnamed;

public final class ResultWrapContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final VideoNoteRepository owner;

    public ResultWrapContinuation2(VideoNoteRepository videoNoteRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = videoNoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loadNoteSummary = this.owner.loadNoteSummary(0L, this);
        // A suspension marker passes through unwrapped; a finished value is boxed in an Outcome
        // for the caller.
        if (loadNoteSummary == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loadNoteSummary;
        }
        return new Outcome(loadNoteSummary);
    }
}
