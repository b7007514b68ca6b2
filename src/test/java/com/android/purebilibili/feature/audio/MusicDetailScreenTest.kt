/*
 * Drives the music route through SettingsPages twice, once with a song that loads and once with an
 * id whose load fails, then checks parseLrc and currentLyricIndex directly on a short LRC text.
 * Each page's controller is paused, stopped and destroyed before the next one opens.
 */
package com.android.purebilibili.feature.audio

import android.content.Context
import com.android.purebilibili.feature.settings.SettingsPages
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The music page against the stand-in's song, and the LRC rules its lyric rests on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MusicDetailScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val pages = SettingsPages(context)

    @Test
    fun musicPageShowsTheSongAndItsLyricOrTheServersMessage() {
        val shown = pages.open("music/au55")
        pages.await("song") { pages.hasText(pages.root(shown), "Night piano") && pages.hasText(pages.root(shown), "Keys in the dark") }
        assertEquals(true, pages.hasText(pages.root(shown), "UpBeta"))
        // Leaving the page releases its player.
        shown.pause().stop().destroy()
        val missing = pages.open("music/99")
        pages.await("message") { pages.hasText(pages.root(missing), "歌曲不存在") && pages.hasText(pages.root(missing), "重试") }
        missing.pause().stop().destroy()
    }

    @Test
    fun lrcLinesFollowTheirStampsAndEndAtTheNext() {
        // The [ti:Song] tag and the stampless "plain" line give no entries. The line with two
        // stamps gives one entry per stamp, so "a" starts at both 1500 and 3000. " b " is trimmed
        // to "b", and its ".1" is read as 100 ms, giving 2100.
        val lines = parseLrc("[ti:Song]\n[00:01.50][00:03]a\n[00:02.1] b \nplain", 4000L)
        assertEquals(listOf("a" to 1500L, "b" to 2100L, "a" to 3000L), lines.map { it.text to it.startTimeMs })
        // Each line ends where the next line by start time begins. The last line ends at the 4000
        // ms duration passed to parseLrc.
        assertEquals(listOf(2100L, 3000L, 4000L), lines.map { it.endTimeMs })
        // At 1000 ms no line has started yet (the first starts at 1500), so the result is -1. At
        // 2999 the line that started at 2100 still holds, which is index 1.
        assertEquals(-1, currentLyricIndex(lines, 1000L))
        assertEquals(1, currentLyricIndex(lines, 2999L))
    }
}
