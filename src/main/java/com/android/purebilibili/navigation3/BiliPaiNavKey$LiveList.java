/*
 * Supplies the live_list route key as one shared INSTANCE, reachable only through that field
 * because the constructor is private. Equality is by class and the hash is a constant.
 * serializer() returns an ObjectSerializer that writes nothing and reads back INSTANCE.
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

/** The navigation key of the "live_list" destination; it has no arguments, so there is one instance. */
@Serializable
public final class BiliPaiNavKey$LiveList implements NavKey {
    public static final BiliPaiNavKey$LiveList INSTANCE = new BiliPaiNavKey$LiveList();
    private static final Lazy<KSerializer<BiliPaiNavKey$LiveList>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.LiveList", INSTANCE, new Annotation[0]));

    private BiliPaiNavKey$LiveList() {
    }

    @Override
    public String getRouteBase() {
        return "live_list";
    }

    @Override
    public boolean equals(Object other) {
        // Checks the type instead of identity, so every object of this class equals every other.
        return this == other || other instanceof BiliPaiNavKey$LiveList;
    }

    @Override
    public int hashCode() {
        return 1482089418;
    }

    @Override
    public String toString() {
        return "LiveList";
    }

    public KSerializer<BiliPaiNavKey$LiveList> serializer() {
        // The first call triggers the lazy build; later calls return the cached serializer.
        return serializerLazy.getValue();
    }
}
