/*
 * Hands out the eye-care config's serializer: always the one shared
 * EyeProtectionConfig$$serializer instance.
 */
package com.android.purebilibili.feature.plugin;

import kotlinx.serialization.KSerializer;

import unnamed.EyeProtectionConfig;

public final class EyeProtectionConfig$Companion {
    public final KSerializer<EyeProtectionConfig> serializer() {
        return EyeProtectionConfig$$serializer.INSTANCE;
    }
}
