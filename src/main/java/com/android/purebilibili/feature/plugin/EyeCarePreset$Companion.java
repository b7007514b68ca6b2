/*
 * Supplies the EyeCarePreset serializer by reading the value held in EyeCarePreset.serializerLazy
 * and casting it to KSerializer.
 */
package com.android.purebilibili.feature.plugin;

import kotlinx.serialization.KSerializer;

import unnamed.EyeCarePreset;

public final class EyeCarePreset$Companion {
    public final KSerializer<EyeCarePreset> serializer() {
        return (KSerializer) EyeCarePreset.serializerLazy.getValue();
    }
}
