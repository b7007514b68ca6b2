/*
 * Coroutine continuation for InboxViewModel.fetchSpaceUserInfo: it keeps the state-machine fields
 * and, on resume, enters that method again with itself.
 */
package unnamed;

import com.android.purebilibili.feature.message.InboxViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSpaceUserInfoContinuation extends ContinuationImpl {
    public long savedId;
    public Object result;
    public int label;
    public final InboxViewModel viewModel;

    public FetchSpaceUserInfoContinuation(InboxViewModel inboxViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = inboxViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this entry as a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchSpaceUserInfo(0L, this);
    }
}
