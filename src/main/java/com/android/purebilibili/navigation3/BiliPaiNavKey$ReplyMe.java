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
public final class BiliPaiNavKey$ReplyMe implements RouteKey {
    public static final ValueHolder serializerLazy;
    public static final BiliPaiNavKey$ReplyMe INSTANCE = new BiliPaiNavKey$ReplyMe();

    static {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        serializerLazy = BiliContentUtils.createStateHolder(lazyMode, new SerializerSupplier(4));
    }

    @Override
    public final String routeName() {
        // This route name contains a slash, unlike the other keys here.
        return "message/reply_me";
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof BiliPaiNavKey$ReplyMe;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which treats all instances as one value.
        return -375924173;
    }

    @Override
    public final String toString() {
        return "ReplyMe";
    }

    public final KSerializer<BiliPaiNavKey$ReplyMe> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
