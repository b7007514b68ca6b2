/*
 * Supplies the serializer() entry point for BiliPaiJsParam, returning the shared
 * BiliPaiJsParam$$serializer instance.
 */
package com.android.purebilibili.core.plugin.js;

import kotlinx.serialization.KSerializer;

import com.android.purebilibili.core.plugin.js.BiliPaiJsParam;

public final class BiliPaiJsParam$Companion {
    public final KSerializer<BiliPaiJsParam> serializer() {
        return BiliPaiJsParam$$serializer.INSTANCE;
    }
}
