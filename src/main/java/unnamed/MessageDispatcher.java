/*
 * Handler.Callback that forwards each message to a static handler of the object in target, chosen
 * by kind: 0 to 4 go to ConcatenatingMediaSource, ConcatenatingMediaSource2, DownloadManager,
 * ListenerSet and PlayerNotificationManager, and any other kind goes to StuckPlayerDetector.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.StuckPlayerDetector;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource2;
import androidx.media3.ui.PlayerNotificationManager;

public final class MessageDispatcher implements Handler.Callback {
    public final Object target;
    public final int kind;

    public MessageDispatcher(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch(this.kind) {
            case 0: {
                return ConcatenatingMediaSource.b(((ConcatenatingMediaSource)this.target), message);
            }
            case 1: {
                return ConcatenatingMediaSource2.b(((ConcatenatingMediaSource2)this.target), message);
            }
            case 2: {
                return DownloadManager.b(((DownloadManager)this.target), message);
            }
            case 3: {
                return ListenerSet.b(((ListenerSet)this.target), message);
            }
            case 4: {
                return PlayerNotificationManager.a(((PlayerNotificationManager)this.target), message);
            }
            default: {
                return StuckPlayerDetector.a(((StuckPlayerDetector)this.target), message);
            }
        }
    }
}
