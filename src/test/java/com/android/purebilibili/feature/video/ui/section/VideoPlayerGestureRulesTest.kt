package com.android.purebilibili.feature.video.ui.section

import androidx.media3.common.Player
import com.android.purebilibili.feature.video.ui.overlay.FullscreenDoubleTapAction
import com.android.purebilibili.feature.video.ui.overlay.resolveFullscreenDoubleTapAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the player's taps and drags rest on. */
class VideoPlayerGestureRulesTest {
    @Test
    fun doubleTapSeeksAtTheSidesAndTogglesInTheMiddleOrWithoutMedia() {
        fun action(x: Float, enabled: Boolean = true, state: Int = Player.STATE_READY) = resolveFullscreenDoubleTapAction(x, enabled, false, false, state)
        assertEquals(FullscreenDoubleTapAction.SeekBackward, action(0.1f))
        assertEquals(FullscreenDoubleTapAction.SeekForward, action(0.9f))
        assertEquals(FullscreenDoubleTapAction.TogglePlayPause, action(0.5f))
        assertEquals(FullscreenDoubleTapAction.TogglePlayPause, action(0.9f, enabled = false))
        assertEquals(FullscreenDoubleTapAction.TogglePlayPause, action(0.9f, state = Player.STATE_ENDED))
        // a relative seek stays within the video
        assertEquals(0L, resolveRelativeSeekTargetPosition(5_000L, -10_000L, 60_000L))
        assertEquals(60_000L, resolveRelativeSeekTargetPosition(55_000L, 10_000L, 60_000L))
        assertEquals(70_000L, resolveRelativeSeekTargetPosition(60_000L, 10_000L, 0L))
    }

    @Test
    fun verticalDragsSetBrightnessLeftVolumeRightAndSwipeForFullscreenInTheMiddle() {
        fun mode(x: Float, full: Boolean = false, up: Boolean = true, slide: Boolean = true) =
            resolveVerticalGestureMode(full, up, x, 300f, 700f, false, true, slide)
        assertEquals(VideoGestureMode.Brightness, mode(100f))
        assertEquals(VideoGestureMode.Volume, mode(900f))
        assertEquals(VideoGestureMode.None, mode(100f, slide = false))
        assertEquals(VideoGestureMode.SwipeToFullscreen, mode(500f))
        assertEquals(VideoGestureMode.None, mode(500f, up = false))
        // up enters fullscreen, down leaves it, past the threshold only
        assertTrue(shouldTriggerFullscreenBySwipe(false, false, -60f, 50f))
        assertFalse(shouldTriggerFullscreenBySwipe(false, false, -40f, 50f))
        assertTrue(shouldTriggerFullscreenBySwipe(true, false, 60f, 50f))
        assertTrue(shouldTriggerFullscreenBySwipe(true, true, -60f, 50f))        // the level's percent text animates only across a 5 % step, and always at either end
        assertTrue(unnamed.crossesStepBoundary(9, 10))
        assertFalse(unnamed.crossesStepBoundary(10, 14))
        assertTrue(unnamed.crossesStepBoundary(11, 10))
        assertFalse(unnamed.crossesStepBoundary(10, 6))
        assertTrue(unnamed.crossesStepBoundary(1, 0))
    }

    @Test
    fun dragDistancesScaleToSeekAndVolume() {
        // half the width inline seeks half the inline span; fullscreen seeking off gives none
        assertEquals(45_000L, resolveHorizontalSeekDeltaMs(false, true, 500f, 1000, 120, 90, 1f))
        assertEquals(-60_000L, resolveHorizontalSeekDeltaMs(true, true, -500f, 1000, 120, 90, 1f))
        assertNull(resolveHorizontalSeekDeltaMs(true, false, 500f, 1000, 120, 90, 1f))
        // up the whole height raises the volume to the top, and it stays within 0 and the maximum
        assertEquals(15, resolveSystemStreamVolumeFromGesture(0, 15, -1000f, 1000, 1f))
        assertEquals(8, resolveSystemStreamVolumeFromGesture(5, 15, -200f, 1000, 1f))
        assertEquals(0, resolveSystemStreamVolumeFromGesture(5, 15, 2000f, 1000, 1f))
        assertEquals(60_000L, resolveGestureSeekableDurationMs(0L, 60_000L))
    }
}
