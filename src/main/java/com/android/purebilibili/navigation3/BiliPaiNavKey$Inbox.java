/*
 * Navigation key for the "inbox" route, carrying no data. It is used through INSTANCE, serialized
 * by an ObjectSerializer made on first request, and equal to every instance of its own class.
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

/** The navigation key of the "inbox" destination; it has no arguments, so there is one instance. */
@Serializable
public final class BiliPaiNavKey$Inbox implements NavKey {
    public static final BiliPaiNavKey$Inbox INSTANCE = new BiliPaiNavKey$Inbox();
    /**
     * With PUBLICATION, several threads may build a serializer at first use, but all of them
     * receive the first one stored.
     */
    private static final Lazy<KSerializer<BiliPaiNavKey$Inbox>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.Inbox", INSTANCE, new Annotation[0]));

    private BiliPaiNavKey$Inbox() {
    }

    @Override
    public String getRouteBase() {
        return "inbox";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof BiliPaiNavKey$Inbox;
    }

    @Override
    public int hashCode() {
        // A constant hash holds up because equals makes all instances equal.
        return 70791782;
    }

    @Override
    public String toString() {
        return "Inbox";
    }

    public KSerializer<BiliPaiNavKey$Inbox> serializer() {
        return serializerLazy.getValue();
    }
}
