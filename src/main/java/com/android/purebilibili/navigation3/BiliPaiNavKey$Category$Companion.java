/*
 * Returns the one shared category key serializer rather than a fresh instance.
 */
package com.android.purebilibili.navigation3;

import kotlinx.serialization.KSerializer;

import unnamed.CategoryKey2;

public final class BiliPaiNavKey$Category$Companion {
    public final KSerializer<CategoryKey2> serializer() {
        return BiliPaiNavKey$Category$$serializer.INSTANCE;
    }
}
