/*
 * Registers one event handler per origin string on top of a shared AppMeasurementSdk and returns a
 * DateTimeProvider when registration succeeds. Handlers live in a concurrent map keyed by origin,
 * so a later call for an origin that already has a handler gets null.
 */
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsInterop implements AnalyticsBridge {
    public static volatile AnalyticsInterop instance;
    public final AppMeasurementSdk appMeasurementSdk;
    public final ConcurrentHashMap handlersByOrigin;

    public AnalyticsInterop(AppMeasurementSdk appMeasurementSdk) {
        ArgChecks.notNull(appMeasurementSdk);
        this.appMeasurementSdk = appMeasurementSdk;
        this.handlersByOrigin = new ConcurrentHashMap<>();
    }

    /**
     * Returns null when the origin is excluded, already has a handler, or is neither "fiam" nor
     * "clx". Only those two origins get a handler, built from the SDK and the caller's listener
     * and stored under the origin before a new DateTimeProvider is returned. For example, a second
     * call with "fiam" finds the stored handler and returns null.
     */
    public final DateTimeProvider createInterop(InteropListener listener, String origin) {
        Object handler;
        if (!AnalyticsOrigins.EXCLUDED.contains(origin)) {
            if (!origin.isEmpty() && this.handlersByOrigin.containsKey(origin) && this.handlersByOrigin.get(origin) != null) {
                return null;
            }
            if ("fiam".equals(origin)) {
                handler = new FiamEventHandler(this.appMeasurementSdk, listener);
            } else if ("clx".equals(origin)) {
                handler = new TypedDelegate(this.appMeasurementSdk, listener);
            } else {
                handler = null;
            }
            if (handler == null) {
                return null;
            }
            this.handlersByOrigin.put(origin, handler);
            return new DateTimeProvider();
        }
        return null;
    }
}
