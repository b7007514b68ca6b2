/*
 * Adapts one analytics callback into a ListenerSet.Event. The constructor fixes an event time, a
 * boolean and a kind. Each invoke casts the listener to AnalyticsListener and hands all three to
 * one of four static DefaultAnalyticsCollector methods, chosen by kind.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;
    public final int kind;

    public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, int kind, boolean flag) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object listenerArg) {
        // Kind picks the target: 0 goes to F, 1 to M, 2 to t0, and any other value, negative ones
        // included, falls through to U.
        switch (this.kind) {
            case 0:
                boolean firstFlag = this.flag;
                DefaultAnalyticsCollector.F(this.eventTime, firstFlag, (AnalyticsListener) listenerArg);
                return;
            case 1:
                boolean secondFlag = this.flag;
                DefaultAnalyticsCollector.M(this.eventTime, secondFlag, (AnalyticsListener) listenerArg);
                return;
            case 2:
                boolean thirdFlag = this.flag;
                DefaultAnalyticsCollector.t0(this.eventTime, thirdFlag, (AnalyticsListener) listenerArg);
                return;
            default:
                boolean otherFlag = this.flag;
                DefaultAnalyticsCollector.U(this.eventTime, otherFlag, (AnalyticsListener) listenerArg);
                return;
        }
    }
}
