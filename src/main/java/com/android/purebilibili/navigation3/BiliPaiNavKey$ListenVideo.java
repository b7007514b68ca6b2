/*
 * Navigation key for the "listen_video" route, which carries no arguments. It is used through
 * INSTANCE, gets a lazily built ObjectSerializer, and equals every instance of its class.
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

/** The navigation key of the "listen_video" destination; it has no arguments, so there is one instance. */
@Serializable
public final class BiliPaiNavKey$ListenVideo implements NavKey {
    public static final BiliPaiNavKey$ListenVideo INSTANCE = new BiliPaiNavKey$ListenVideo();
    /**
     * Concurrent first calls under PUBLICATION may build extra serializers, but every caller sees
     * the first one stored.
     */
    private static final Lazy<KSerializer<BiliPaiNavKey$ListenVideo>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.ListenVideo", INSTANCE, new Annotation[0]));

    private BiliPaiNavKey$ListenVideo() {
    }

    @Override
    public String getRouteBase() {
        return "listen_video";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof BiliPaiNavKey$ListenVideo;
    }

    @Override
    public int hashCode() {
        // Returning one constant keeps hashCode consistent with equals, which treats all instances
        // as equal.
        return -1304280364;
    }

    @Override
    public String toString() {
        return "ListenVideo";
    }

    public KSerializer<BiliPaiNavKey$ListenVideo> serializer() {
        return serializerLazy.getValue();
    }
}
