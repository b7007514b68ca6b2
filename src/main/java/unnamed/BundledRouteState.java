/*
 * Snapshot of a navigation request in Bundle form: from() turns a NavigationRequest's params into
 * a Bundle, and toRequest() rebuilds a request around a copy of that Bundle, keeping name, origin
 * and both times unchanged.
 */
package unnamed;

import android.os.Bundle;

public final class BundledRouteState {
    public final String name;
    public final String origin;
    public final Bundle params;
    public final long startTime;
    public final long endTime;

    /**
     * Times come first and the two strings last, name before origin; swapping the two strings
     * still compiles but exchanges the fields.
     */
    public BundledRouteState(long j, long j2, Bundle bundle, String str, String str2) {
        this.name = str;
        this.origin = str2;
        this.params = bundle;
        this.startTime = j;
        this.endTime = j2;
    }

    public static BundledRouteState from(NavigationRequest navigationRequest) {
        String str = navigationRequest.name;
        String str2 = navigationRequest.origin;
        Bundle bundle = navigationRequest.params.toBundle();
        return new BundledRouteState(navigationRequest.startTime, navigationRequest.endTime, bundle, str, str2);
    }

    public final NavigationRequest toRequest() {
        Bundle bundle = this.params;
        // Copy the bundle so the request does not share it with this state
        return new NavigationRequest(this.name, new BundleWrapper(new Bundle(bundle)), this.origin, this.startTime, this.endTime);
    }

    @Override
    public final String toString() {
        String string = this.params.toString();
        // Example: origin home and name detail give origin=home,name=detail,params= followed by
        // the Bundle's own text.
        return "origin=" + this.origin + ",name=" + this.name + ",params=" + string;
    }
}
