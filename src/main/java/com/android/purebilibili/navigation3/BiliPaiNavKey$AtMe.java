/*
 * Stateless navigation key whose route base is "message/at_me", shared as the singleton INSTANCE.
 * Every instance equals every other and hashes to the same fixed value, so it acts as one entry in
 * maps and back stacks. serializer() returns an object serializer, built on first request through
 * the lazy holder, that decodes to INSTANCE.
 */
package com.android.purebilibili.navigation3;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.NavKey;
import kotlin.Lazy;

@Serializable
@StabilityInferred(parameters = 1)
public final class BiliPaiNavKey$AtMe implements NavKey {
    public static final BiliPaiNavKey$AtMe INSTANCE = new BiliPaiNavKey$AtMe();
    public static final Lazy serializerLazy;

    static {
        // The serializer is created lazily on first use.
        kotlin.jvm.functions.Function0 factory = () -> new kotlinx.serialization.internal.ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.AtMe", INSTANCE, new java.lang.annotation.Annotation[0]);
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
    }

    private BiliPaiNavKey$AtMe() {
        super();
    }

    @Override
    public final String getRouteBase() {
        return "message/at_me";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BiliPaiNavKey$AtMe)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -939628870;
    }

    public final KSerializer<BiliPaiNavKey$AtMe> serializer() {
        // Casts the lazily built object serializer to the typed KSerializer; the first call
        // triggers its creation.
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "AtMe";
    }
}
