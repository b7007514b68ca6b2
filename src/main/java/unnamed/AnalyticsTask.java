/*
 * Defers one call on an AdContext's reporter as an AdTask. An integer kind picks the call, and an
 * untyped payload carries its argument. When run executes, it reads the owner's reporter, rejects
 * a null reporter with NullPointerException, casts the payload to the type that kind expects and
 * makes the matching call. A payload of the wrong type fails with ClassCastException only when run
 * executes, not at construction.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class AnalyticsTask extends AdTask {
    /**
     * Picks the branch in run: 0 conditional user property, 1 measurement enabled, 2 batch upload,
     * 3 health-data log, and any other value listener registration.
     */
    public final int kind;
    public final Object payload;
    public final AdContext owner;

    /**
     * Always builds a kind-1 task, so run passes the Boolean to setMeasurementEnabled; a null
     * context is rejected here rather than when run executes.
     */
    public AnalyticsTask(AdContext adContext, Boolean bool) {
        super(adContext, true);
        this.kind = 1;
        this.payload = bool;
        Objects.requireNonNull(adContext);
        this.owner = adContext;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.payload;
        final AdContext adContext = this.owner;
        switch (i) {
            case 0:
                Bundle bundle = (Bundle) obj;
                AdReporter adReporter = adContext.reporter;
                java.util.Objects.requireNonNull(adReporter);
                // Kinds 0 and 1 also forward the timestamp inherited from AdTask.
                adReporter.setConditionalUserProperty(bundle, this.timestamp);
                return;
            case 1:
                Boolean enabled = (Boolean) obj;
                AdReporter adReporter2 = adContext.reporter;
                java.util.Objects.requireNonNull(adReporter2);
                adReporter2.setMeasurementEnabled(enabled, this.timestamp);
                return;
            case 2:
                UploadBatches uploadBatches = (UploadBatches) obj;
                AdReporter adReporter3 = adContext.reporter;
                java.util.Objects.requireNonNull(adReporter3);
                adReporter3.retrieveAndUploadBatches(new BatchUploadCallback(this, uploadBatches));
                return;
            case 3:
                Exception exc = (Exception) obj;
                AdReporter adReporter4 = adContext.reporter;
                java.util.Objects.requireNonNull(adReporter4);
                // The payload must be an Exception; it is wrapped as the first detail, and the
                // other two details are wrapped nulls.
                adReporter4.logHealthData(5, "Error with data collection. Data lost.", new BinderCasts(exc), new BinderCasts(null), new BinderCasts(null));
                return;
            default:
                // Reached for every kind other than 0 to 3, including negative values.
                EventHandlerStub eventHandlerStub = (EventHandlerStub) obj;
                AdReporter adReporter5 = adContext.reporter;
                java.util.Objects.requireNonNull(adReporter5);
                adReporter5.registerOnMeasurementEventListener(eventHandlerStub);
                return;
        }
    }

    /**
     * The caller picks kind and must supply a matching payload; this constructor does not
     * null-check the context.
     */
    public AnalyticsTask(AdContext adContext, Object obj, int i) {
        super(adContext, true);
        this.kind = i;
        this.payload = obj;
        this.owner = adContext;
    }

    public AnalyticsTask(AdContext adContext, Exception exc) {
        // Only this constructor passes false to the superclass; the other two pass true.
        super(adContext, false);
        this.kind = 3;
        this.payload = exc;
        this.owner = adContext;
    }
}
