/*
 * Gives callers the shared AdFilterConfig serializer object through serializer().
 */
package com.android.purebilibili.feature.plugin;

import kotlinx.serialization.KSerializer;

import unnamed.AdFilterConfig;

public final class AdFilterConfig$Companion {
    public final KSerializer<AdFilterConfig> serializer() {
        return AdFilterConfig$$serializer.INSTANCE;
    }
}
