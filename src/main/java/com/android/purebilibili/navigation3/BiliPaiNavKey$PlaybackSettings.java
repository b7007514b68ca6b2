/*
 * Defines a navigation key singleton with no data, whose route base is "playback_settings". Its
 * serializer is built lazily around INSTANCE, so encoding and decoding this key always yields the
 * shared object. Equality depends on the type rather than on identity.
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
public final class BiliPaiNavKey$PlaybackSettings implements NavKey {
    /**
     * Built in PUBLICATION mode, so concurrent first calls may each run the lambda but only one
     * serializer is published. The lambda reads INSTANCE only when it first runs, which is after
     * the static initializer has assigned it.
     */
    public static final Lazy serializerLazy;
    public static final BiliPaiNavKey$PlaybackSettings INSTANCE = new BiliPaiNavKey$PlaybackSettings();

    static {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        serializerLazy = LazyKt.lazy(lazyMode, () -> new kotlinx.serialization.internal.ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.PlaybackSettings", INSTANCE, new java.lang.annotation.Annotation[0]));
    }

    @Override
    public final String getRouteBase() {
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
        return 303062637;
    }

    @Override
    public final String toString() {
        return "PlaybackSettings";
    }

    public final KSerializer<BiliPaiNavKey$PlaybackSettings> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
