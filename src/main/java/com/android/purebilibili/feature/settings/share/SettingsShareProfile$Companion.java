/*
 * Returns the one shared serializer object, so callers can encode and decode SettingsShareProfile
 * through kotlinx.serialization.
 */
package com.android.purebilibili.feature.settings.share;

import kotlinx.serialization.KSerializer;

import unnamed.SettingsShareProfile;

public final class SettingsShareProfile$Companion {
    public final KSerializer<SettingsShareProfile> serializer() {
        return SettingsShareProfile$$serializer.INSTANCE;
    }
}
