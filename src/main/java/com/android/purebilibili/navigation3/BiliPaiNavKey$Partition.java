/*
 * Provides the key for the partition route as one shared object with no arguments. The route base
 * is the constant "partition", and equals and hashCode treat all instances alike. Serialization
 * uses an ObjectSerializer created lazily under the fully qualified name, so decoding yields
 * INSTANCE.
 */
package com.android.purebilibili.navigation3;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import unnamed.NavKey;

/** The navigation key of the "partition" destination; it has no arguments, so there is one instance. */
@Serializable
public final class BiliPaiNavKey$Partition implements NavKey {
    public static final BiliPaiNavKey$Partition INSTANCE = new BiliPaiNavKey$Partition();
    /**
     * Deferred until serializer() is first called; PUBLICATION mode keeps whichever build is
     * stored first.
     */
    private static final Lazy<KSerializer<BiliPaiNavKey$Partition>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.Partition", INSTANCE, new Annotation[0]));

    private BiliPaiNavKey$Partition() {
    }

    @Override
    public String getRouteBase() {
        return "partition";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof BiliPaiNavKey$Partition;
    }

    @Override
    public int hashCode() {
        // A fixed hash that matches the class-only equals check.
        return 204157642;
    }

    @Override
    public String toString() {
        return "Partition";
    }

    public KSerializer<BiliPaiNavKey$Partition> serializer() {
        return serializerLazy.getValue();
    }
}
