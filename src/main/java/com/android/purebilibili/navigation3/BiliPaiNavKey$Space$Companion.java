/*
 * Provides the space key's serializer by returning the shared generated serializer singleton.
 */
package com.android.purebilibili.navigation3;

import kotlinx.serialization.KSerializer;

import unnamed.SpaceNavKey;

public final class BiliPaiNavKey$Space$Companion {
    public final KSerializer<SpaceNavKey> serializer() {
        return BiliPaiNavKey$Space$$serializer.INSTANCE;
    }
}
