package com.android.purebilibili.core.plugin.js;

import kotlinx.serialization.KSerializer;

import unnamed.EntryKind;

public final class BiliPaiJsPluginManifest$Companion {
    /**
     * Returns the one shared serializer instance for the manifest type.
     */
    public final KSerializer<EntryKind> serializer() {
        return BiliPaiJsPluginManifest$$serializer.INSTANCE;
    }
}
