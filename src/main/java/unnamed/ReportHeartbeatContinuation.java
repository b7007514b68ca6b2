/*
 * Continuation frame for the player view model's suspending heartbeat report. On resume it stores
 * the result, marks the label and re-enters reportPlaybackHeartbeatSnapshot with this frame, so
 * the suspending function can restore its state.
 */
package unnamed;

import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportHeartbeatContinuation extends ContinuationImpl {

    public int resumeLabel;

    public Object result;

    public PlaybackHeartbeatSnapshot heartbeatState;

    public final PlayerViewModel model;

    public ReportHeartbeatContinuation(PlayerViewModel model, Continuation continuation) {

        super(continuation);

        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;

        // The sign bit tells the re-entered function that this frame is being resumed rather than
        // newly created.
        this.resumeLabel |= Integer.MIN_VALUE;

        return this.model.reportPlaybackHeartbeatSnapshot(false, null, this);
    }
}
