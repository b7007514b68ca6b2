/*
 * Hands out the one shared serializer instance for bangumi detail keys, so callers never build
 * their own.
 */
package com.android.purebilibili.navigation3;

import kotlinx.serialization.KSerializer;

import unnamed.BangumiDetailKey;

public final class BiliPaiNavKey$BangumiDetail$Companion {
    public final KSerializer<BangumiDetailKey> serializer() {
        return BiliPaiNavKey$BangumiDetail$$serializer.INSTANCE;
    }
}
