/*
 * Calls pushNavigation3Route directly with a back stack held in Compose state that starts at home,
 * two bottom tabs, a lock flag and an unlocked flag, and a callback that records authentication
 * requests. One test checks that repeated or disallowed pushes change nothing. It also checks that
 * a route matching a tab turns a supplied pager instead of pushing. The other test checks that
 * while locked and not unlocked a route only asks for authentication, and that it is pushed once
 * unlocked.
 */
package com.android.purebilibili.navigation

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.BottomNavItem
import unnamed.NavKey

/** The tree's push path (pending routes, shortcuts, every page's navigation): what it opens, and what it leaves alone. */
@RunWith(RobolectricTestRunner::class)
class NavigationPushTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stack = mutableStateOf(listOf(navKeyOf("home")))
    private val lock = mutableStateOf(false)
    private val unlocked = mutableStateOf(false)
    private val asked = mutableListOf<String>()

    /**
     * Tabs are fixed to HOME and DYNAMIC; canNavigate defaults to true and pager to null, the case
     * with no main pager.
     */
    private fun push(route: String, canNavigate: Boolean = true, pager: PagerState? = null) = pushNavigation3Route(
        { canNavigate }, listOf(BottomNavItem.HOME, BottomNavItem.DYNAMIC), { target, _ -> asked += target },
        lock, unlocked, context, stack, pager, route
    )

    @Test
    fun aRouteOpensItsKeyOnceAndABottomTabTurnsTheMainPager() {
        push("space/42")
        push("space/42") // already on top
        // With canNavigate false the stack is left alone, so only space/42 has been added after
        // home.
        push("history", canNavigate = false)
        assertEquals(listOf("home", "space/42"), stack.value.map(::routeOf))

        // A two-page pager starting at 0; DYNAMIC is second in the tab list and the pager must end
        // on page 1.
        val pager = PagerState(0) { 2 }
        push("dynamic", pager = pager) // a visible tab: the pager turns, nothing is pushed
        assertEquals(1, pager.currentPage)
        push("dynamic") // no main pager: the page opens
        assertEquals("dynamic", routeOf(stack.value.last()))
    }

    @Test
    fun theLockedPrivacySessionOpensNothingButAsksForAuthentication() {
        lock.value = true
        push("history")
        // The route goes to the callback and nothing is pushed, so the stack still holds only home
        // when the second push runs.
        assertEquals(listOf("history"), asked)
        unlocked.value = true
        push("history")
        assertEquals(listOf<NavKey>(navKeyOf("home"), navKeyOf("history")), stack.value)
    }
}
