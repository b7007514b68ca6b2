/*
 * Defines a single navigation key with no parameters for the bottom bar settings screen; its route
 * base is bottom_bar_settings. Equality and hashing depend only on the type, so any instance
 * matches INSTANCE. Its serializer is an object serializer built lazily around INSTANCE, so no
 * fields are encoded.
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
public final class BiliPaiNavKey$BottomBarSettings implements NavKey {

    public static final BiliPaiNavKey$BottomBarSettings INSTANCE = new BiliPaiNavKey$BottomBarSettings();

    // serializer created on first use
    public static final Lazy serializerLazy;

    @Override
    public final String toString() {
        return "BottomBarSettings";
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps hashCode consistent with equals, which accepts any instance of
        // this type.
        return -141812484;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BiliPaiNavKey$BottomBarSettings;
    }

    static {
        // PUBLICATION mode lets racing threads each build a serializer, but only one result is
        // kept and returned to all callers.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.BottomBarSettings", INSTANCE, new java.lang.annotation.Annotation[0]));
    }

    public final KSerializer<BiliPaiNavKey$BottomBarSettings> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override // unnamed.NavKey
    public final String getRouteBase() {
        return "bottom_bar_settings";
    }
}
