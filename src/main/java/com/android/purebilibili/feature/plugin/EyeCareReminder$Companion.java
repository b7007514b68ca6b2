/*
 * Returns the shared EyeCareReminder$$serializer.INSTANCE, so every caller uses the same
 * serializer object.
 */
package com.android.purebilibili.feature.plugin;

import kotlinx.serialization.KSerializer;

import unnamed.EyeCareReminder;

public final class EyeCareReminder$Companion {
    public final KSerializer<EyeCareReminder> serializer() {
        return EyeCareReminder$$serializer.INSTANCE;
    }
}
