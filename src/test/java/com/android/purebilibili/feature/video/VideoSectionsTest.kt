package com.android.purebilibili.feature.video

import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ApiStandIn
import unnamed.LoadState
import unnamed.PlayerUiState
import unnamed.TokenManager
import unnamed.VideoNoteKind
import unnamed.VideoNotePublishState
import unnamed.VideoNoteRepository
import unnamed.VideoNoteSubmitRequest

/** The video page's sections below the player: the AI summary, the background music sheet and the note. */
@RunWith(RobolectricTestRunner::class)
class VideoSectionsTest {
    private fun loaded(bvid: String): PlayerViewModel = PlayerViewModel().also { vm ->
        vm.loadVideo(bvid)
        await<PlayerUiState.Success> { vm.uiState.value as? PlayerUiState.Success }
    }

    private val PlayerViewModel.state get() = uiState.value as PlayerUiState.Success

    @Test
    fun theAiSummaryLoadsAndIsDismissed() {
        StandInRule.signOut()
        val vm = loaded("BV1Ab411c7A1")
        vm.loadAiSummary()
        val summary = await { vm.state.aiSummary }
        assertEquals("About: " + vm.state.info.desc, summary.modelResult?.summary)
        vm.dismissAiSummary()
        assertEquals(null, vm.state.aiSummary)
    }

    @Test
    fun theBgmSheetListsTheMusicOfTheVideo() {
        StandInRule.signOut()
        val vm = loaded("BV1Ab411c7A2")
        vm.loadBgmInfo()
        val music = await { vm.state.bgmInfoList.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Theme of Piano cover of a song"), music.map { it.musicTitle })
        // Without a link of its own, an entry opens the music page of its id for this video.
        assertTrue(music[0].jumpUrl.contains("music_id=MA102&cid=${vm.state.info.cid}&aid=102"))
    }

    @Test
    fun theNoteSectionLoadsTheAccountsNoteOrAnEmptyOne() {
        StandInRule.signIn()
        TokenManager.accessTokenCache = ApiStandIn.ACCESS_KEY
        try {
            val vm = loaded("BV1Ab411c7A3")
            vm.openVideoNote()
            assertEquals("", await { vm.state.videoNoteState.takeIf { it.status == LoadState.READY } }.privateNoteTitle)

            runBlocking { VideoNoteRepository.submitNote(VideoNoteSubmitRequest(VideoNoteKind.PRIVATE, vm.state.info.aid, "Steps", "boil, then stir", VideoNotePublishState.DRAFT)) }
            vm.retryVideoNote()
            val note = await { vm.state.videoNoteState.takeIf { it.status == LoadState.READY && it.privateNoteTitle.isNotEmpty() } }
            assertEquals("Steps" to "boil, then stir", note.privateNoteTitle to note.privateNoteSummary)
        } finally {
            StandInRule.signOut()
        }
    }
}
