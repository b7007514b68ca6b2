/*
 * Defines Dynamic as a navigation key object without properties: its route base is "dynamic", all
 * its instances compare equal, and its serializer is created once, on demand.
 */
package com.android.purebilibili.navigation3;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.NavKey;

@Serializable
@StabilityInferred(parameters = 1)
public final class BiliPaiNavKey$Dynamic implements NavKey {
    public static final BiliPaiNavKey$Dynamic INSTANCE = new BiliPaiNavKey$Dynamic();
    public static final Lazy cachedSerializer;

    static {
        kotlin.jvm.functions.Function0 serializerFactory = () -> new kotlinx.serialization.internal.ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.Dynamic", INSTANCE, new java.lang.annotation.Annotation[0]);
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory);
    }

    @Override
    public final String getRouteBase() {
        return "dynamic";
    }

    @Override
    public final int hashCode() {
        return 654323792;
    }

    @Override
    public final String toString() {
        return "Dynamic";
    }

    public final KSerializer<BiliPaiNavKey$Dynamic> serializer() {
        // The first call runs the factory from the static block; later calls return the cached
        // ObjectSerializer, and decoding through it yields INSTANCE.
        return (KSerializer) cachedSerializer.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other instance of this class, not only INSTANCE, counts as equal, which matches the
        // constant hashCode.
        if (!(other instanceof BiliPaiNavKey$Dynamic)) {
            return false;
        }
        return true;
    }
}
