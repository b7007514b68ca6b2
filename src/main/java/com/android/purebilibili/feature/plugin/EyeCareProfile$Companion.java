/*
 * Returns the shared EyeCareProfile$$serializer.INSTANCE, so the same serializer object is used
 * everywhere.
 */
package com.android.purebilibili.feature.plugin;

import kotlinx.serialization.KSerializer;

import unnamed.EyeCareProfile;

public final class EyeCareProfile$Companion {
    public final KSerializer<EyeCareProfile> serializer() {
        return EyeCareProfile$$serializer.INSTANCE;
    }
}
