/*
 * Represents the live_following route as a stateless singleton key. getRouteBase returns the fixed
 * route, equals accepts any instance of the class, and hashCode returns a constant so that equal
 * keys hash alike. serializer() builds an ObjectSerializer lazily under the fully qualified serial
 * name; it encodes an empty structure and decodes back to INSTANCE.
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

/** The navigation key of the "live_following" destination; it has no arguments, so there is one instance. */
@Serializable
public final class BiliPaiNavKey$LiveFollowing implements NavKey {
    public static final BiliPaiNavKey$LiveFollowing INSTANCE = new BiliPaiNavKey$LiveFollowing();
    /**
     * Built once on first use; PUBLICATION mode tolerates racing initializers and publishes a
     * single result.
     */
    private static final Lazy<KSerializer<BiliPaiNavKey$LiveFollowing>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.LiveFollowing", INSTANCE, new Annotation[0]));

    private BiliPaiNavKey$LiveFollowing() {
    }

    @Override
    public String getRouteBase() {
        return "live_following";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof BiliPaiNavKey$LiveFollowing;
    }

    @Override
    public int hashCode() {
        return -1639982363;
    }

    @Override
    public String toString() {
        return "LiveFollowing";
    }

    public KSerializer<BiliPaiNavKey$LiveFollowing> serializer() {
        return serializerLazy.getValue();
    }
}
