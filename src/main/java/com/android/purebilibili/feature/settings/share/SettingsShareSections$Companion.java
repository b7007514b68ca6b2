/*
 * Companion accessor that returns the single shared SettingsShareSections$$serializer instance.
 */
package com.android.purebilibili.feature.settings.share;

import kotlinx.serialization.KSerializer;

import unnamed.SettingsShareSections;

public final class SettingsShareSections$Companion {
    public final KSerializer<SettingsShareSections> serializer() {
        return SettingsShareSections$$serializer.INSTANCE;
    }
}
