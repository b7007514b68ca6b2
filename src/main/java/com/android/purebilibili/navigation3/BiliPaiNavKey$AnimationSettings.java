/*
 * Navigation key for the animation settings screen, used as one shared INSTANCE whose route base
 * is "animation_settings". The key has no fields, so any two instances compare equal and share one
 * fixed hash. Serialization goes through an object serializer, which writes an empty structure and
 * decodes back to INSTANCE. That serializer is built once in the lazy holder and returned by
 * serializer().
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
public final class BiliPaiNavKey$AnimationSettings implements NavKey {
    public static final BiliPaiNavKey$AnimationSettings INSTANCE = new BiliPaiNavKey$AnimationSettings();
    public static final Lazy serializerLazy;

    static {
        // The serializer is created lazily on first use.
        kotlin.jvm.functions.Function0 factory = () -> new kotlinx.serialization.internal.ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.AnimationSettings", INSTANCE, new java.lang.annotation.Annotation[0]);
        // PUBLICATION mode may run the factory on several threads at once, but it stores and
        // returns only one result.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
    }

    private BiliPaiNavKey$AnimationSettings() {
        super();
    }

    @Override
    public final String getRouteBase() {
        return "animation_settings";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BiliPaiNavKey$AnimationSettings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1605556584;
    }

    public final KSerializer<BiliPaiNavKey$AnimationSettings> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "AnimationSettings";
    }
}
