/*
 * Returns the shared serializer singleton for the audio mode key, which is held in RawTimeRange.
 */
package com.android.purebilibili.navigation3;

import kotlinx.serialization.KSerializer;

import unnamed.RawTimeRange;

public final class BiliPaiNavKey$AudioMode$Companion {
    public final KSerializer<RawTimeRange> serializer() {
        return BiliPaiNavKey$AudioMode$$serializer.INSTANCE;
    }
}
