/*
 * Defines the argument-free key for the live_area route as a single shared INSTANCE. Equality is
 * by type and the hash is a fixed constant. Its serializer is an ObjectSerializer built on first
 * request, so encoding writes no fields and decoding always yields INSTANCE.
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

/** The navigation key of the "live_area" destination; it has no arguments, so there is one instance. */
@Serializable
public final class BiliPaiNavKey$LiveArea implements NavKey {
    public static final BiliPaiNavKey$LiveArea INSTANCE = new BiliPaiNavKey$LiveArea();
    /**
     * In PUBLICATION mode, concurrent first calls may each build a serializer, but only one result
     * is stored and returned to every caller afterwards.
     */
    private static final Lazy<KSerializer<BiliPaiNavKey$LiveArea>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.LiveArea", INSTANCE, new Annotation[0]));

    private BiliPaiNavKey$LiveArea() {
    }

    @Override
    public String getRouteBase() {
        return "live_area";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof BiliPaiNavKey$LiveArea;
    }

    @Override
    public int hashCode() {
        // A constant hash agrees with the type-only equals above for every instance.
        return 1481769913;
    }

    @Override
    public String toString() {
        return "LiveArea";
    }

    public KSerializer<BiliPaiNavKey$LiveArea> serializer() {
        return serializerLazy.getValue();
    }
}
