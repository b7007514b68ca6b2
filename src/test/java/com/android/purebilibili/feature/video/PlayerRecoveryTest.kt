package com.android.purebilibili.feature.video

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.Player
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.settings.SettingsPages
import com.android.purebilibili.feature.video.screen.VideoDetailScreen
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.MiniPlayerManager
import unnamed.PlayerErrorListener
import unnamed.PlaybackEndActionUi
import unnamed.PlaybackOrder
import unnamed.PlayerUiState
import unnamed.RetryCounters
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer
import com.android.purebilibili.data.model.response.ViewInfo
import com.android.purebilibili.feature.video.ui.section.VideoPlayerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.SettingsManager
import unnamed.PlaylistItem
import unnamed.PlaylistManager
import unnamed.PlaylistSource
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The page's player against failures (the tree's PlayerErrorListener and PlayerBackgroundTask) and the watch-progress reports. */
@RunWith(RobolectricTestRunner::class)
class PlayerRecoveryTest {
    private val pages = SettingsPages(RuntimeEnvironment.getApplication())

    /**
     * Every test starts from 播完暂停, which aVideoThatPausesAtItsEndOffersTheReplayPrompt relies on
     * and the other tests override when they need another order.
     */
    @Before
    fun stayOnTheVideo() = pauseAtEnd(RuntimeEnvironment.getApplication())

    /** The play address's first line answers an error: the player goes on from its backup line. */
    @Test
    fun aLineThatIsDownSwitchesThePlayerToTheBackupLine() {
        StandInRule.signOut()
        StandInRule.server.downLines.add(1)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        try {
            val viewModel = PlayerViewModel()
            activity.setContent { VideoDetailScreen("BV1Ab411c7A1", viewModel = viewModel) }
            val player = await { MiniPlayerManager.getInstance(activity).currentPlayer }
            // currentCdnIndex counts from 0, so index 1 is the second line, whose address carries
            // line=2.
            val switched = await { (viewModel.uiState.value as? PlayerUiState.Success)?.takeIf { it.currentCdnIndex == 1 } }
            assertTrue(switched.playUrl.endsWith("/media/5001.wav?line=2"))
            // Ready alone is not enough: the awaited state also needs no stored error and the
            // player's current item pointing at the switched address, proving the backup line is
            // what plays.
            await { Unit.takeIf { player.playbackState == Player.STATE_READY && player.playerError == null &&
                player.currentMediaItem?.localConfiguration?.uri.toString() == switched.playUrl } }
        } finally {
            StandInRule.server.downLines.clear()
            MiniPlayerManager.getInstance(activity).releasePlayer()
        }
    }

