/*
 * Gives callers of LiveContentInfo the shared LiveContentInfo$$serializer.INSTANCE, the same
 * object on every call.
 */
package com.android.purebilibili.feature.dynamic.model;

import kotlinx.serialization.KSerializer;

import unnamed.LiveContentInfo;

public final class LiveContentInfo$Companion {
    public final KSerializer<LiveContentInfo> serializer() {
        return LiveContentInfo$$serializer.INSTANCE;
    }
}
