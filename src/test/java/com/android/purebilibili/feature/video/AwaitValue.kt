package com.android.purebilibili.feature.video

import android.content.Context
import androidx.datastore.preferences.core.edit
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.shadows.ShadowLooper
import unnamed.PlaybackOrder
import unnamed.SettingsKeys
import unnamed.SettingsManager

/** Runs the main looper, its clock moving a frame each turn (so Compose's frames come), until [block] gives a value (10 s at most), and returns it. */
internal fun <T> await(block: () -> T?): T = runBlocking {
    withTimeout(10_000) {
        var value: T? = null
        while (value == null) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); value = block(); if (value == null) delay(20) }
        value
    }
}

/**
 * Puts the speed settings back as a fresh install has them (default 1x, the last speed not remembered, none kept): the
 * settings store outlives a test in the same JVM, so tests that change the speed or play at normal speed call this.
 */
internal fun resetPlaybackSpeed(context: Context) {
    runBlocking {
        SettingsManager.setDefaultPlaybackSpeed(context, 1.0f)
        SettingsManager.setRememberLastPlaybackSpeed(context, false)
        SettingsKeys.getSettingsDataStore(context).edit { it.remove(SettingsKeys.PLAYBACK_SPEED) }
    }
}

/**
 * Sets 播完暂停 (pause at the end): the stand-in's media lasts a second, so under the default 自动 the page would move on
 * to the next part or collection video while a test looks at it; the settings store outlives a test, so each such test sets it.
 */
internal fun pauseAtEnd(context: Context) {
    runBlocking { SettingsManager.setPlaybackOrder(context, PlaybackOrder.STOP_AFTER_CURRENT) }
}
