/*
 * Hands callers the single shared LiveSiteStream serializer INSTANCE instead of building a new
 * one.
 */
package com.android.purebilibili.feature.livesite;

import kotlinx.serialization.KSerializer;

import com.android.purebilibili.feature.livesite.LiveSiteStream;

public final class LiveSiteStream$Companion {
    public final KSerializer<LiveSiteStream> serializer() {
        return LiveSiteStream$$serializer.INSTANCE;
    }
}
