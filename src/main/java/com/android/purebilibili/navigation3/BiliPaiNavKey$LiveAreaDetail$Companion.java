/*
 * Returns the shared BiliPaiNavKey$LiveAreaDetail$$serializer INSTANCE as the KSerializer for
 * LiveAreaDetailKey values.
 */
package com.android.purebilibili.navigation3;

import kotlinx.serialization.KSerializer;

import unnamed.LiveAreaDetailKey;

public final class BiliPaiNavKey$LiveAreaDetail$Companion {
    public final KSerializer<LiveAreaDetailKey> serializer() {
        return BiliPaiNavKey$LiveAreaDetail$$serializer.INSTANCE;
    }
}
