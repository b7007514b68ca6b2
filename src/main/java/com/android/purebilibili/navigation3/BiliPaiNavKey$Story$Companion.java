/*
 * Provides the story key's serializer through the single shared generated serializer.
 */
package com.android.purebilibili.navigation3;

import kotlinx.serialization.KSerializer;

import unnamed.StoryNavKey;

public final class BiliPaiNavKey$Story$Companion {
    public final KSerializer<StoryNavKey> serializer() {
        return BiliPaiNavKey$Story$$serializer.INSTANCE;
    }
}
