/*
 * Field-free singleton navigation key whose route base is always "webdav_backup". Equality holds
 * for any instance of the class, and hashCode returns a fixed value. Its serializer is an
 * ObjectSerializer created on first use and then cached.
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
public final class BiliPaiNavKey$WebDavBackup implements NavKey {
    public static final BiliPaiNavKey$WebDavBackup INSTANCE = new BiliPaiNavKey$WebDavBackup();
    public static final Lazy serializerLazy;

    @Override // unnamed.NavKey
    public final String getRouteBase() {
        return "webdav_backup";
    }

    public final KSerializer<BiliPaiNavKey$WebDavBackup> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which reports true for any instance of this class.
        return -107383722;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BiliPaiNavKey$WebDavBackup)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "WebDavBackup";
    }

    static {
        // With PUBLICATION mode, concurrent first calls may each construct a serializer, but all
        // callers then see the first value stored.
        Lazy createStateHolder = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.WebDavBackup", INSTANCE, new java.lang.annotation.Annotation[0]));
        serializerLazy = createStateHolder;
    }
}
