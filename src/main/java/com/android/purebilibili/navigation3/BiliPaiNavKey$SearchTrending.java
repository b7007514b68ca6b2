package com.android.purebilibili.navigation3;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import unnamed.BiliContentUtils;
import kotlin.LazyThreadSafetyMode;
import unnamed.RouteKey;
import unnamed.SerializerSupplier;
import unnamed.ValueHolder;

@StabilityInferred(parameters = 1)
@Serializable
public final class BiliPaiNavKey$SearchTrending implements RouteKey {
    public static final ValueHolder serializerLazy;
    public static final BiliPaiNavKey$SearchTrending INSTANCE = new BiliPaiNavKey$SearchTrending();

    static {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        serializerLazy = BiliContentUtils.createStateHolder(lazyMode, new SerializerSupplier(6));
    }

    @Override
    public final String routeName() {
        return "search_trending";
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof BiliPaiNavKey$SearchTrending;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps equal instances hashing alike.
        return -864214596;
    }

    @Override
    public final String toString() {
        return "SearchTrending";
    }

    public final KSerializer<BiliPaiNavKey$SearchTrending> serializer() {
        // Unchecked cast of the held serializer to this key's type.
        return (KSerializer) serializerLazy.getValue();
    }
}
