/*
 * Returns the shared BiliPaiNavKey$OfflineVideoPlayer$$serializer INSTANCE as the KSerializer for
 * OfflineVideoPlayerKey values.
 */
package com.android.purebilibili.navigation3;

import kotlinx.serialization.KSerializer;

import unnamed.OfflineVideoPlayerKey;

public final class BiliPaiNavKey$OfflineVideoPlayer$Companion {
    public final KSerializer<OfflineVideoPlayerKey> serializer() {
        return BiliPaiNavKey$OfflineVideoPlayer$$serializer.INSTANCE;
    }
}
