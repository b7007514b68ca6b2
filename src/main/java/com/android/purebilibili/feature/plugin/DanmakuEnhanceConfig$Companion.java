/*
 * Returns the shared DanmakuEnhanceConfig$$serializer.INSTANCE, so every caller gets the same
 * serializer object.
 */
package com.android.purebilibili.feature.plugin;

import kotlinx.serialization.KSerializer;



public final class DanmakuEnhanceConfig$Companion {
    public final KSerializer<DanmakuEnhanceConfig> serializer() {
        return DanmakuEnhanceConfig$$serializer.INSTANCE;
    }
}
