/*
 * Serves as the continuation frame for BangumiFollowUtils.fetchFollowPage: on resume it stores the
 * result, sets the sign bit of resumeFlags and calls fetchFollowPage again with itself.
 */
package unnamed;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallState extends ContinuationImpl {
    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public int fourthInt;
    public int fifthInt;
    public Set savedSet;
    public PageRequest savedRequest;
    public IntHolder savedCounter;
    public FlagHolder savedFlag;
    public Object result;
    public int resumeFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of
        // resumeFlags.
        this.resumeFlags |= Integer.MIN_VALUE;
        return BangumiFollowUtils.fetchFollowPage(0, null, 0, 0, null, this);
    }

    public SuspendingCallState(Continuation continuation) {
        super(continuation);
    }
}
