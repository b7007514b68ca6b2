/*
 * Navigation key for the "liked_videos" route, with no arguments. It is reached through INSTANCE,
 * serialized by an ObjectSerializer created on first use, and equal to any object of its own
 * class.
 */
package com.android.purebilibili.navigation3;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import unnamed.NavKey;

/** The navigation key of the "liked_videos" destination; it has no arguments, so there is one instance. */
@Serializable
public final class BiliPaiNavKey$LikedVideos implements NavKey {
    public static final BiliPaiNavKey$LikedVideos INSTANCE = new BiliPaiNavKey$LikedVideos();
    /**
     * In PUBLICATION mode the builder may run more than once under concurrent first access, but
     * only the first result is kept and returned.
     */
    private static final Lazy<KSerializer<BiliPaiNavKey$LikedVideos>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.LikedVideos", INSTANCE, new Annotation[0]));

    private BiliPaiNavKey$LikedVideos() {
    }

    @Override
    public String getRouteBase() {
        return "liked_videos";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof BiliPaiNavKey$LikedVideos;
    }

    @Override
    public int hashCode() {
        // A fixed hash is consistent with equals, because every instance of this class counts as
        // equal.
        return -1659101883;
    }

    @Override
    public String toString() {
        return "LikedVideos";
    }

    public KSerializer<BiliPaiNavKey$LikedVideos> serializer() {
        return serializerLazy.getValue();
    }
}
