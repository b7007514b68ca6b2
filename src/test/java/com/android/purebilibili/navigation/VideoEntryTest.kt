/*
 * Builds NavigationLambdaWrapper entries around a list that records pushed keys and invokes them
 * with the values a touch would pass. Variant 0 takes a bvid, cid and cover. A repeat of the same
 * bvid within VIDEO_OPEN_DEBOUNCE_MS is dropped, and a blank bvid pushes nothing. Variants 2 and 3
 * take a position in milliseconds that lands in the key's resumePositionMs. Robolectric's
 * ShadowSystemClock advances the clock, so the debounce window passes without waiting.
 */
package com.android.purebilibili.navigation

import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import unnamed.MiniPlayerManager
import unnamed.NavKey
import unnamed.NavigationLambdaWrapper
import unnamed.SharedEntryScene
import java.time.Duration

/** The tree's video entry: what one touch on a card, a history row or a sub-list row pushes. */
@RunWith(RobolectricTestRunner::class)
class VideoEntryTest {
    private val pushed = mutableListOf<NavKey>()

    /**
     * Only the push function and variant differ between entries; the other arguments are fixed
     * states, sets and the shared MiniPlayerManager.
     */
    private fun entry(variant: Int): NavigationLambdaWrapper {
        val context = RuntimeEnvironment.getApplication()
        val settings = mutableStateOf<Any?>(null)
        return NavigationLambdaWrapper(
            context, MainScope(), settings, { key: NavKey -> pushed.add(key) }, mutableStateOf(false), null,
            mutableStateOf(true), mutableSetOf<String>(), MiniPlayerManager.getInstance(context), mutableStateOf<String?>(null),
            mutableLongStateOf(Long.MIN_VALUE / 2), settings, mutableStateOf(false), emptyList<Any>(), null, variant
        )
    }

    @Test
    fun aDoubleTouchOpensOneVideoAndABlankIdNone() {
        val card = entry(0)
        card.invoke("BV1", 7L, "http://h/c.jpg")
        card.invoke("BV1", 7L, "http://h/c.jpg")
        card.invoke("", 0L, "")
        // Two touches on BV1 and a blank id push one key, whose fields past bvid, cid and cover
        // hold their defaults.
        assertEquals(listOf<NavKey>(SharedEntryScene("BV1", 7L, "http://h/c.jpg", false, false, false, 0L, 0L, 0L, false, null, "video")), pushed)
        // Another video, or the same one once the touch is over, opens again.
        card.invoke("BV2", 0L, "")
        // Advancing the clock by exactly the debounce length is enough for the same BV2 to open
        // again.
        ShadowSystemClock.advanceBy(Duration.ofMillis(VIDEO_OPEN_DEBOUNCE_MS))
        card.invoke("BV2", 0L, "")
        assertEquals(listOf("BV1", "BV2", "BV2"), pushed.map { (it as SharedEntryScene).bvid })
    }

    @Test
    fun theAtTimeEntryResumesAtItsPosition() {
        // 61_000 ms resumes at 61 s; the route checked below leaves the position out and keeps
        // only cid and an empty cover.
        entry(2).invoke("BV3", 9L, 61_000L)
        entry(3).invoke("BV4", 0L, 5_000L)
        assertEquals(listOf(61_000L, 5_000L), pushed.map { (it as SharedEntryScene).resumePositionMs })
        assertEquals("video/BV3?cid=9&cover=", routeOf(pushed[0]))
    }
}
