/*
 * Returns the single shared HuyaBitRate serializer, so every caller gets the same descriptor and
 * encode/decode logic.
 */
package com.android.purebilibili.feature.livesite.huya;

import kotlinx.serialization.KSerializer;

import unnamed.HuyaBitRate;

public final class HuyaLiveSite$HuyaBitRate$Companion {
    public final KSerializer<HuyaBitRate> serializer() {
        return HuyaLiveSite$HuyaBitRate$$serializer.INSTANCE;
    }
}
