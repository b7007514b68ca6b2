/*
 * Defines DownloadList as a navigation key object without state: its route base is
 * "download_list", every instance compares equal, and it has a lazily built serializer under the
 * same serial name the NavKey sealed serializer registers for it.
 */
package com.android.purebilibili.navigation3;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.NavKey;

@Serializable
@StabilityInferred(parameters = 1)
public final class BiliPaiNavKey$DownloadList implements NavKey {
    public static final BiliPaiNavKey$DownloadList INSTANCE = new BiliPaiNavKey$DownloadList();
    public static final Lazy cachedSerializer;

    static {
        kotlin.jvm.functions.Function0 serializerFactory = () -> new kotlinx.serialization.internal.ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.DownloadList", INSTANCE, new java.lang.annotation.Annotation[0]);
        // PUBLICATION mode may run the factory more than once on a concurrent first access, but
        // every getValue caller receives the one value that was published first.
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory);
    }

    @Override
    public final String getRouteBase() {
        return "download_list";
    }

    @Override
    public final int hashCode() {
        // A fixed constant, consistent with equals, because all instances of this class compare
        // equal.
        return -822019115;
    }

    @Override
    public final String toString() {
        return "DownloadList";
    }

    public final KSerializer<BiliPaiNavKey$DownloadList> serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BiliPaiNavKey$DownloadList)) {
            return false;
        }
        return true;
    }
}
