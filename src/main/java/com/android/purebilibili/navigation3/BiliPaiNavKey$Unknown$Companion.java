/*
 * Returns the shared UnknownNavKey serializer singleton, so callers never build their own
 * instance.
 */
package com.android.purebilibili.navigation3;

import kotlinx.serialization.KSerializer;

import unnamed.UnknownNavKey;

public final class BiliPaiNavKey$Unknown$Companion {
    public final KSerializer<UnknownNavKey> serializer() {
        return BiliPaiNavKey$Unknown$$serializer.INSTANCE;
    }
}
