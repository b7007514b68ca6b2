/*
 * Returns the shared BiliPaiNavKey$NativeMusic$$serializer INSTANCE as the KSerializer for
 * NativeMusicNavKey.
 */
package com.android.purebilibili.navigation3;

import kotlinx.serialization.KSerializer;

import unnamed.NativeMusicNavKey;

public final class BiliPaiNavKey$NativeMusic$Companion {
    public final KSerializer<NativeMusicNavKey> serializer() {
        return BiliPaiNavKey$NativeMusic$$serializer.INSTANCE;
    }
}
