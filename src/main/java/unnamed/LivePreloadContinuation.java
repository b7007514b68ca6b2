/*
 * Suspension state for LivePlayerViewModel.preloadLiveRoomMessages. When resumed, it stores the
 * result, sets the top bit of stateBits and calls that method again with itself.
 */
package unnamed;

import com.android.purebilibili.feature.live.LivePlayerViewModel;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class LivePreloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long roomId;
    public List messages;
    public Object result;
    public int stateBits;
    public final LivePlayerViewModel viewModel;

    public LivePreloadContinuation(LivePlayerViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is added without clearing the label bits, so 1 becomes 0x80000001. The call
        // always passes 0L as the room argument.
        this.stateBits |= Integer.MIN_VALUE;
        return this.viewModel.preloadLiveRoomMessages(0L, this);
    }
}
