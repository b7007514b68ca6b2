/*
 * Returns the shared chat key serializer singleton instead of building a new one.
 */
package com.android.purebilibili.navigation3;

import kotlinx.serialization.KSerializer;

import unnamed.ChatKey;

public final class BiliPaiNavKey$Chat$Companion {
    public final KSerializer<ChatKey> serializer() {
        return BiliPaiNavKey$Chat$$serializer.INSTANCE;
    }
}
