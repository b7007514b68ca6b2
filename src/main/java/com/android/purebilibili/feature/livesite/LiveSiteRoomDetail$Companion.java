/*
 * Returns the single shared LiveSiteRoomDetail$$serializer instance as the KSerializer for
 * LiveSiteRoomDetail values.
 */
package com.android.purebilibili.feature.livesite;

import kotlinx.serialization.KSerializer;

import unnamed.LiveSiteRoomDetail;

public final class LiveSiteRoomDetail$Companion {
    public final KSerializer<LiveSiteRoomDetail> serializer() {
        return LiveSiteRoomDetail$$serializer.INSTANCE;
    }
}
