/*
 * Returns the AdFilterReasonType serializer held in serializerHolder, read through getValue and
 * cast to KSerializer.
 */
package com.android.purebilibili.feature.plugin;

import kotlinx.serialization.KSerializer;

import com.android.purebilibili.feature.plugin.AdFilterReasonType;

public final class AdFilterReasonType$Companion {
    public final KSerializer<AdFilterReasonType> serializer() {
        return (KSerializer) AdFilterReasonType.serializerHolder.getValue();
    }
}
