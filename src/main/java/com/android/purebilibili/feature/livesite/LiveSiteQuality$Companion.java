/*
 * Returns the single shared LiveSiteQuality$$serializer instance as the KSerializer for
 * LiveQualityEntry values.
 */
package com.android.purebilibili.feature.livesite;

import kotlinx.serialization.KSerializer;

import unnamed.LiveQualityEntry;

public final class LiveSiteQuality$Companion {
    public final KSerializer<LiveQualityEntry> serializer() {
        return LiveSiteQuality$$serializer.INSTANCE;
    }
}
