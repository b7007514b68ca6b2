/*
 * Holds the suspended state of DelayHelper.fetchPaged, keeping its iterator, text, index, offset
 * and cursor between suspensions. On resume it stores the result, sets the label's sign bit and
 * calls fetchPaged again with this continuation.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagedSuspendContinuation extends ContinuationImpl {
    public final DelayHelper owner;
    public Object result;
    public int label;
    public Iterator iterator;
    public String text;
    public int index;
    public long offset;
    public SearchBarInitiator cursor;

    public PagedSuspendContinuation(final DelayHelper owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags the state machine as resuming from a suspension.
        this.label |= Integer.MIN_VALUE;
        // The placeholder arguments are not the real inputs; the resumed call reads its state from
        // this object.
        return this.owner.fetchPaged(null, 0L, 0, null, this);
    }
}
