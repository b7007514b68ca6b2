/*
 * Drives DynamicViewModel without a screen, signing in or out and polling uiState while the main
 * looper runs. await returns the first state that satisfies a condition, by default that loading
 * is done. awaitAllPages calls loadMore until hasMore is false. The tests cover the signed-out
 * error, paging without duplicates, a like that survives refresh, and switching to one uploader's
 * feed through UserSelectionHandler and back.
 */
package com.android.purebilibili.feature.dynamic

import android.os.Looper
import com.android.purebilibili.core.network.StandInRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.compose.runtime.State
import unnamed.UserSelectionHandler

/** The dynamic feed loads from the stand-in through DynamicViewModel, pages by offset, and a like holds after a refresh. */
@RunWith(RobolectricTestRunner::class)
class DynamicViewModelTest {
    /**
     * Runs up to 250 rounds of idling the looper and sleeping 20 ms, about 5 s in all. The check
     * runs right after idling, so posted state changes are already seen.
     */
    private fun await(vm: DynamicViewModel, done: () -> Boolean = { !vm.uiState.value.isLoading }): DynamicUiState {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return vm.uiState.value
            Thread.sleep(20)
        }
        fail("feed still loading")
        // fail always throws; this line only lets the body end in a value of type Nothing.
        error("unreachable")
    }

    private fun awaitAllPages(vm: DynamicViewModel): DynamicUiState {
        var state = await(vm)
        while (state.hasMore) { vm.loadMore(); state = await(vm) }
        return state
    }

    /**
     * Returns one uploader's dynamic texts in feed order, with null where an item has no text
     * module.
     */
    private fun DynamicUiState.texts(mid: Long) =
        items.filter { it.modules.module_author?.mid == mid }.map { it.modules.module_dynamic?.desc?.text }

    @Test
    fun feedPagesToItsEndAndALikeHoldsAfterRefresh() {
        StandInRule.signOut()
        val vm = DynamicViewModel()
        vm.setScreenActive(true)
        assertEquals("账号未登录", await(vm).error)

        StandInRule.signIn()
        vm.refresh()
        val state = awaitAllPages(vm)
        assertEquals(null, state.error)
        // Across all pages, mid 2001 has exactly these three items in this order, one of them with
        // empty text.
        assertEquals(listOf("", "long rice video", "new cooking video is up"), state.texts(2001))
        // Offset paging must not repeat an item, so the number of distinct ids must equal the item
        // count.
        assertEquals(state.items.size, state.items.map { it.id_str }.toSet().size)

        val id = state.items.first { it.modules.module_author?.mid == 2001L }.id_str
        var result: String? = null
        vm.toggleLike(id) { _, message -> result = message }
        await(vm) { result != null }
        assertEquals("已点赞", result)
        vm.refresh()
        await(vm)
        assertEquals(setOf(id), vm.likedDynamics.value)
        result = null
        vm.toggleLike(id) { _, message -> result = message }
        await(vm) { result != null }
        assertEquals("已取消", result)
        assertFalse(id in vm.likedDynamics.value)
    }

    @Test
    fun choosingAUserShowsTheirFeedOnTab4AndChoosingThemAgainReturnsToAll() {
        StandInRule.signIn()
        val vm = DynamicViewModel()
        vm.setScreenActive(true)
        await(vm)
        // Reads selectedUserId on every access, so the handler always sees the current selection.
        val selected = object : State<Long?> { override val value get() = vm.selectedUserId.value }
        val opened = mutableListOf<Any?>()

        UserSelectionHandler(false, { mid: Any? -> opened.add(mid) }, 0, vm, selected).invoke(2002L)
        assertEquals(listOf<Any?>(2002L), opened) // selection off: the user's space opens instead
        assertEquals(0, vm.selectedTab.value)

        UserSelectionHandler(true, { _: Any? -> }, 0, vm, selected).invoke(2002L)
        assertEquals(4, vm.selectedTab.value)
        assertEquals(listOf("new piano cover", "practising today"), await(vm).texts(2002))
        assertEquals(emptyList<String?>(), vm.uiState.value.texts(2001))

        // Called with the current tab 4 and the same user, the handler clears the selection and
        // goes back to tab 0's full feed.
        UserSelectionHandler(true, { _: Any? -> }, 4, vm, selected).invoke(2002L)
        assertEquals(0, vm.selectedTab.value)
        assertEquals(null, vm.selectedUserId.value)
        assertEquals(listOf("", "long rice video", "new cooking video is up"), awaitAllPages(vm).texts(2001))
    }
}
