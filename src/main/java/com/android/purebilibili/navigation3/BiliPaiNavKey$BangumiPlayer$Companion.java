/*
 * Returns the shared bangumi player key serializer instead of creating a new one on each call.
 */
package com.android.purebilibili.navigation3;

import kotlinx.serialization.KSerializer;

import unnamed.BangumiPlayerKey;

public final class BiliPaiNavKey$BangumiPlayer$Companion {
    public final KSerializer<BangumiPlayerKey> serializer() {
        return BiliPaiNavKey$BangumiPlayer$$serializer.INSTANCE;
    }
}
