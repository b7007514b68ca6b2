/*
 * Navigation key for the "settings" route, with no state of its own. One INSTANCE stands for the
 * key, and its object serializer is created lazily on first use and decodes to that instance. All
 * instances compare equal and share a constant hash.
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
public final class BiliPaiNavKey$Settings implements NavKey {
    /**
     * Read through serializer(). The lambda refers to INSTANCE only when evaluated, which is after
     * the static initializer has assigned it.
     */
    public static final Lazy serializerLazy;
    public static final BiliPaiNavKey$Settings INSTANCE = new BiliPaiNavKey$Settings();

    static {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        serializerLazy = LazyKt.lazy(lazyMode, () -> new kotlinx.serialization.internal.ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.Settings", INSTANCE, new java.lang.annotation.Annotation[0]));
    }

    @Override
    public final String getRouteBase() {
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
        return -1199444430;
    }

    @Override
    public final String toString() {
        return "Settings";
    }

    public final KSerializer<BiliPaiNavKey$Settings> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
