/*
 * Hands callers the single shared LiveSiteRoomPage serializer INSTANCE instead of building a new
 * one.
 */
package com.android.purebilibili.feature.livesite;

import kotlinx.serialization.KSerializer;

import com.android.purebilibili.feature.livesite.LiveSiteRoomPage;

public final class LiveSiteRoomPage$Companion {
    public final KSerializer<LiveSiteRoomPage> serializer() {
        return LiveSiteRoomPage$$serializer.INSTANCE;
    }
}
