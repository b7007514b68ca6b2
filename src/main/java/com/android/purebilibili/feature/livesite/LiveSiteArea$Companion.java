package com.android.purebilibili.feature.livesite;

import kotlinx.serialization.KSerializer;

import unnamed.LiveSiteArea;

public final class LiveSiteArea$Companion {
    /**
     * Always returns the one shared INSTANCE. No new serializer is created.
     */
    public final KSerializer<LiveSiteArea> serializer() {
        return LiveSiteArea$$serializer.INSTANCE;
    }
}
