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
public final class BiliPaiNavKey$Settings implements RouteKey {
    public static final ValueHolder serializerLazy;
    public static final BiliPaiNavKey$Settings INSTANCE = new BiliPaiNavKey$Settings();

    static {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        serializerLazy = BiliContentUtils.createStateHolder(lazyMode, new SerializerSupplier(7));
    }

    @Override
    public final String routeName() {
        return "settings";
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof BiliPaiNavKey$Settings;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash, consistent with equals treating every instance as one value.
        return -1199444430;
    }

    @Override
    public final String toString() {
        return "Settings";
    }

    public final KSerializer<BiliPaiNavKey$Settings> serializer() {
        // Unchecked cast; the holder must produce a serializer for Settings.
        return (KSerializer) serializerLazy.getValue();
    }
}
