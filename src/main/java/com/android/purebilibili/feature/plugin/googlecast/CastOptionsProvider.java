/*
 * Supplies the Google Cast framework with this app's cast configuration through the
 * OptionsProvider callbacks, building the options fresh on each call from default launch and media
 * settings, with session resume and reconnection turned on.
 */
package com.android.purebilibili.feature.plugin.googlecast;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

@StabilityInferred(parameters = 1)
public final class CastOptionsProvider implements OptionsProvider {
    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // No session providers are added beyond the ones the cast framework already has.
        return null;
    }

    /**
     * Each call builds a new CastOptions, which also sets a volume step of 0.05 for the legacy
     * volume setting.
     */
    @Override
    public CastOptions getCastOptions(Context context) {
        // Left empty, so no custom message namespaces are declared to the receiver.
        ArrayList namespaces = new ArrayList<>();
        // Launch options are used as constructed, with no fields changed.
        LaunchOptions launchOptions = new LaunchOptions();
        // The cast framework's default media options (its media session and notification).
        CastMediaOptions castMediaOptions = new CastMediaOptions.Builder().build();
        // The default media receiver, the saved session resumed, the receiver left running when a session ends.
        return new CastOptions.Builder().setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID).setSupportedNamespaces(namespaces)
                .setStopReceiverApplicationWhenEndingSession(false).setLaunchOptions(launchOptions).setResumeSavedSession(true)
                .setCastMediaOptions(castMediaOptions).setEnableReconnectionService(true)
                .setVolumeDeltaBeforeIceCreamSandwich(0.05000000074505806).build();
    }
}
