/*
 * Holds the navigation key for the "search_trending" route as a singleton without fields. Its
 * kotlinx serializer is created lazily around INSTANCE and reused afterwards. Equality and the
 * fixed hash make every instance of the class interchangeable.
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
public final class BiliPaiNavKey$SearchTrending implements NavKey {
    /**
     * In PUBLICATION mode several threads may run the initializer at once, yet only the first
     * stored serializer is returned to everyone.
     */
    public static final Lazy serializerLazy;
    public static final BiliPaiNavKey$SearchTrending INSTANCE = new BiliPaiNavKey$SearchTrending();

    static {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        serializerLazy = LazyKt.lazy(lazyMode, () -> new kotlinx.serialization.internal.ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.SearchTrending", INSTANCE, new java.lang.annotation.Annotation[0]));
    }

    @Override
    public final String getRouteBase() {
        return "search_trending";
    }

    /**
     * The same reference or the same class both give true; other types, and null, give false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof BiliPaiNavKey$SearchTrending;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -864214596;
    }

    @Override
    public final String toString() {
        return "SearchTrending";
    }

    public final KSerializer<BiliPaiNavKey$SearchTrending> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
