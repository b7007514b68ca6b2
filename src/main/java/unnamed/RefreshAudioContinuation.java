/*
 * Resumption state for PlayerViewModel.refreshPlaybackAudioForSpeedCompatibility; L$0, J$0 and Z$0
 * hold a PlaySuccess, a long and a boolean across suspension. invokeSuspend stores the result,
 * sets the sign bit of label and re-enters the method, returning its value unwrapped.
 */
package unnamed;

import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshAudioContinuation extends ContinuationImpl {
    public PlaySuccess L$0;
    public long J$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final PlayerViewModel this$0;

    public RefreshAudioContinuation(PlayerViewModel playerViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshPlaybackAudioForSpeedCompatibility(null, 0, 0L, false, this);
    }
}
