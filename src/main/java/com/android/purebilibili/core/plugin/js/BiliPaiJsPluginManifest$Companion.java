/*
 * Companion accessor returning the shared BiliPaiJsPluginManifest$$serializer.INSTANCE rather than
 * creating a new serializer.
 */
package com.android.purebilibili.core.plugin.js;

import kotlinx.serialization.KSerializer;


public final class BiliPaiJsPluginManifest$Companion {
    public final KSerializer<BiliPaiJsPluginManifest> serializer() {
        return BiliPaiJsPluginManifest$$serializer.INSTANCE;
    }
}
