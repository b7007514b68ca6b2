/*
 * A continuation frame for BlacklistRepository.resume that holds the list, index and count it
 * keeps across suspensions. invokeSuspend stores the result and sets label's sign bit, the usual
 * marker that separates a resumption from a fresh call, then re-enters resume.
 */
package unnamed;

import java.util.List;

public final class ResumeContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List savedList;
    public int savedIndex;
    public int savedCount;
    public Object result;
    public int label;
    public final BlacklistRepository repository;

    public ResumeContinuation2(BlacklistRepository blacklistRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuationFrame) {
        super(continuationFrame);
        this.repository = blacklistRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BlacklistRepository.resume(this.repository, this);
    }
}
