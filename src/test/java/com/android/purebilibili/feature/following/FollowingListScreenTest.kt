package com.android.purebilibili.feature.following

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.android.purebilibili.MainActivity
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.data.repository.ActionRepository
import com.android.purebilibili.feature.settings.SettingsPages
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import standin.ApiStandIn
import unnamed.ApiClient
import unnamed.UsersLoadedState
import unnamed.ViewModelActionCoroutine
import unnamed.copy
import unnamed.intersectGroupIds

/** The following list as the navigation opens it inside MainActivity: its users, groups and batch actions. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FollowingListScreenTest {
    private val pages = SettingsPages(RuntimeEnvironment.getApplication())
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun restore() {
        if (!::controller.isInitialized) return
        controller.pause().stop().destroy()
        pages.idle()
        runBlocking {
            ActionRepository.followUser(2001, follow = true)
            ActionRepository.followUser(2002, follow = false)
            ApiClient.setGroups("2001", "0", ApiStandIn.CSRF)
        }
    }

    private fun openList() {
        StandInRule.signIn()
        controller = pages.open("following?mid=${ApiStandIn.ME}")
        await("UpAlpha")
    }

    private fun roots() = pages.windows(controller)

    private fun texts() = roots().flatMap(pages::texts)

    private fun await(text: String) {
        val deadline = System.currentTimeMillis() + 20_000
        while (texts().none { it == text }) {
            check(System.currentTimeMillis() < deadline) { "$text never shown: ${texts()} " + runBlocking { NetworkModule.api.getFollowings(ApiStandIn.ME, 1, 50) } }
            pages.idle()
        }
    }

    private fun click(label: String) = pages.clickAnywhere(controller, label)

    @Test
    fun selectedUsersAreSetIntoAGroup() {
        openList()
        await("Cooking (0)")
        click("批量管理")
        click("UpAlpha")
        click("打标签")
        await("设置分组")
        click("设置分组")
        await("Cooking")
        click("Cooking")
        click("设置")
        await("Cooking (1)")
        val tags = runBlocking { NetworkModule.api.getFollowings(ApiStandIn.ME, 1, 50) }.data!!.list!!.single().tag
        assertEquals(listOf(501L), tags)
    }

    @Test
    fun aGroupChipFiltersTheListAtOnce() {
        openList()
        await("Cooking (0)")
        click("Cooking (0)")
        // UpAlpha is in no group, so the Cooking chip leaves it out without a reload
        pages.await("UpAlpha left off the list under Cooking", 5_000) { "UpAlpha" !in texts() }
    }

    @Test
    fun batchUnfollowTakesTheUsersOffTheListUntilItIsEmpty() {
        StandInRule.signIn()
        runBlocking { ActionRepository.followUser(2002, follow = false) }
        openList()
        click("批量管理")
        click("UpAlpha")
        click("批量取关")
        await("确认批量取消关注？")
        click("确认")
        // the page shows the outcome, then reloads the list, now empty (not a spinner without end)
        await("暂无关注")
        assertTrue(texts().toString(), "UpAlpha" !in texts())
        val users = runBlocking { NetworkModule.api.getFollowings(ApiStandIn.ME, 1, 50) }.data!!.list.orEmpty()
        assertEquals(emptyList<Long>(), users.map { it.mid })
    }

    @Test
    fun aListTheSiteRefusesShowsWhy() {
        // the load is the tree's ViewModelActionCoroutine: a refused first page ends in its message, not a spinner
        StandInRule.signIn()
        controller = pages.open("following?mid=2002")
        await("加载失败: 用户已设置隐私，无法查看")
    }

    @Test
    fun aUserUnfollowedHereThatTheSiteStillListsLeavesNoFurtherPageClaimed() {
        // the first page (the tree's ViewModelActionCoroutine) holds every user the site counts: the one unfollowed here,
        // which the site's list still holds, is left out, and no page after it is claimed
        StandInRule.signIn()
        val viewModel = FollowingListViewModel(RuntimeEnvironment.getApplication())
        viewModel.currentMid = ApiStandIn.ME
        viewModel.removedUserMids += 2001L
        runBlocking { ViewModelActionCoroutine(1, viewModel, false, ApiStandIn.ME).invoke() }
        val state = viewModel.uiState.value as UsersLoadedState
        assertEquals(emptyList<Long>(), state.users.map { it.mid })
        assertEquals(1, state.total)
        assertFalse(state.hasMore)
    }

    /** The round spinners shown (a refresh's, a page's), by their endless progress. */
    private fun spinners() = roots().flatMap(::all).count { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    /** Runs the main looper a task at a time until [condition] holds: a spinner's frames keep pages.idle from returning. */
    private fun awaitFrames(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "never happened: $what" }
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).runOneTask()
            Thread.sleep(1)
        }
    }

    /** A finger pulls the list down from its top, well past the point where a refresh starts, and lets go. */
    private fun pull() {
        val view = controller.get().window.decorView
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int) =
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16L, action, 360f, 300f + step * 80f, 0))
        send(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) {
            pages.idle()
            send(MotionEvent.ACTION_MOVE, step)
        }
        send(MotionEvent.ACTION_UP, 10)
    }

    @Test
    fun aPullToRefreshOfAOnePageListStopsItsSpinnerOnceReloaded() {
        openList()
        // followed meanwhile: the reload shows it, and the list (two users) still fits one page
        runBlocking { ActionRepository.followUser(2002, follow = true) }
        pull()
        awaitFrames("the refresh's spinner") { spinners() > 0 }
        awaitFrames("the reloaded list without a spinner") { "UpBeta" in texts() && spinners() == 0 }
    }

    @Test
    fun aPageLoadingAtTheEndOfTheListShowsTheFootersSpinner() {
        openList()
        val viewModel = ViewModelProvider(controller.get())[FollowingListViewModel::class.java]
        assertEquals(0, spinners())
        // the pages after the first load in the background (the tree's RemainingFollowingsLoader marks it so)
        viewModel._uiState.value = (viewModel.uiState.value as UsersLoadedState).copy(hasMore = true, isLoadingMore = true)
        awaitFrames("the footer's spinner") { spinners() == 1 }
    }

    @Test
    fun sharedGroupsAreTheOnesEveryUserHasIgnoringTheDefault() {
        assertEquals(setOf(3L, 5L), intersectGroupIds(arrayListOf(setOf(0L, 3L, 5L), setOf(3L, 5L))))
        assertEquals(emptySet<Long>(), intersectGroupIds(arrayListOf(setOf(3L), setOf(3L, 5L))))
        assertEquals(emptySet<Long>(), intersectGroupIds(arrayListOf()))
    }
}
