package com.android.purebilibili.feature.video

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until [block] gives a value (10 s at most), and returns it. */
internal fun <T> await(block: () -> T?): T = runBlocking {
    withTimeout(10_000) {
        var value: T? = null
        while (value == null) { ShadowLooper.idleMainLooper(); value = block(); if (value == null) delay(20) }
        value
    }
}
