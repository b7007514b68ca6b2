/*
 * Drives BilibiliApiRepository's live calls: short room id lookup, play addresses per quality and
 * audio-only flag, paging of recommended rooms, and account-bound actions such as blocking, shield
 * words and danmaku. Calls that change room state run in order, so each later assertion sees the
 * effect of the one before it.
 */
package com.android.purebilibili.data.repository

import com.android.purebilibili.core.network.StandInRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ApiStandIn
import unnamed.BilibiliApiRepository
import unnamed.ReplyDanmakuRequest

/** The live-room calls of `BilibiliApiRepository` through the real network layer against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class LiveRepositoryTest {
    @Test
    fun shortIdResolvesAndThePlayAddressFollowsQualityAndAudioOnly() = runBlocking {
        StandInRule.signOut()
        // Short id 21 maps to room 7001, while 99 comes back unchanged, so an id with no mapping
        // passes through as given.
        val roomId = BilibiliApiRepository.getLiveRoomId(21)
        assertEquals(7001L, roomId)
        assertEquals(99L, BilibiliApiRepository.getLiveRoomId(99))
        val play = BilibiliApiRepository.fetchFavoriteList(roomId, 400, false).getOrThrow()
        // Each single() asserts the response holds exactly one stream, one format and one codec.
        val codec = play.playurlInfo!!.playurl!!.stream.single().format.single().codec.single()
        assertEquals(400, codec.currentQn)
        assertEquals("avc", codec.codecName)
        val audio = BilibiliApiRepository.fetchFavoriteList(roomId, 10000, true).getOrThrow()
        assertEquals("aac", audio.playurlInfo!!.playurl!!.stream.single().format.single().codec.single().codecName)
        // Rooms 7003 and 99 fail with different messages, so callers can tell the two cases apart.
        assertEquals("直播间未开播", BilibiliApiRepository.fetchFavoriteList(7003, 10000, false).exceptionOrNull()?.message)
        assertEquals("房间不存在", BilibiliApiRepository.fetchFavoriteList(99, 10000, false).exceptionOrNull()?.message)
    }

    @Test
    fun recommendedRoomsPageByViewersAndTheFirstPageHoldsAll() = runBlocking {
        StandInRule.signOut()
        // Three rooms in all: two per page gives 7004 and 7001, then 7002, with hasMore true only
        // on the first page; fetchFirstPage returns all three.
        val first = BilibiliApiRepository.fetchPage(1, 2).getOrThrow()
        assertEquals(listOf(7004L, 7001L), first.items.map { it.roomid })
        assertTrue(first.hasMore)
        val second = BilibiliApiRepository.fetchPage(2, 2).getOrThrow()
        assertEquals(listOf(7002L), second.items.map { it.roomid })
        assertFalse(second.hasMore)
        assertEquals(3, BilibiliApiRepository.fetchFirstPage(1).getOrThrow().size)
    }

    @Test
    fun blockingDanmakuAndShieldWordsNeedTheAccountAndChangeTheRoom() = runBlocking {
        StandInRule.signOut()
        assertEquals("请先登录", BilibiliApiRepository.fetchSeasonRange(1, 7001, 2003).exceptionOrNull()?.message)
        StandInRule.signIn()
        // Repeating the same call fails with its own message, while the call with 0 as its first
        // argument succeeds.
        assertTrue(BilibiliApiRepository.fetchSeasonRange(1, 7001, 2003).isSuccess)
        assertEquals("该用户已被屏蔽", BilibiliApiRepository.fetchSeasonRange(1, 7001, 2003).exceptionOrNull()?.message)
        assertTrue(BilibiliApiRepository.fetchSeasonRange(0, 7001, 2003).isSuccess)

        val api = BilibiliApiRepository.api
        // The CSRF token fills both token arguments; while "spam" is a shield word a message
        // containing it is refused, and deleting it afterwards keeps it from blocking the emoticon
        // sends below.
        assertEquals(0, api.addLiveShieldKeyword("spam", ApiStandIn.CSRF, ApiStandIn.CSRF).code)
        val blocked = BilibiliApiRepository.sendMessage(ReplyDanmakuRequest(roomId = 7001, message = "no spam here"))
        assertEquals("包含屏蔽词", blocked.exceptionOrNull()?.message)
        assertEquals(0, api.deleteLiveShieldKeyword("spam", ApiStandIn.CSRF, ApiStandIn.CSRF).code)
        val emoticon = BilibiliApiRepository.fetchFollowers(7001).getOrThrow().flatMap { it.emoticons }.first()
        val request = ReplyDanmakuRequest(roomId = 7001, message = emoticon.emoji, emoticon = emoticon.url)
        // The second identical emoticon send is refused with the server's message.
        assertTrue(BilibiliApiRepository.sendMessage(request).isSuccess)
        assertEquals("请勿重复发送", BilibiliApiRepository.sendMessage(request).exceptionOrNull()?.message)
    }
}
