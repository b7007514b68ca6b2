/*
 * Bundles what consent reporting needs: a client bound to the usage-reporting API with no options,
 * a timeout in milliseconds, and a handler on the main looper. The constructor only wires these
 * together and sends nothing itself.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class AnalyticsConsentManager {
    public static final DebugLogger LOGGER = new DebugLogger("AnalyticsConsent", null);
    public final CastApiClient consentClient;
    public final DelayedHandler mainHandler;
    public final long timeoutMillis;

    public AnalyticsConsentManager(Context context, long j) {
        Object api = CastApiClient.ClientTelemetryApi;
        SharedKeyObject sharedKeyObject = new SharedKeyObject();
        ServiceApi usageReportingApi = UsageReportingApiHolder.USAGE_REPORTING_API;
        ClientOptions noOptions = ClientOptions.NO_OPTIONS;
        this.consentClient = new CastApiClient(context, usageReportingApi, sharedKeyObject, noOptions);
        this.timeoutMillis = j;
        Looper mainLooper = Looper.getMainLooper();
        // The handler is tied to the main looper, so anything posted to it runs on the UI thread.
        this.mainHandler = new DelayedHandler(mainLooper, 4);
    }
}
