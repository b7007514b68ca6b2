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
public final class BiliPaiNavKey$PlaybackSettings implements RouteKey {
    public static final ValueHolder serializerLazy;
    public static final BiliPaiNavKey$PlaybackSettings INSTANCE = new BiliPaiNavKey$PlaybackSettings();

    static {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        serializerLazy = BiliContentUtils.createStateHolder(lazyMode, new SerializerSupplier(2));
    }

    @Override
    public final String routeName() {
        return "playback_settings";
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof BiliPaiNavKey$PlaybackSettings;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashing consistent with equals, which treats all instances as one
        // value.
        return 303062637;
    }

    @Override
    public final String toString() {
        return "PlaybackSettings";
    }

    /**
     * The held value is cast without a check, so the holder must yield a serializer for this type.
     */
    public final KSerializer<BiliPaiNavKey$PlaybackSettings> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
