/*
 * Defines the open_source_licenses route key as a single stateless INSTANCE; the private
 * constructor keeps other code from creating more through new. Equality is by class, with a
 * matching constant hash. serializer() hands out an ObjectSerializer, built on first use, that
 * writes an empty structure and restores INSTANCE.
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

/** The navigation key of the "open_source_licenses" destination; it has no arguments, so there is one instance. */
@Serializable
public final class BiliPaiNavKey$OpenSourceLicenses implements NavKey {
    public static final BiliPaiNavKey$OpenSourceLicenses INSTANCE = new BiliPaiNavKey$OpenSourceLicenses();
    /**
     * Deferred until the first serializer() call; under PUBLICATION mode the first stored build
     * wins.
     */
    private static final Lazy<KSerializer<BiliPaiNavKey$OpenSourceLicenses>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.OpenSourceLicenses", INSTANCE, new Annotation[0]));

    private BiliPaiNavKey$OpenSourceLicenses() {
    }

    @Override
    public String getRouteBase() {
        return "open_source_licenses";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof BiliPaiNavKey$OpenSourceLicenses;
    }

    @Override
    public int hashCode() {
        return 894134935;
    }

    @Override
    public String toString() {
        // The string form is the class's short name, which differs from the route base returned
        // above.
        return "OpenSourceLicenses";
    }

    public KSerializer<BiliPaiNavKey$OpenSourceLicenses> serializer() {
        return serializerLazy.getValue();
    }
}
