/*
 * Navigation key for the "home" route, with no arguments. It is reached through INSTANCE,
 * serialized by a lazily created ObjectSerializer, and equal to any instance of its class.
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

/** The navigation key of the "home" destination; it has no arguments, so there is one instance. */
@Serializable
public final class BiliPaiNavKey$Home implements NavKey {
    public static final BiliPaiNavKey$Home INSTANCE = new BiliPaiNavKey$Home();
    /**
     * Under PUBLICATION, racing first calls may each build a serializer, but only the first stored
     * value is ever returned.
     */
    private static final Lazy<KSerializer<BiliPaiNavKey$Home>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.Home", INSTANCE, new Annotation[0]));

    private BiliPaiNavKey$Home() {
    }

    @Override
    public String getRouteBase() {
        return "home";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof BiliPaiNavKey$Home;
    }

    @Override
    public int hashCode() {
        // A constant is enough here, since equals treats all instances as one value.
        return 2255103;
    }

    @Override
    public String toString() {
        return "Home";
    }

    public KSerializer<BiliPaiNavKey$Home> serializer() {
        return serializerLazy.getValue();
    }
}
