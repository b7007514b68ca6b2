/*
 * Returns the single shared HuyaPlayData serializer, so every caller gets the same descriptor and
 * encode/decode logic.
 */
package com.android.purebilibili.feature.livesite.huya;

import kotlinx.serialization.KSerializer;

import unnamed.HuyaPlayData;

public final class HuyaLiveSite$HuyaPlayData$Companion {
    public final KSerializer<HuyaPlayData> serializer() {
        return HuyaLiveSite$HuyaPlayData$$serializer.INSTANCE;
    }
}
