/*
 * Companion accessor that hands out the shared BiliPaiJsRuntime$HttpResponse$$serializer.INSTANCE
 * for JsHttpResponse.
 */
package com.android.purebilibili.core.plugin.js;

import kotlinx.serialization.KSerializer;

import unnamed.JsHttpResponse;

public final class BiliPaiJsRuntime$HttpResponse$Companion {
    public final KSerializer<JsHttpResponse> serializer() {
        return BiliPaiJsRuntime$HttpResponse$$serializer.INSTANCE;
    }
}
