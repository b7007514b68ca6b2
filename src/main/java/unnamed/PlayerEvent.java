/*
 * Carries an index and two objects and serves both as a listener-set event and as a task. As an
 * event, kind 0 forwards an analytics event time and media item to DefaultAnalyticsCollector.m0,
 * and any other kind forwards two position infos to SimpleBasePlayer.D. As a task, execute ignores
 * kind and reads the objects as a session holder and a period key.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class PlayerEvent implements ListenerSet.Event, EventTask {
    public final int kind;
    public final int index;
    public final Object first;
    public final Object second;

    public PlayerEvent(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int index) {
        this.kind = 1;
        this.index = index;
        this.first = positionInfo;
        this.second = positionInfo2;
    }

    /**
     * Takes index before kind; the objects must have the types that invoke or execute will cast
     * them to.
     */
    public PlayerEvent(int index, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    /**
     * Passes index plus one to updatePeriod, so an index of 2 arrives as 3.
     */
    @Override
    public Object execute() {
        SessionHolder holder = (SessionHolder) this.first;
        MediaPeriodKey periodKey = (MediaPeriodKey) this.second;
        ((HandlerHolder) holder.handler).updatePeriod(periodKey, this.index + 1, false);
        return null;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.m0((AnalyticsListener.EventTime) this.first, (MediaItem) this.second, this.index, (AnalyticsListener) listener);
                return;
            default:
                Player.PositionInfo positionInfo = (Player.PositionInfo) this.first;
                Player.PositionInfo positionInfo2 = (Player.PositionInfo) this.second;
                Player.Listener playerListener = (Player.Listener) listener;
                int index = this.index;
                SimpleBasePlayer.D(index, positionInfo, positionInfo2, playerListener);
                return;
        }
    }
}
