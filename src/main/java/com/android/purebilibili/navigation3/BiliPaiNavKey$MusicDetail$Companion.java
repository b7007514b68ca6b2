/*
 * Returns the shared BiliPaiNavKey$MusicDetail$$serializer INSTANCE as the KSerializer for
 * MusicDetailKey.
 */
package com.android.purebilibili.navigation3;

import kotlinx.serialization.KSerializer;

import unnamed.MusicDetailKey;

public final class BiliPaiNavKey$MusicDetail$Companion {
    public final KSerializer<MusicDetailKey> serializer() {
        return BiliPaiNavKey$MusicDetail$$serializer.INSTANCE;
    }
}
