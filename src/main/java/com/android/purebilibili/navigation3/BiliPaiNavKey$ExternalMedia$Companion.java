/*
 * Returns the single shared serializer of ExternalMediaNavKey,
 * BiliPaiNavKey$ExternalMedia$$serializer.INSTANCE, to callers.
 */
package com.android.purebilibili.navigation3;

import kotlinx.serialization.KSerializer;

import unnamed.ExternalMediaNavKey;

public final class BiliPaiNavKey$ExternalMedia$Companion {
    public final KSerializer<ExternalMediaNavKey> serializer() {
        return BiliPaiNavKey$ExternalMedia$$serializer.INSTANCE;
    }
}
