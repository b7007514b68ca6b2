/*
 * Supplies the serializer() entry point for BiliPaiJsMediaStream, returning the shared
 * BiliPaiJsMediaStream$$serializer instance.
 */
package com.android.purebilibili.core.plugin.js;

import kotlinx.serialization.KSerializer;

import com.android.purebilibili.core.plugin.js.BiliPaiJsMediaStream;

public final class BiliPaiJsMediaStream$Companion {
    public final KSerializer<BiliPaiJsMediaStream> serializer() {
        return BiliPaiJsMediaStream$$serializer.INSTANCE;
    }
}
