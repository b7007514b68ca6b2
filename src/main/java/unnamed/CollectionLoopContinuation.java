/*
 * Suspension frame for BlockedUpImporter.importList: its fields keep the list, current item,
 * accumulator, iterator and counters alive between suspensions, and resuming re-enters importList
 * with this frame.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CollectionLoopContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List list;
    public ImportItem item;
    public Collection accumulator;
    public Iterator iterator;
    public Object current;
    public int count;
    public int index;
    public Object result;
    public int label;
    public final BlockedUpImporter owner;

    public CollectionLoopContinuation(BlockedUpImporter blockedUpImporter, kotlin.coroutines.jvm.internal.ContinuationImpl continuationFrame) {
        super(continuationFrame);
        this.owner = blockedUpImporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label flags a resumption, so importList knows it is continuing
        // rather than starting.
        this.label |= Integer.MIN_VALUE;
        return this.owner.importList(null, this);
    }
}
