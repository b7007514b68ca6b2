package com.android.purebilibili.feature.plugin.googlecast;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;
import java.util.List;

import unnamed.CastExtraOptions;
import unnamed.CastExtraSettings;
import unnamed.CastMediaOptions;
import unnamed.CastOptions;
import unnamed.Failures;
import unnamed.LaunchOptions;
import unnamed.SessionProvider;

@StabilityInferred(parameters = 1)
public final class CastOptionsProvider {
    /**
     * Always returns null, so no additional session providers are offered.
     */
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        return null;
    }

    public CastOptions getCastOptions(Context context) {
        ArrayList namespaces = new ArrayList<>();
        LaunchOptions launchOptions = new LaunchOptions();
        ArrayList extraItems = new ArrayList<>();
        // Options are built only when CastOptions.F is non-null; otherwise the failure below is
        // reported.
        CastMediaOptions castMediaOptions = CastOptions.F;
        if (castMediaOptions != null) {
            CastExtraOptions extraOptions = CastOptions.D;
            CastExtraSettings extraSettings = CastOptions.E;
            // 0.05000000074505806 is the float 0.05f widened to double.
            return new CastOptions("CC1AD845", namespaces, false, launchOptions, true, castMediaOptions, true,
                    0.05000000074505806, false, false, false, extraItems, true, false, extraOptions, extraSettings,
                    false, false);
        }
        // Default media options are required; report the failure
        Failures.fail("use Optional.orNull() instead of Optional.or(null)");
        // Callers get null if Failures.fail returns.
        return null;
    }
}
