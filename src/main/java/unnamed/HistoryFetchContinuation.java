/*
 * Suspension state for HistoryViewModel.fetchItems. When resumed, it stores the result, sets the
 * sign bit of stateBits and calls fetchItems again with itself, which is the usual Kotlin
 * coroutine resume pattern.
 */
package unnamed;

import com.android.purebilibili.feature.list.HistoryViewModel;

import kotlin.coroutines.Continuation;

public final class HistoryFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int stateBits;
    public final HistoryViewModel viewModel;

    public HistoryFetchContinuation(HistoryViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE keeps the lower bits: for example, 2 becomes 0x80000002.
        this.stateBits |= Integer.MIN_VALUE;
        return this.viewModel.fetchItems(this);
    }
}
