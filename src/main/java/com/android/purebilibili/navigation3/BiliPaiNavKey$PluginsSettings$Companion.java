/*
 * Returns the single PluginsSettings serializer object, so every serializer() call hands out the
 * same INSTANCE.
 */
package com.android.purebilibili.navigation3;

import kotlinx.serialization.KSerializer;

import unnamed.BiliPaiNavKey$PluginsSettings;

public final class BiliPaiNavKey$PluginsSettings$Companion {
    public final KSerializer<BiliPaiNavKey$PluginsSettings> serializer() {
        return BiliPaiNavKey$PluginsSettings$$serializer.INSTANCE;
    }
}
