package com.android.purebilibili.feature.audio

import android.content.Context
import com.android.purebilibili.feature.audio.viewmodel.MusicViewModel
import com.android.purebilibili.feature.settings.SettingsPages
import com.android.purebilibili.feature.video.pauseAtEnd
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import unnamed.LyricLine
import unnamed.MusicUiState
import unnamed.PlaybackOrder
import unnamed.SettingsManager

/** Audio mode from the video page: the video's audio with its own lyric (its subtitle track), and the lyric's offset. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NativeMusicScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val pages = SettingsPages(context)

    @After
    fun playOnAgain() = runBlocking { SettingsManager.setPlaybackOrder(context, PlaybackOrder.CONTINUE_CURRENT_LOGIC) }

    @Test
    fun audioModeFromTheVideoPagePlaysTheVideosAudioWithItsLyric() {
        // the stand-in's parts last a second: the page stays on this one (and the setting goes back after)
        pauseAtEnd(context)
        val shown = pages.open("video/BV1Ab411c7A1?cid=0&cover=")
        pages.await("player") { pages.hasText(pages.root(shown), "仅音频") }
        pages.click(shown, "仅音频")
        pages.await("audio mode entry") { pages.hasText(pages.root(shown), "音频模式") }
        pages.click(shown, "音频模式")
        // the people-made Chinese track before the AI English one, its lines as the lyric
        pages.await("lyric") {
            pages.root(shown).let { pages.hasText(it, "Cooking noodles at home") && pages.hasText(it, "先烧水") && pages.hasText(it, "放面条") }
        }
        // the stand-in's audio stream (one second) is in the page's player
        pages.await("audio") { pages.texts(pages.root(shown)).any { it.endsWith(" / 0:01") } }
        shown.pause().stop().destroy()
    }

    @Test
    fun theLyricsOffsetMovesEachLineAndAddsUp() {
        val model = MusicViewModel("BV1Ab411c7A1", 5001L, "")
        val lines = listOf(LyricLine(7, 0L, 1500L, "a", null, null, null), LyricLine(7, 2000L, 3500L, "b", null, null, null))
        model._uiState.value = MusicUiState.`copy$default`(model._uiState.value, null, null, null, lines, null, false, null, false, false, 0, 0, null, lines, null,
            0xFFFF and (16 or 8192).inv())
        model.adjustLyricsOffset(-250L)
        model.adjustLyricsOffset(-250L)
        assertEquals(listOf(-500L, 1500L), model.uiState.value.lyrics.map { it.startTimeMs })
        assertEquals(1, currentLyricIndex(model.uiState.value.lyrics, 1600L))
        model.adjustLyricsOffset(500L)
        assertEquals(lines, model.uiState.value.lyrics)
    }
}
