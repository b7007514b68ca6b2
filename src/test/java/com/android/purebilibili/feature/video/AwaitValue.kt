package com.android.purebilibili.feature.video

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.shadows.ShadowLooper

/** Runs the main looper, its clock moving a frame each turn (so Compose's frames come), until [block] gives a value (10 s at most), and returns it. */
internal fun <T> await(block: () -> T?): T = runBlocking {
    withTimeout(10_000) {
        var value: T? = null
        while (value == null) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); value = block(); if (value == null) delay(20) }
        value
    }
}
