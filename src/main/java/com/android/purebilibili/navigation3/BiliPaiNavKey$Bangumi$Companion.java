/*
 * Exposes the shared BangumiNavKey serializer singleton through serializer(), so callers reach it
 * via the companion.
 */
package com.android.purebilibili.navigation3;

import kotlinx.serialization.KSerializer;

import unnamed.BangumiNavKey;

public final class BiliPaiNavKey$Bangumi$Companion {
    public final KSerializer<BangumiNavKey> serializer() {
        return BiliPaiNavKey$Bangumi$$serializer.INSTANCE;
    }
}
