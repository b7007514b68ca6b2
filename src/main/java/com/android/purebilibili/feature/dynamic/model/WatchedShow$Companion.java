/*
 * Returns the single shared WatchedShow serializer instance to callers that ask the companion for
 * it.
 */
package com.android.purebilibili.feature.dynamic.model;

import kotlinx.serialization.KSerializer;

import unnamed.WatchedShow;

public final class WatchedShow$Companion {
    public final KSerializer<WatchedShow> serializer() {
        return WatchedShow$$serializer.INSTANCE;
    }
}
