/*
 * Returns the single shared HuyaLine serializer, so every caller gets the same descriptor and
 * encode/decode logic.
 */
package com.android.purebilibili.feature.livesite.huya;

import kotlinx.serialization.KSerializer;

import unnamed.HuyaLine;

public final class HuyaLiveSite$HuyaLine$Companion {
    public final KSerializer<HuyaLine> serializer() {
        return HuyaLiveSite$HuyaLine$$serializer.INSTANCE;
    }
}
