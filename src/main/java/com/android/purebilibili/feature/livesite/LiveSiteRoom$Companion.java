/*
 * Returns the single shared LiveSiteRoom$$serializer instance as the KSerializer for LiveSiteRoom
 * values.
 */
package com.android.purebilibili.feature.livesite;

import kotlinx.serialization.KSerializer;

import unnamed.LiveSiteRoom;

public final class LiveSiteRoom$Companion {
    public final KSerializer<LiveSiteRoom> serializer() {
        return LiveSiteRoom$$serializer.INSTANCE;
    }
}
