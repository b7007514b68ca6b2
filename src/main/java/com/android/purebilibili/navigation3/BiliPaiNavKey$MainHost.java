/*
 * Holds the key for the main_host route as one shared object. equals accepts any instance of this
 * class and hashCode is a constant, so all instances compare and hash alike. Serialization goes
 * through an ObjectSerializer, created on demand, that stores no fields and decodes to INSTANCE.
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

/** The navigation key of the "main_host" destination; it has no arguments, so there is one instance. */
@Serializable
public final class BiliPaiNavKey$MainHost implements NavKey {
    public static final BiliPaiNavKey$MainHost INSTANCE = new BiliPaiNavKey$MainHost();
    private static final Lazy<KSerializer<BiliPaiNavKey$MainHost>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.MainHost", INSTANCE, new Annotation[0]));

    private BiliPaiNavKey$MainHost() {
    }

    @Override
    public String getRouteBase() {
        return "main_host";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof BiliPaiNavKey$MainHost;
    }

    @Override
    public int hashCode() {
        return 55856929;
    }

    @Override
    public String toString() {
        return "MainHost";
    }

    public KSerializer<BiliPaiNavKey$MainHost> serializer() {
        // Triggers the lazy initializer on the first call and returns the same cached serializer
        // on later ones.
        return serializerLazy.getValue();
    }
}
