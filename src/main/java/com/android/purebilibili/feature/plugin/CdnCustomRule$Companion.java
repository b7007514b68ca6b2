/*
 * Gives callers CdnCustomRule's serializer; serializer() always returns the shared
 * CdnCustomRule$$serializer.INSTANCE.
 */
package com.android.purebilibili.feature.plugin;

import kotlinx.serialization.KSerializer;

import unnamed.CdnCustomRule;

public final class CdnCustomRule$Companion {
    public final KSerializer<CdnCustomRule> serializer() {
        return CdnCustomRule$$serializer.INSTANCE;
    }
}
