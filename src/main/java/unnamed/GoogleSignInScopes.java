/*
 * Holds a shared ApiFeatures built from 0 and constructs profile and email Scope objects when the
 * class loads.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleSignInScopes {
    public static final ApiFeatures DEFAULT_OPTIONS = new ApiFeatures(0);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
