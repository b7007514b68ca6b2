/*
 * Holds the suspended state of the owner's loadPage call: its fields keep that call's locals, such
 * as the page, keys, item lists, iterators, timings and counters, across suspension points, and
 * invokeSuspend resumes it.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;
import java.util.List;

public final class PageLoadContinuation extends ContinuationImpl {
    public final DelayHelper owner;
    public int label;
    public Object result;
    public SearchBarInitiator page;
    public String pageKey;
    public String pageToken;
    public List loadedItems;
    public List resultItems;
    public List pendingItems;
    public long startTime;
    public long elapsedTime;
    public int index;
    public int total;
    public int count;
    public int retryCount;
    public boolean cancelled;
    public boolean done;
    public Iterator resultIterator;
    public Iterator pendingIterator;

    public PageLoadContinuation(DelayHelper delayHelper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = delayHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so loadPage takes its state from this
        // object and ignores the placeholder null and zero arguments passed below.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPage(null, 0L, 0, null, null, this);
    }
}
