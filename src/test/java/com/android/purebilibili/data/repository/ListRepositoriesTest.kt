/*
 * Exercises five repositories over the real network layer: the AI summary, the blacklist, the
 * ranked bangumi list, video notes and live-room likes. Each test sets the session through
 * StandInRule first, because the results change with being signed in or out, and the notes test
 * also sets TokenManager's cached access token. Failures are checked by the exact message in the
 * Result's exception.
 */
package com.android.purebilibili.data.repository

import com.android.purebilibili.core.network.StandInRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.BangumiRepository
import standin.ApiStandIn
import unnamed.BlacklistRepository
import unnamed.LiveLikeCoroutine
import unnamed.TokenManager
import unnamed.VideoNoteKind
import unnamed.VideoNoteMissing
import unnamed.VideoNotePublishState
import unnamed.VideoNoteRepository
import unnamed.VideoNoteSubmitRequest

/** The AI summary, notes, the blacklist, the bangumi ranking and live-room likes through the real network layer against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class ListRepositoriesTest {
    @Test
    fun aiSummaryOfAVideoAndFailureForAnUnknownOne() = runBlocking {
        StandInRule.signOut()
        val summary = VideoRepository.fetchAiSummary("BV1Ab411c7A1", 0, 5001).getOrThrow()
        assertEquals("About: quick noodles", summary.modelResult?.summary)
        // An empty bvid with aid 999 gives a failed Result carrying the server's message, not a
        // null summary.
        assertEquals("啥都木有", VideoRepository.fetchAiSummary("", 999, 0).exceptionOrNull()?.message)
    }

    @Test
    fun blacklistNeedsTheSessionAndListsTheBlockedUser() = runBlocking {
        val repository = BlacklistRepository(RuntimeEnvironment.getApplication())
        StandInRule.signOut()
        // Signed out, the call fails with a message; after signIn the list holds exactly mid 2003.
        assertEquals("账号未登录", repository.fetchBlacklist().exceptionOrNull()?.message)
        StandInRule.signIn()
        assertEquals(listOf(2003L), repository.fetchBlacklist().getOrThrow().map { it.mid })
    }

    @Test
    fun rankingIsCutIntoThePagesAsked() = runBlocking {
        StandInRule.server
        // With three ranked items and two per page, page 2 holds only season 303, so hasNext is 0
        // there and 1 on page 1.
        val second = BangumiRepository.fetchRankedBangumi(page = 2, pageSize = 2).getOrThrow()
        assertEquals(listOf(303L), second.list.map { it.seasonId })
        assertEquals(3, second.total)
        assertTrue(second.hasNext == 0 && BangumiRepository.fetchRankedBangumi(1, 2).getOrThrow().hasNext == 1)
    }

    @Test
    fun noteSavedWithTheAppTokenIsReadBackAndGuestsSeeItOncePublished() = runBlocking {
        StandInRule.signOut()
        // the esports video: UpAlpha's note on the noodles video is published already
        assertEquals(VideoNoteMissing, VideoNoteRepository.loadNoteDetail(104, "BV1Ab411c7A4").exceptionOrNull())
        // submitNote runs with ApiStandIn.ACCESS_KEY as the cached access token and no signed-in
        // session; the note is published, so after TokenManager.clear() a guest still reads its
        // title.
        TokenManager.accessTokenCache = ApiStandIn.ACCESS_KEY
        val note = VideoNoteSubmitRequest(VideoNoteKind.PUBLIC, 104, "Noodles", "boil three minutes", VideoNotePublishState.PUBLISHED)
        VideoNoteRepository.submitNote(note).getOrThrow()
        assertEquals("boil three minutes", VideoNoteRepository.loadNoteDetail(104, "BV1Ab411c7A4").getOrThrow()?.summary)
        TokenManager.clear()
        assertEquals("Noodles", VideoNoteRepository.loadNoteDetail(104, "BV1Ab411c7A4").getOrThrow()?.title)
    }

    @Test
    fun liveRoomLikeGoesToTheAnchorsRoomAndNeedsTheSession() = runBlocking {
        StandInRule.signIn()
        // Signed in, a like of anchor 2001's room succeeds; 2002 has no room and fails with the
        // server's message, and signed out with uid 0 the call fails again.
        assertEquals(true, LiveLikeCoroutine(2001, 3, ApiStandIn.ME, 2001).getOrThrow())
        assertEquals("该用户没有直播间", LiveLikeCoroutine(2002, 1, ApiStandIn.ME, 2002).exceptionOrNull()?.message)
        StandInRule.signOut()
        assertEquals("账号未登录", LiveLikeCoroutine(2001, 1, 0, 2001).exceptionOrNull()?.message)
    }
}
