/*
 * Represents the "profile" route as a navigation key with no data. A single INSTANCE backs its
 * lazily created object serializer, so round-tripping the key through kotlinx.serialization hands
 * back that same object.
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
public final class BiliPaiNavKey$Profile implements NavKey {
    public static final Lazy serializerLazy;
    public static final BiliPaiNavKey$Profile INSTANCE = new BiliPaiNavKey$Profile();

    static {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        serializerLazy = LazyKt.lazy(lazyMode, () -> new kotlinx.serialization.internal.ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.Profile", INSTANCE, new java.lang.annotation.Annotation[0]));
    }

    @Override
    public final String getRouteBase() {
        return "profile";
    }

    /**
     * Any object of this class counts as equal, even one not created as INSTANCE. That is why
     * hashCode returns one fixed value for all of them.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof BiliPaiNavKey$Profile;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1779869254;
    }

    @Override
    public final String toString() {
        return "Profile";
    }

    /**
     * Casts the lazily built serializer; the first call triggers its creation.
     */
    public final KSerializer<BiliPaiNavKey$Profile> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
