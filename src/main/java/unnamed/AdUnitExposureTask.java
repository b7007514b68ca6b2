/*
 * Reports the start or end of an ad unit's exposure to the reporter held by the shared ad context,
 * choosing between the two calls by kind when trackExposure runs.
 */
package unnamed;

public final class AdUnitExposureTask extends AdTask {
    public final int kind;
    public final String adUnitId;
    public final AdContext adContext;

    public AdUnitExposureTask(AdContext adContext, String adUnitId, int kind) {
        super(adContext, true);
        this.kind = kind;
        this.adUnitId = adUnitId;
        this.adContext = adContext;
    }

    @Override
    public final void trackExposure() {
        // Only kind 0 begins exposure; any other value, not just 1, ends it.
        switch (this.kind) {
            case 0: {
                AdReporter reporter = this.adContext.reporter;
                AdChecks.checkNotNull(reporter);
                reporter.beginAdUnitExposure(this.adUnitId, this.immediate);
                return;
            }
            default: {
                AdReporter reporter = this.adContext.reporter;
                AdChecks.checkNotNull(reporter);
                reporter.endAdUnitExposure(this.adUnitId, this.immediate);
                return;
            }
        }
    }
}
