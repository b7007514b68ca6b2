/*
 * Declares a broadcast receiver whose onReceive does nothing; the tracing initializer reads this
 * component's enabled state to turn tracing on.
 */
package androidx.tracing.profiler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ConnectedProfilerTracingEnabledReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
    }
}
