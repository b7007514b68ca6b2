/*
 * Navigation key for the "icon_settings" route, which has no arguments. It is accessed through
 * INSTANCE, its ObjectSerializer is created on first use, and any instance of the class counts as
 * equal.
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

/** The navigation key of the "icon_settings" destination; it has no arguments, so there is one instance. */
@Serializable
public final class BiliPaiNavKey$IconSettings implements NavKey {
    public static final BiliPaiNavKey$IconSettings INSTANCE = new BiliPaiNavKey$IconSettings();
    /**
     * PUBLICATION allows concurrent first calls to build duplicate serializers, but getValue
     * returns the first one stored to every caller.
     */
    private static final Lazy<KSerializer<BiliPaiNavKey$IconSettings>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.IconSettings", INSTANCE, new Annotation[0]));

    private BiliPaiNavKey$IconSettings() {
    }

    @Override
    public String getRouteBase() {
        return "icon_settings";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof BiliPaiNavKey$IconSettings;
    }

    @Override
    public int hashCode() {
        // A fixed hash stays consistent with equals, which treats all instances of this class as
        // the same.
        return -1061804068;
    }

    @Override
    public String toString() {
        return "IconSettings";
    }

    public KSerializer<BiliPaiNavKey$IconSettings> serializer() {
        return serializerLazy.getValue();
    }
}
