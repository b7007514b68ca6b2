package com.android.purebilibili.navigation;

import kotlin.jvm.functions.Function1;

/**
 * Passes its Long argument on to the navigation lambda and returns that lambda's result.
 */
public final class LongNavigationForwarder implements Function1 {
    @Override    public final Object invoke(Object nanos) {
        // Any non-Long argument throws ClassCastException here; null passes the cast unchanged.
        return AppNavigationKt$AppNavigation$11$1$3$1.onFrameNanos((Long) nanos);
    }
}
