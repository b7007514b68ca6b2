/*
 * Field-free singleton navigation key whose route base is always "watch_later". Any two instances
 * of the class compare equal, and the hash is a constant. The serializer is an ObjectSerializer
 * built lazily on first request.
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
public final class BiliPaiNavKey$WatchLater implements NavKey {
    public static final BiliPaiNavKey$WatchLater INSTANCE = new BiliPaiNavKey$WatchLater();
    public static final Lazy serializerLazy;

    @Override // unnamed.NavKey
    public final String getRouteBase() {
        return "watch_later";
    }

    public final KSerializer<BiliPaiNavKey$WatchLater> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with equals, which treats every instance of this type as
        // equal.
        return -1728929460;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BiliPaiNavKey$WatchLater)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "WatchLater";
    }

    static {
        // PUBLICATION mode lets racing threads each build a serializer, but only the first value
        // stored is returned afterwards.
        Lazy createStateHolder = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.WatchLater", INSTANCE, new java.lang.annotation.Annotation[0]));
        serializerLazy = createStateHolder;
    }
}
