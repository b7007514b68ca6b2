/*
 * Navigation key for the "message/like_me" route, which has no arguments. It is used through
 * INSTANCE, its ObjectSerializer is built lazily, and every instance of the class compares equal.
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

/** The navigation key of the "message/like_me" destination; it has no arguments, so there is one instance. */
@Serializable
public final class BiliPaiNavKey$LikeMe implements NavKey {
    public static final BiliPaiNavKey$LikeMe INSTANCE = new BiliPaiNavKey$LikeMe();
    /**
     * PUBLICATION mode lets racing first calls each build an ObjectSerializer, but all callers get
     * the first value stored.
     */
    private static final Lazy<KSerializer<BiliPaiNavKey$LikeMe>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.LikeMe", INSTANCE, new Annotation[0]));

    private BiliPaiNavKey$LikeMe() {
    }

    @Override
    public String getRouteBase() {
        return "message/like_me";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof BiliPaiNavKey$LikeMe;
    }

    @Override
    public int hashCode() {
        // A constant hash matches equals, which treats all instances of this class as one value.
        return -2018894929;
    }

    @Override
    public String toString() {
        return "LikeMe";
    }

    public KSerializer<BiliPaiNavKey$LikeMe> serializer() {
        return serializerLazy.getValue();
    }
}
