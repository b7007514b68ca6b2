/*
 * Returns the single shared BiliPaiNavKey$JsPluginContent$$serializer.INSTANCE as the serializer
 * of JsPluginContent.
 */
package com.android.purebilibili.navigation3;

import kotlinx.serialization.KSerializer;

import unnamed.JsPluginContent;

public final class BiliPaiNavKey$JsPluginContent$Companion {
    public final KSerializer<JsPluginContent> serializer() {
        return BiliPaiNavKey$JsPluginContent$$serializer.INSTANCE;
    }
}
