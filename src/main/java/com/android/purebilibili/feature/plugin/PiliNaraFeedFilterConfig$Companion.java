/*
 * Gives callers PiliNaraFeedFilterConfig's serializer; serializer() always returns the shared
 * PiliNaraFeedFilterConfig$$serializer.INSTANCE.
 */
package com.android.purebilibili.feature.plugin;

import kotlinx.serialization.KSerializer;

import unnamed.PiliNaraFeedFilterConfig;

public final class PiliNaraFeedFilterConfig$Companion {
    public final KSerializer<PiliNaraFeedFilterConfig> serializer() {
        return PiliNaraFeedFilterConfig$$serializer.INSTANCE;
    }
}
