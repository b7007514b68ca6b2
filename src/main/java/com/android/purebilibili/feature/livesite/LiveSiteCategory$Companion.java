/*
 * Returns the single shared LiveSiteCategory serializer instance to callers that ask the companion
 * for it.
 */
package com.android.purebilibili.feature.livesite;

import kotlinx.serialization.KSerializer;

import unnamed.LiveSiteCategory;

public final class LiveSiteCategory$Companion {
    public final KSerializer<LiveSiteCategory> serializer() {
        return LiveSiteCategory$$serializer.INSTANCE;
    }
}
