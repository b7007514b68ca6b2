/*
 * Hands out the single serializer instance that reads and writes SharedEntryScene under the
 * VideoDetail serial name.
 */
package com.android.purebilibili.navigation3;

import kotlinx.serialization.KSerializer;

import unnamed.SharedEntryScene;

public final class BiliPaiNavKey$VideoDetail$Companion {
    public final KSerializer<SharedEntryScene> serializer() {
        return BiliPaiNavKey$VideoDetail$$serializer.INSTANCE;
    }
}
