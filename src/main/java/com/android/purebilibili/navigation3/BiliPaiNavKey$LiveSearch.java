/*
 * Gives the live_search route a single argument-free key. Its serializer is created lazily on the
 * first serializer() call. It is an ObjectSerializer named after the full class path, so a saved
 * key carries no data and restores as INSTANCE.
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

/** The navigation key of the "live_search" destination; it has no arguments, so there is one instance. */
@Serializable
public final class BiliPaiNavKey$LiveSearch implements NavKey {
    public static final BiliPaiNavKey$LiveSearch INSTANCE = new BiliPaiNavKey$LiveSearch();
    /**
     * Under PUBLICATION mode a racing second build is discarded in favour of the first value
     * stored.
     */
    private static final Lazy<KSerializer<BiliPaiNavKey$LiveSearch>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.LiveSearch", INSTANCE, new Annotation[0]));

    private BiliPaiNavKey$LiveSearch() {
    }

    @Override
    public String getRouteBase() {
        return "live_search";
    }

    @Override
    public boolean equals(Object other) {
        // Matches on type only, which keeps equals consistent with the constant hashCode below.
        return this == other || other instanceof BiliPaiNavKey$LiveSearch;
    }

    @Override
    public int hashCode() {
        return -1445036588;
    }

    @Override
    public String toString() {
        return "LiveSearch";
    }

    public KSerializer<BiliPaiNavKey$LiveSearch> serializer() {
        return serializerLazy.getValue();
    }
}
