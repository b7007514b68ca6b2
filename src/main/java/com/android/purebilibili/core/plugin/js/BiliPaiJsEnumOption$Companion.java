/*
 * Returns the shared serializer singleton for JsEnumOptionData, since its private constructor
 * prevents making another.
 */
package com.android.purebilibili.core.plugin.js;

import kotlinx.serialization.KSerializer;

import unnamed.JsEnumOptionData;

public final class BiliPaiJsEnumOption$Companion {
    public final KSerializer<JsEnumOptionData> serializer() {
        return BiliPaiJsEnumOption$$serializer.INSTANCE;
    }
}
