/*
 * Represents the onboarding route as an argument-free singleton key. hashCode is a fixed constant
 * and equals checks only the class, so the two agree for every instance. serializer() returns a
 * lazily built ObjectSerializer, keyed by the full serial name, that encodes nothing and always
 * decodes to INSTANCE.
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

/** The navigation key of the "onboarding" destination; it has no arguments, so there is one instance. */
@Serializable
public final class BiliPaiNavKey$Onboarding implements NavKey {
    public static final BiliPaiNavKey$Onboarding INSTANCE = new BiliPaiNavKey$Onboarding();
    /**
     * In PUBLICATION mode, concurrent first calls may each run the lambda, but a single serializer
     * is stored and shared.
     */
    private static final Lazy<KSerializer<BiliPaiNavKey$Onboarding>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.Onboarding", INSTANCE, new Annotation[0]));

    private BiliPaiNavKey$Onboarding() {
    }

    @Override
    public String getRouteBase() {
        return "onboarding";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof BiliPaiNavKey$Onboarding;
    }

    @Override
    public int hashCode() {
        return 2014581307;
    }

    @Override
    public String toString() {
        return "Onboarding";
    }

    public KSerializer<BiliPaiNavKey$Onboarding> serializer() {
        return serializerLazy.getValue();
    }
}
