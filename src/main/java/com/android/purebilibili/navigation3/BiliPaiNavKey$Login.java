/*
 * Models the login route as a singleton key with no arguments. It has route base "login",
 * class-based equality and a constant hash. Its lazily created ObjectSerializer uses the fully
 * qualified serial name and always decodes to INSTANCE.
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

/** The navigation key of the "login" destination; it has no arguments, so there is one instance. */
@Serializable
public final class BiliPaiNavKey$Login implements NavKey {
    public static final BiliPaiNavKey$Login INSTANCE = new BiliPaiNavKey$Login();
    /**
     * The lambda runs on the first serializer() call; in PUBLICATION mode several threads may run
     * it, but all of them end up seeing one stored serializer.
     */
    private static final Lazy<KSerializer<BiliPaiNavKey$Login>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("com.android.purebilibili.navigation3.BiliPaiNavKey.Login", INSTANCE, new Annotation[0]));

    private BiliPaiNavKey$Login() {
    }

    @Override
    public String getRouteBase() {
        return "login";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof BiliPaiNavKey$Login;
    }

    @Override
    public int hashCode() {
        return 73596745;
    }

    @Override
    public String toString() {
        return "Login";
    }

    public KSerializer<BiliPaiNavKey$Login> serializer() {
        return serializerLazy.getValue();
    }
}