    /** In privacy mode (no watch history) leaving the page reports nothing; with it off, the position is reported. */
    @Test
    fun privacyModeKeepsTheWatchProgressUnreported() {
        StandInRule.signIn()
        val context = RuntimeEnvironment.getApplication()
        // Seeds a 30-second report for aid 101, so the history holds progress 30 and both page
        // openings resume at 30_000 ms.
        runBlocking { NetworkModule.api.reportHeartbeat(mapOf("aid" to "101", "cid" to "5001", "played_time" to "30")) }
        runBlocking { SettingsManager.setPrivacyMode(context, true) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        try {
            val shown = mutableStateOf(true)
            val opened = mutableStateOf(0)
            val viewModels = listOf(PlayerViewModel(), PlayerViewModel())
            // key(opened) gives the second opening a fresh composition bound to the second view
            // model, and shown toggles the page away to simulate leaving it.
            activity.setContent { if (shown.value) key(opened.value) { VideoDetailScreen("BV1Ab411c7A1", viewModel = viewModels[opened.value]) } }
            var viewModel = viewModels[0]
            await { (viewModel.uiState.value as? PlayerUiState.Success)?.takeIf { it.startPosition == 30_000L } }
            // The heartbeat job is taken before leaving; its cancellation is the sign that the
            // page has finished leaving.
            val heartbeat = viewModel.heartbeatJob!!
            viewModel.exoPlayer!!.pause()
            // Paused at 0, any report on leaving would write 0, so a history still at 30 proves
            // nothing was sent.
            viewModel.seekTo(0L)
            shown.value = false
            await { Unit.takeIf { heartbeat.isCancelled } }
            assertEquals(30, historyProgress(101))

            runBlocking { SettingsManager.setPrivacyMode(context, false) }
            opened.value = 1
            shown.value = true
            viewModel = viewModels[1]
            await { (viewModel.uiState.value as? PlayerUiState.Success)?.takeIf { it.startPosition == 30_000L } }
            viewModel.exoPlayer!!.pause()
            viewModel.seekTo(0L)
            shown.value = false
            // With privacy off the same leave does report, and the history's progress drops from
            // 30 to 0.
            await { historyProgress(101)?.takeIf { it == 0 } }
        } finally {
            runBlocking { SettingsManager.setPrivacyMode(context, false) }
            MiniPlayerManager.getInstance(activity).releasePlayer()
            StandInRule.signOut()
        }
    }

    /** The recovery budget: two line switches, then three network retries; a decoder error gets one; ready again, the budget is whole. */
    @Test
    fun playerErrorsSpendTheRecoveryBudgetUntilThePlayerIsReady() {
        val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()
        val viewModel = PlayerViewModel()
        // Two addresses give the listener a backup line to switch to.
        viewModel._uiState.value = PlayerUiState.Success(ViewInfo(), "line-1", allVideoUrls = listOf("line-1", "line-2"))
        val counters = RetryCounters()
        // a scope that runs none of the recovery steps: only the decisions are counted
        val listener = PlayerErrorListener(VideoPlayerState(player), viewModel, counters, CoroutineScope(Job().apply { cancel() }))
        val network = PlaybackException("502", null, PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS)
        // Each pair is the counters after one more 502 error.
        val spent = (1..7).map { listener.onPlayerError(network); counters.cdnSwitchCount to counters.retryCount }
        // Errors 1 and 2 each count a line switch, errors 3 to 5 each count a network retry, and
        // errors 6 and 7 change nothing once the budget is spent.
        assertEquals(listOf(1 to 0, 2 to 0, 2 to 1, 2 to 2, 2 to 3, 2 to 3, 2 to 3), spent)
        // Reaching ready resets both counters, which the zero line-switch count below confirms.
        listener.onPlaybackStateChanged(Player.STATE_READY)
        val decoder = PlaybackException("decoder init failed", null, PlaybackException.ERROR_CODE_DECODER_INIT_FAILED)
        listener.onPlayerError(decoder)
        listener.onPlayerError(decoder)
        // Two decoder errors leave one retry and no line switch: a decoder error never switches
        // lines and gets a single retry.
        assertEquals(0 to 1, counters.cdnSwitchCount to counters.retryCount)
        player.release()
    }

    /** At the end of a video the page does what the playback order says: 自动 plays the next part, 单曲循环 the same one again. */
    @Test
    fun theEndOfAVideoFollowsThePlaybackOrder() {
        StandInRule.signOut()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        try {
            runBlocking { SettingsManager.setPlaybackOrder(activity, PlaybackOrder.CONTINUE_CURRENT_LOGIC) }
            val viewModel = PlayerViewModel()
            activity.setContent { VideoDetailScreen("BV1Ab411c7A3", viewModel = viewModel) }
            // The order is still 自动 while the page loads; cid 5004 marks the video as loaded
            // before the order changes.
            await { (viewModel.uiState.value as? PlayerUiState.Success)?.takeIf { it.info.cid == 5004L } }
            // Changed while playing, the new order applies to this video's end.
            runBlocking { SettingsManager.setPlaybackOrder(activity, PlaybackOrder.REPEAT_ONE) }
            await { viewModel.playbackCoordinator.sessionStore.state.value.endAction?.takeIf { it == PlaybackEndActionUi.LOOP_CURRENT } }
            assertEquals(5004L, (viewModel.uiState.value as PlayerUiState.Success).info.cid)
            // Looping keeps the same cid and leaves the player set to play.
            assertTrue(viewModel.exoPlayer!!.playWhenReady)
        } finally {
            runBlocking { SettingsManager.setPlaybackOrder(activity, PlaybackOrder.CONTINUE_CURRENT_LOGIC) }
            MiniPlayerManager.getInstance(activity).releasePlayer()
        }
    }

    /** 播完暂停 (set before each test): at the video's end the page asks whether to replay it. */
    @Test
    fun aVideoThatPausesAtItsEndOffersTheReplayPrompt() {
        StandInRule.signOut()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        try {
            val viewModel = PlayerViewModel()
            activity.setContent { VideoDetailScreen("BV1Ab411c7A2", viewModel = viewModel) }
            // The order from @Before makes the end action PROMPT_REPLAY, which raises the replay
            // dialog.
            await { viewModel.playbackCoordinator.sessionStore.state.value.endAction?.takeIf { it == PlaybackEndActionUi.PROMPT_REPLAY } }
            assertTrue(viewModel._showPlaybackEndedDialog.value)
        } finally {
            MiniPlayerManager.getInstance(activity).releasePlayer()
        }
    }

    /**
     * The other orders at a video's end: 顺序播放 goes on through the collection (101, then 103) and its parts and stops
     * after the last; 自动 stays after a single video (no related one follows, as the settings page's 自动 text says) and
     * goes on in a collection; 列表循环 goes from the playlist's last item back to its first; 播完暂停 stays; an outside list
     * stops at a video's end while its auto-continue is off.
     */
    @Test
    fun eachPlaybackOrderPicksWhatFollowsTheEnd() {
        StandInRule.signOut()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        fun order(order: PlaybackOrder) = runBlocking { SettingsManager.setPlaybackOrder(activity, order) }
        try {
            order(PlaybackOrder.PLAY_IN_ORDER)
            val viewModel = PlayerViewModel()
            val seen = mutableListOf<Long>()
            // Records each new cid once while polling, so seen lists the order of videos, then
            // waits until the latest is cid; the optional order is written right after, so it
            // governs that video's end.
            fun reached(cid: Long, then: PlaybackOrder? = null): Unit = await {
                (viewModel.uiState.value as? PlayerUiState.Success)?.info?.cid?.also { if (seen.lastOrNull() != it) seen += it }
                Unit.takeIf { seen.lastOrNull() == cid }
            }.also { then?.let(::order) }
            // Waits until the player has ended on cid's media, runs the main looper 500 ms so any
            // follow-up load would start, then checks the page still shows cid.
            fun endedOn(cid: Long) {
                await { viewModel.exoPlayer?.takeIf { it.playbackState == Player.STATE_ENDED &&
                    it.currentMediaItem?.localConfiguration?.uri.toString().contains("/media/$cid.wav") } }
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
                assertEquals(cid, (viewModel.uiState.value as PlayerUiState.Success).info.cid)
            }
            activity.setContent { VideoDetailScreen("BV1Ab411c7A1", viewModel = viewModel) }
            reached(5004L)
            endedOn(5004L)
            // 顺序播放 from 5001 passes 5003 and 5004, then stops after the last.
            assertEquals(listOf(5001L, 5003L, 5004L), seen)
            assertEquals(PlaybackEndActionUi.PLAY_LOCAL_NEXT, viewModel.playbackCoordinator.sessionStore.state.value.endAction)

            order(PlaybackOrder.CONTINUE_CURRENT_LOGIC)
            viewModel.loadVideo("BV1Ab411c7A2")
            reached(5002L)
            // Under 自动 a single video stops at its end and prompts for a replay.
            endedOn(5002L)
            assertEquals(PlaybackEndActionUi.PROMPT_REPLAY, viewModel.playbackCoordinator.sessionStore.state.value.endAction)
            viewModel.loadVideo("BV1Ab411c7A1")
            reached(5001L)
            // 自动 goes on from 5001 to 5003; switching to 播完暂停 on reaching 5003 stops it there.
            reached(5003L, then = PlaybackOrder.STOP_AFTER_CURRENT)
            endedOn(5003L)

            // The list starts on its last item (index 1), so 列表循环 must wrap back to index 0.
            PlaylistManager.setPlaylist(listOf(PlaylistItem("BV1Ab411c7A2", "Piano cover of a song", "", "UpBeta", 0L, false, null, null),
                PlaylistItem("BV1Ab411c7A4", "Esports final highlights", "", "UpBeta", 0L, false, null, null)), 1, PlaylistSource.NONE)
            viewModel.loadVideo("BV1Ab411c7A4")
            reached(5005L, then = PlaybackOrder.LOOP_PLAYLIST)
            // Wrapped to the first item (5002), the order turns to 播完暂停 so the page stops there.
            reached(5002L, then = PlaybackOrder.STOP_AFTER_CURRENT)
            assertEquals(0, PlaylistManager.currentIndexFlow.value)
            endedOn(5002L)
            assertEquals(PlaybackEndActionUi.PROMPT_REPLAY, viewModel.playbackCoordinator.sessionStore.state.value.endAction)
            // Each cid appears once per visit, the whole run traced in order.
            assertEquals(listOf(5001L, 5003L, 5004L, 5002L, 5001L, 5003L, 5005L, 5002L), seen)

            // A list from outside (watch later) goes on only while 列表/收藏夹连续播放 is on, whatever the order.
            runBlocking { SettingsManager.setPlaylistLoopEnabled(activity, false) }
            // The same list, now marked as from watch later, with 列表/收藏夹连续播放 off.
            PlaylistManager.setPlaylist(PlaylistManager.playlistFlow.value, 1, PlaylistSource.WATCH_LATER)
            order(PlaybackOrder.LOOP_PLAYLIST)
            viewModel.loadVideo("BV1Ab411c7A4")
            reached(5005L)
            endedOn(5005L)
            // Even under 列表循环 the outside list stays on its last item instead of wrapping.
            assertEquals(1, PlaylistManager.currentIndexFlow.value)
        } finally {
            // Puts back the defaults changed above, so later tests see continuous lists, 自动, and
            // no playlist.
            runBlocking { SettingsManager.setPlaylistLoopEnabled(activity, true) }
            order(PlaybackOrder.CONTINUE_CURRENT_LOGIC)
            PlaylistManager.setPlaylist(emptyList(), -1, PlaylistSource.NONE)
            MiniPlayerManager.getInstance(activity).releasePlayer()
        }
    }

    /**
     * Progress of aid in the first 20 archive history entries, or null when it is not among them.
     */
    private fun historyProgress(aid: Long): Int? = runBlocking {
        NetworkModule.api.getHistoryList(20, 0, 0, "archive").data?.list?.firstOrNull { it.history.oid == aid }?.progress
    }
}
