/*
 * Supplies serializer() for JsModuleConfig through the shared BiliPaiJsModule$$serializer
 * instance.
 */
package com.android.purebilibili.core.plugin.js;

import kotlinx.serialization.KSerializer;

import unnamed.JsModuleConfig;

public final class BiliPaiJsModule$Companion {
    public final KSerializer<JsModuleConfig> serializer() {
        return BiliPaiJsModule$$serializer.INSTANCE;
    }
}
