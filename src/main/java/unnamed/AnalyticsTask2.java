/*
 * Runs one of three calls on the reporter of the given AdContext, chosen by kind, and answers a
 * waiting callback when cancelled. Every branch of execute reads origin.reporter and passes it to
 * Preconditions.check before calling it. The first constructor fixes kind 2, the screen update,
 * and rejects a null context. The second constructor takes kind and payload as given, so the
 * caller must pair them.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class AnalyticsTask2 extends AdTask {
    /**
     * 0 clears a conditional user property with a Bundle payload, 1 fetches properties into a
     * ConditionalPropertyCallback, and any other value sets the current screen from a ScreenInfo.
     */
    public final int kind;
    /**
     * The runtime type must match kind, because execute and cancel cast it without checking; a
     * mismatch throws ClassCastException.
     */
    public final Object payload;
    public final AdContext origin;
    public final String eventName;
    public final String key;

    public AnalyticsTask2(AdContext adContext, ScreenInfo screenInfo, String str, String str2) {
        super(adContext, true);
        this.kind = 2;
        this.payload = screenInfo;
        this.eventName = str;
        this.key = str2;
        Objects.requireNonNull(adContext);
        this.origin = adContext;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                AdReporter adReporter = this.origin.reporter;
                Preconditions.check(adReporter);
                adReporter.clearConditionalUserProperty(this.eventName, this.key, (Bundle) this.payload);
                break;
            case 1:
                AdReporter adReporter2 = this.origin.reporter;
                Preconditions.check(adReporter2);
                adReporter2.getConditionalUserProperties(this.eventName, this.key, (ConditionalPropertyCallback) this.payload);
                break;
            default:
                AdReporter adReporter3 = this.origin.reporter;
                Preconditions.check(adReporter3);
                // timestamp is not declared in this class, so it is a field inherited through
                // AdTask.
                adReporter3.setCurrentScreenByScionActivityInfo((ScreenInfo) this.payload, this.eventName, this.key, timestamp);
                break;
        }
    }

    @Override
    public void cancel() {
        switch (this.kind) {
            case 1:
                ((ConditionalPropertyCallback) this.payload).onResult(null);
                break;
            default:
                break;
        }
    }

    /**
     * Unlike the first constructor, this one does not null-check adContext and does not fix kind.
     */
    public AnalyticsTask2(AdContext adContext, String str, String str2, Object obj, int i) {
        super(adContext, true);
        this.kind = i;
        this.eventName = str;
        this.key = str2;
        this.payload = obj;
        this.origin = adContext;
    }
}
