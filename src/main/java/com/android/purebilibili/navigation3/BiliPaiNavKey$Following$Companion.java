/*
 * Returns BiliPaiNavKey$Following$$serializer.INSTANCE as the one serializer of FollowingNavKey.
 */
package com.android.purebilibili.navigation3;

import kotlinx.serialization.KSerializer;

import unnamed.FollowingNavKey;

public final class BiliPaiNavKey$Following$Companion {
    public final KSerializer<FollowingNavKey> serializer() {
        return BiliPaiNavKey$Following$$serializer.INSTANCE;
    }
}
