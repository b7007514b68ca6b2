/*
 * Hands callers the serializer of DynamicDetailNavKey by returning the single shared
 * BiliPaiNavKey$DynamicDetail$$serializer.INSTANCE.
 */
package com.android.purebilibili.navigation3;

import kotlinx.serialization.KSerializer;

import unnamed.DynamicDetailNavKey;

public final class BiliPaiNavKey$DynamicDetail$Companion {
    public final KSerializer<DynamicDetailNavKey> serializer() {
        return BiliPaiNavKey$DynamicDetail$$serializer.INSTANCE;
    }
}
