/*
 * Data-free key for the "search" route, exposed as the INSTANCE singleton. Serialization goes
 * through a lazily built object serializer that maps the key back to INSTANCE. equals and hashCode
 * ignore identity, so any instance of the class behaves the same.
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
public final class BiliPaiNavKey$Search implements NavKey {
    public static final Lazy serializerLazy;
    public static final BiliPaiNavKey$Search INSTANCE = new BiliPaiNavKey$Search();

    static {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        serializerLazy = LazyKt.lazy(lazyMode, () -> new kotlinx.serialization.internal.ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.Search", INSTANCE, new java.lang.annotation.Annotation[0]));
    }

    @Override
    public final String getRouteBase() {
        return "search";
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof BiliPaiNavKey$Search;
        }
        return true;
    }

    /**
     * A constant hash agrees with equals, which treats all instances of this class as one value.
     */
    @Override
    public final int hashCode() {
        return -538128521;
    }

    @Override
    public final String toString() {
        return "Search";
    }

    /**
     * The first call builds the serializer held in serializerLazy.
     */
    public final KSerializer<BiliPaiNavKey$Search> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
