package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;
import java.util.List;

/**
 * Continuation frame for SearchRepository.searchMerged. The spill fields hold that call's locals
 * while it is suspended.
 */
public final class ResumableCall extends ContinuationImpl {
    public String textSpill;
    public SearchSource sourceSpill;
    public List listSpill;
    public BitmapHolder holderSpill;
    public Iterator iteratorSpill;
    public int intSpill;
    public int secondIntSpill;
    public Object result;
    public int label;
    public final SearchRepository repository;

    public ResumableCall(SearchRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed through this continuation.
        this.label |= 0x80000000;
        Object outcome = this.repository.searchMerged_hUnOzRk(null, null, null, 0, 0, this);
        // COROUTINE_SUSPENDED is returned as is so the caller keeps waiting. Any other outcome is
        // wrapped in Result.
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBox.of(outcome);
    }
}
