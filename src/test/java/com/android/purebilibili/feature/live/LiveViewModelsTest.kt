package com.android.purebilibili.feature.live

import android.app.Application
import android.os.Looper
import com.android.purebilibili.core.network.StandInRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The live list and a live room through their view models against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class LiveViewModelsTest {
    /**
     * A getter, so the application is looked up each time it is read.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Application

    /**
     * 250 rounds of idle, read and 20 ms sleep, about five seconds. The value is read after each
     * idle, so it reflects work just run on the main Looper. fail throws, and error only types the
     * end as Nothing.
     */
    private fun <T> await(what: String, read: () -> T, done: (T) -> Boolean): T {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = read()
            if (done(value)) return value
            Thread.sleep(20)
        }
        fail("still waiting: $what")
        error("unreachable")
    }

    @Test
    fun liveListLoadsRoomsByViewersAndAreasThenPagesToItsEnd() {
        StandInRule.signOut()
        val viewModel = LiveListViewModel(app)
        val first = await("list", { viewModel.uiState.value }) { !it.isLoading && it.areas.isNotEmpty() }
        // The recommended rooms, in the order the test expects by viewers.
        assertEquals(listOf(7004L, 7001L, 7002L), first.liveRooms.map { it.roomId })
        assertEquals("UpAlpha", first.liveRooms[1].uname)
        assertEquals(listOf("美食", "生活", "音乐", "聊天"), first.areas.map { it.name })

        // The second page is empty: the rooms stay as they were, page stays 1 and hasMore turns
        // false.
        viewModel.loadRecommendLive() // page 2 is empty: the list ends and keeps its rooms
        val ended = await("page 2", { viewModel.uiState.value }) { !it.isLoading }
        assertEquals(first.liveRooms, ended.liveRooms)
        assertEquals(1, ended.page)
        assertFalse(ended.hasMore)
    }

    @Test
    fun anAreaTabShowsOnlyThatAreasRoomsOnAirAndTabZeroTheRecommendedAgain() {
        StandInRule.signOut()
        val viewModel = LiveListViewModel(app)
        await("list", { viewModel.uiState.value }) { !it.isLoading && it.areas.isNotEmpty() && it.liveRooms.isNotEmpty() }
        // Index 0 is the recommended tab and index n is areas[n - 1]: 3 gives areas[2], 音乐, and 4
        // gives areas[3], 聊天.
        viewModel.selectHomeArea(3) // 音乐
        assertEquals(listOf(7004L), await("music", { viewModel.uiState.value }) { !it.isLoading }.liveRooms.map { it.roomId })
        viewModel.selectHomeArea(4) // 聊天: its one room is off air
        val chat = await("chat", { viewModel.uiState.value }) { !it.isLoading }
        assertEquals(emptyList<Long>(), chat.liveRooms.map { it.roomId })
        assertFalse(chat.hasMore)
        // With four areas, index 9 matches none, and the selected index stays 4.
        viewModel.selectHomeArea(9) // no such area: the tab stays
        assertEquals(4, viewModel.uiState.value.selectedAreaIndex)
        viewModel.selectHomeArea(0)
        // The wait needs rooms present, since an empty list would also be not loading.
        val back = await("recommended", { viewModel.uiState.value }) { !it.isLoading && it.liveRooms.isNotEmpty() }
        assertEquals(listOf(7004L, 7001L, 7002L), back.liveRooms.map { it.roomId })
    }

    @Test
    fun theFollowedRoomsOnAirLoadWhenSignedInAndNoneWhenSignedOut() {
        StandInRule.signIn()
        val viewModel = LiveListViewModel(app)
        val followed = await("followed", { viewModel.uiState.value }) { it.followedRooms.isNotEmpty() }
        val ids = followed.followedRooms.map { it.roomId }
        // The followed rooms must hold 7001 and repeat no room.
        assertTrue(ids.toString(), 7001L in ids && ids.distinct() == ids) // UpAlpha is followed (other tests may follow more)
        assertEquals("UpAlpha", followed.followedRooms.first { it.roomId == 7001L }.uname)
        StandInRule.signOut()
        // Reloading after signing out must leave no followed rooms.
        viewModel.loadFollowLive()
        assertEquals(emptyList<Long>(), await("signed out", { viewModel.uiState.value }) { it.followedRooms.isEmpty() }.followedRooms.map { it.roomId })
    }

    @Test
    fun liveRoomOpensByShortIdSwitchesQualityAndSendsADanmaku() {
        StandInRule.signIn()
        val viewModel = LivePlayerViewModel(app)
        // Opened by short id 21; the state must report the real id 7001.
        viewModel.currentRoomId = 21
        viewModel.retry()
        val playing = await("room", { viewModel.uiState.value }) { it !is LivePlayerUiState.Loading } as LivePlayerUiState.Success
        assertEquals(7001L, playing.roomId)
        assertEquals("Cooking live", playing.title)
        assertEquals(10000, playing.currentQuality)
        // The play URL ends with the stream path plus expires and qn query parameters for quality
        // 10000.
        assertTrue(playing.playUrl, playing.playUrl.endsWith("/media/live/7001_10000.flv?expires=1&qn=10000"))
        // Three qualities are offered, in this order.
        assertEquals(listOf(10000, 400, 150), playing.qualityList.map { it.qn })

        viewModel.changeQuality(400)
        // The cast runs on every read, so the state must stay Success while the quality changes.
        val switched = await("quality", { viewModel.uiState.value as LivePlayerUiState.Success }) { it.currentQuality != 10000 }
        assertTrue(switched.playUrl.contains("7001_400.flv"))

        val text = "hello live ${System.nanoTime()}"
        viewModel.sendDanmaku(text)
        // null means still sending; "" is the result of a successful send.
        assertEquals("", await("send", { viewModel.sendResult.value }) { it != null })
        assertEquals(text, viewModel.recentSentDanmaku)
        // Cleared so that the next await waits for the second send's own result.
        viewModel.sendResult.value = null
        viewModel.sendDanmaku(text) // the stand-in refuses a repeat
        assertEquals("请勿重复发送", await("repeat", { viewModel.sendResult.value }) { it != null })
    }

    @Test
    fun anOfflineRoomShowsItsError() {
        StandInRule.signOut()
        val viewModel = LivePlayerViewModel(app)
        viewModel.currentRoomId = 7003
        viewModel.retry()
        val state = await("room", { viewModel.uiState.value }) { it !is LivePlayerUiState.Loading }
        // Compares the whole Error state, message included.
        assertEquals(LivePlayerUiState.Error("直播间未开播"), state)
    }

    @Test
    fun aDanmakuReportIsRefusedSignedOutWithoutAsking() {
        StandInRule.signOut()
        val danmaku = unnamed.liveDanmaku("今天做什么菜", 2002, "UpBeta", false, reportTs = 1_700_000_000L)
        // reportTs and the target's timestamp are the same value.
        val result = kotlinx.coroutines.runBlocking { unnamed.reportLiveDanmaku(unnamed.DanmakuReportTarget(2001, 2002, "UpBeta", danmaku, "", 1_700_000_000L, "刷屏")) }
        // Signed out, the report fails with this message.
        assertEquals("请先登录", result.exceptionOrNull()?.message)
        // No report with this text reached the server.
        assertTrue(StandInRule.server.liveReports.none { "今天做什么菜" in it })
    }
}
