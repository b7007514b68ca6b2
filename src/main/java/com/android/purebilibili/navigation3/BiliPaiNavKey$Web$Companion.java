/*
 * Returns the single WebNavKey serializer instance, so every caller shares one descriptor.
 */
package com.android.purebilibili.navigation3;

import kotlinx.serialization.KSerializer;

import unnamed.WebNavKey;

public final class BiliPaiNavKey$Web$Companion {
    public final KSerializer<WebNavKey> serializer() {
        return BiliPaiNavKey$Web$$serializer.INSTANCE;
    }
}
