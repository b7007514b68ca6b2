/*
 * Navigation key for the "history" route, which carries no arguments. It is used through INSTANCE,
 * gets an ObjectSerializer built on first request, and equals every object of its own class.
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

/** The navigation key of the "history" destination; it has no arguments, so there is one instance. */
@Serializable
public final class BiliPaiNavKey$History implements NavKey {
    public static final BiliPaiNavKey$History INSTANCE = new BiliPaiNavKey$History();
    /**
     * PUBLICATION mode may run the builder more than once under concurrent first calls, but all
     * callers get the first stored serializer.
     */
    private static final Lazy<KSerializer<BiliPaiNavKey$History>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.History", INSTANCE, new Annotation[0]));

    private BiliPaiNavKey$History() {
    }

    @Override
    public String getRouteBase() {
        return "history";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof BiliPaiNavKey$History;
    }

    @Override
    public int hashCode() {
        // A constant hash agrees with equals because every instance of this class compares equal.
        return -1703379852;
    }

    @Override
    public String toString() {
        return "History";
    }

    public KSerializer<BiliPaiNavKey$History> serializer() {
        return serializerLazy.getValue();
    }
}
