/*
 * Navigation key for the "favorite" route, which carries no data. It is used through INSTANCE,
 * serializes with a lazily built ObjectSerializer, and compares equal to any instance of its own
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

/** The navigation key of the "favorite" destination; it has no arguments, so there is one instance. */
@Serializable
public final class BiliPaiNavKey$Favorite implements NavKey {
    public static final BiliPaiNavKey$Favorite INSTANCE = new BiliPaiNavKey$Favorite();
    /**
     * PUBLICATION mode lets concurrent first calls each build an ObjectSerializer, but every
     * caller receives the first value that was stored.
     */
    private static final Lazy<KSerializer<BiliPaiNavKey$Favorite>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.Favorite", INSTANCE, new Annotation[0]));

    private BiliPaiNavKey$Favorite() {
    }

    @Override
    public String getRouteBase() {
        return "favorite";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof BiliPaiNavKey$Favorite;
    }

    @Override
    public int hashCode() {
        // A fixed constant is consistent with equals, since all instances are equal.
        return 1115434428;
    }

    @Override
    public String toString() {
        return "Favorite";
    }

    public KSerializer<BiliPaiNavKey$Favorite> serializer() {
        return serializerLazy.getValue();
    }
}
