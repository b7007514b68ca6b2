/*
 * Navigation key for the route "message/reply_me", carrying no arguments. The class keeps one
 * INSTANCE and serializes it through a lazily created object serializer. It treats every instance
 * as equal, so comparisons depend only on the key's type.
 */
package com.android.purebilibili.navigation3;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.NavKey;
import kotlin.Lazy;

@StabilityInferred(parameters = 1)
@Serializable
public final class BiliPaiNavKey$ReplyMe implements NavKey {
    /**
     * Created on the first serializer() call. PUBLICATION mode lets racing threads each build a
     * copy, but every caller then sees the single stored one.
     */
    public static final Lazy serializerLazy;
    public static final BiliPaiNavKey$ReplyMe INSTANCE = new BiliPaiNavKey$ReplyMe();

    static {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        serializerLazy = LazyKt.lazy(lazyMode, () -> new kotlinx.serialization.internal.ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.ReplyMe", INSTANCE, new java.lang.annotation.Annotation[0]));
    }

    @Override
    public final String getRouteBase() {
        return "message/reply_me";
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof BiliPaiNavKey$ReplyMe;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -375924173;
    }

    @Override
    public final String toString() {
        return "ReplyMe";
    }

    public final KSerializer<BiliPaiNavKey$ReplyMe> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
