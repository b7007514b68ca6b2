/*
 * A navigation key with no fields: one shared instance, the route base "permission_settings",
 * equality by type, and a kotlinx.serialization object serializer, built on first request, that
 * encodes the key by its serial name alone.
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

/** The navigation key of the "permission_settings" destination; it has no arguments, so there is one instance. */
@Serializable
public final class BiliPaiNavKey$PermissionSettings implements NavKey {
    public static final BiliPaiNavKey$PermissionSettings INSTANCE = new BiliPaiNavKey$PermissionSettings();
    /**
     * PUBLICATION mode may let racing threads each build a serializer, but every caller gets the
     * first one stored.
     */
    private static final Lazy<KSerializer<BiliPaiNavKey$PermissionSettings>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.PermissionSettings", INSTANCE, new Annotation[0]));

    private BiliPaiNavKey$PermissionSettings() {
    }

    @Override
    public String getRouteBase() {
        return "permission_settings";
    }

    @Override
    public boolean equals(Object other) {
        // Any instance of this class equals any other, so one made outside INSTANCE still matches;
        // the constant hashCode keeps hashing consistent with that.
        return this == other || other instanceof BiliPaiNavKey$PermissionSettings;
    }

    @Override
    public int hashCode() {
        return 1074225970;
    }

    @Override
    public String toString() {
        return "PermissionSettings";
    }

    public KSerializer<BiliPaiNavKey$PermissionSettings> serializer() {
        return serializerLazy.getValue();
    }
}
