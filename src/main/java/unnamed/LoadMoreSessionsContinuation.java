/*
 * Stores the suspended state of InboxViewModel.loadMoreSessionsFromCursor and re-enters that
 * method when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.android.purebilibili.feature.message.InboxViewModel;

import kotlin.coroutines.Continuation;

public final class LoadMoreSessionsContinuation extends ContinuationImpl {
    public InboxUiState L$0;
    public int I$0;
    public int label;
    public long cursorState;
    public final InboxViewModel viewModel;
    public Object result;

    public LoadMoreSessionsContinuation(InboxViewModel inboxViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = inboxViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resuming, keeping the state
        // index in the low bits.
        this.label |= Integer.MIN_VALUE;
        // Passes null and zeros in place of the original arguments, together with this
        // continuation.
        return this.viewModel.loadMoreSessionsFromCursor(null, 0L, 0, this);
    }
}
