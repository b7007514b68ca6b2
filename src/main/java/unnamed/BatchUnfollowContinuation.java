/*
 * Resumption state for FollowingListViewModel.batchUnfollow. invokeSuspend keeps the value it is
 * resumed with and calls batchUnfollow again with null and this object. Its public fields give
 * slots for an iterator, a set, a user, ints and a list.
 */
package unnamed;

import com.android.purebilibili.data.model.response.FollowingUser;
import com.android.purebilibili.feature.following.FollowingListViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;

public final class BatchUnfollowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FollowingListViewModel this$0;
    public Iterator L$0;
    public Set L$1;
    public FollowingUser L$2;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public IntHolder L$3;
    public List L$4;
    public Object result;
    public int label;

    public BatchUnfollowContinuation(FollowingListViewModel vm, Continuation continuation) {
        super(continuation);
        this.this$0 = vm;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set here; its low bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.batchUnfollow(null, this);
    }
}
