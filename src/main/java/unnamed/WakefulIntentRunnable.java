/*
 * Runnable that finishes one wakeful intent on a service: when the service's onStopJob accepts the
 * start id, it logs completion and hands the intent to handleIntent.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;

public final class WakefulIntentRunnable implements Runnable {
    public final Intent intent;
    public final TypedDelegate holder;
    public final ResourceProvider logger;
    public final int startId;

    public WakefulIntentRunnable(final TypedDelegate delegate, final int startId, final ResourceProvider logger, final Intent intent) {
        this.holder = delegate;
        this.startId = startId;
        this.logger = logger;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // holder.target must be a Service that also implements JobServiceHandler, or the casts
        // below throw.
        final Service service = (Service)this.holder.target;
        final int startId = this.startId;
        if (((JobServiceHandler)service).onStopJob(startId)) {
            this.logger.verbose.logWithValue(startId, "Local AppMeasurementService processed last upload request. StartId");
            ResourceProvider hostLogger = AppMeasurementHost.getInstance(service, null, null, null).logger;
            // The host logger must pass checkInitialized before its completion message is logged.
            AppMeasurementHost.checkInitialized(hostLogger);
            hostLogger.verbose.log("Completed wakeful intent.");
            ((JobServiceHandler)service).handleIntent(this.intent);
        }
    }
}
