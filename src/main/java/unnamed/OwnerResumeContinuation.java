/*
 * Continuation that resumes VideoNoteRepository.submitNote_gIAlu_s. It stores the resumed result,
 * sets the sign bit of label and re-enters the method with itself. A suspension marker is passed
 * back as is; any other result is wrapped by ResultBox.of.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerResumeContinuation extends ContinuationImpl {
    public final VideoNoteRepository owner;
    public Object result;
    public int label;

    public OwnerResumeContinuation(VideoNoteRepository videoNoteRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = videoNoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objSubmitNoteInternal = this.owner.submitNote_gIAlu_s(null, this);
        return objSubmitNoteInternal == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objSubmitNoteInternal : ResultBox.of(objSubmitNoteInternal);
    }
}
