/*
 * Returns the single shared BiliPaiNavKey$Live$$serializer INSTANCE as the KSerializer for
 * LiveNavKey values.
 */
package com.android.purebilibili.navigation3;

import kotlinx.serialization.KSerializer;

import unnamed.LiveNavKey;

public final class BiliPaiNavKey$Live$Companion {
    public final KSerializer<LiveNavKey> serializer() {
        return BiliPaiNavKey$Live$$serializer.INSTANCE;
    }
}
