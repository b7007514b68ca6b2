/*
 * Defines the system-notice navigation key as a stateless singleton whose route base is a fixed
 * path under message. Every instance is equal, hashes alike and prints the same name, and an
 * object serializer is built on first use and then reused.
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
public final class BiliPaiNavKey$SystemNotice implements NavKey {
    public static final BiliPaiNavKey$SystemNotice INSTANCE = new BiliPaiNavKey$SystemNotice();
    public static final Lazy serializerLazy;

    // Serializer is created lazily on first use.
    static {
        kotlin.jvm.functions.Function0 supplier = () -> new kotlinx.serialization.internal.ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.SystemNotice", INSTANCE, new java.lang.annotation.Annotation[0]);
        // Under PUBLICATION mode, concurrent first calls may build more than one serializer, but
        // only the first one stored is returned from then on.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, supplier);
    }

    private BiliPaiNavKey$SystemNotice() {
    }

    @Override
    public final String getRouteBase() {
        return "message/system_notice";
    }

    @Override
    public final boolean equals(Object other) {
        // Any instance of this class matches, so equality does not depend on getting the INSTANCE
        // reference itself.
        return this == other || (other instanceof BiliPaiNavKey$SystemNotice);
    }

    @Override
    public final int hashCode() {
        // Because all instances are equal, one fixed hash value fits the equals contract.
        return 1528424566;
    }

    public final KSerializer<BiliPaiNavKey$SystemNotice> serializer() {
        // The raw Lazy holds an untyped value, which is cast to the typed serializer on return.
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "SystemNotice";
    }
}
