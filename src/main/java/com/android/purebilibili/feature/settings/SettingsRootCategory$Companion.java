/*
 * Returns the SettingsCategory3 serializer taken from the cached serializer delegate held on
 * SettingsCategory3.
 */
package com.android.purebilibili.feature.settings;

import kotlinx.serialization.KSerializer;

import unnamed.SettingsCategory3;

public final class SettingsRootCategory$Companion {
    public final KSerializer<SettingsCategory3> serializer() {
        return (KSerializer) SettingsCategory3.$cachedSerializer$delegate.getValue();
    }
}
