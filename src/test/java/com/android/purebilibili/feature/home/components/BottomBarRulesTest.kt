/*
 * Calls the pure functions behind the home bottom bar with plain values (stored strings, scroll
 * positions, modes, widths and colours) and compares what they return, so no UI is built. The
 * values are picked so that each assert lands on a different branch: ordering and filtering,
 * minimum and maximum tab counts, each scroll direction, each expansion mode and the glass and
 * dark cases.
 */
package com.android.purebilibili.feature.home.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.android.purebilibili.core.theme.AndroidNativeVariant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.BottomBarSearchLayout
import unnamed.DockStyle
import unnamed.BottomBarVisibilityIntent
import unnamed.BottomBarVisibilityMode
import unnamed.BottomNavItem
import unnamed.BottomNavItem.DYNAMIC
import unnamed.BottomNavItem.HISTORY
import unnamed.BottomNavItem.HOME
import unnamed.BottomNavItem.PROFILE
import unnamed.HomeBottomBarScrollState
import unnamed.SearchAutoExpandMode
import unnamed.SearchExpansion

/** The bottom bar's tab list from the stored order and shown tabs, its scroll visibility, search capsule and dock surface. */
class BottomBarRulesTest {
    @Test
    fun tabsFollowTheStoredOrderWithinTwoToFive() {
        // The first string sets the order and the second which tabs show. PROFILE is ordered but
        // not shown, so it drops. HISTORY is shown but not ordered, so it follows the ordered
        // ones.
        assertEquals(listOf(HOME, DYNAMIC, HISTORY), resolveOrderedVisibleTabs("HOME,PROFILE,DYNAMIC", "DYNAMIC,HOME,HISTORY"))
        // An unknown name and a repeated PROFILE are skipped, and the first place is kept.
        assertEquals(listOf(PROFILE, HOME), resolveOrderedVisibleTabs("PROFILE,UNKNOWN,PROFILE,HOME", "HOME,PROFILE"))
        // A single shown tab is below the minimum of two, so the defaults come back, just as with
        // no stored values.
        assertEquals(DEFAULT_BOTTOM_BAR_TABS, resolveOrderedVisibleTabs(null, "HOME"))
        assertEquals(DEFAULT_BOTTOM_BAR_TABS, resolveOrderedVisibleTabs(null, null))
        // Every entry, reversed, plus a duplicate HOME is still cut to five.
        assertEquals(5, resolveOrderedVisibleTabs(null, BottomNavItem.entries.reversed().joinToString(",") + ",HOME").size)
    }

    @Test
    fun scrollingOnHidesAndBackOrAtTheTopShows() {
        // Each pair holds the two numbers of HomeBottomBarScrollState before and after a scroll.
        // Only the resulting intent is compared.
        fun intent(from: Pair<Int, Int>, to: Pair<Int, Int>, mode: BottomBarVisibilityMode = BottomBarVisibilityMode.SCROLL_HIDE) =
            resolveHomeBottomBarScrollUpdate(HomeBottomBarScrollState(from.first, from.second), HomeBottomBarScrollState(to.first, to.second), mode).visibilityIntent
        assertEquals(BottomBarVisibilityIntent.HIDE, intent(0 to 40, 2 to 0))
        // The bar hides when the first number grows, or when it holds and the second grows from 10
        // to 50.
        assertEquals(BottomBarVisibilityIntent.HIDE, intent(3 to 10, 3 to 50))
        // The bar shows when the first number drops, even though the second jumps from 0 to 80.
        assertEquals(BottomBarVisibilityIntent.SHOW, intent(4 to 0, 3 to 80))
        assertEquals(BottomBarVisibilityIntent.SHOW, intent(1 to 0, 0 to 0))
        // No movement gives no intent, so the bar keeps whatever state it has.
        assertEquals(null, intent(2 to 5, 2 to 5))
        // ALWAYS_VISIBLE gives SHOW for the same scroll that hides the bar under SCROLL_HIDE.
        assertEquals(BottomBarVisibilityIntent.SHOW, intent(0 to 40, 2 to 0, BottomBarVisibilityMode.ALWAYS_VISIBLE))
    }

    @Test
    fun theSearchCapsuleOpensAsItsModeSaysUnlessATabFoldedIt() {
        fun open(mode: SearchAutoExpandMode, atTop: Boolean, override: SearchExpansion = SearchExpansion.AUTO) =
            resolveBottomBarSearchExpanded(mode, override, atTop)
        assertEquals(true, open(SearchAutoExpandMode.EXPAND_AT_HOME_TOP, atTop = true))
        assertEquals(false, open(SearchAutoExpandMode.EXPAND_AT_HOME_TOP, atTop = false))
        assertEquals(true, open(SearchAutoExpandMode.ALWAYS, atTop = false))
        assertEquals(false, open(SearchAutoExpandMode.NEVER, atTop = true))
        // A COLLAPSED override wins over ALWAYS, even at the top.
        assertEquals(false, open(SearchAutoExpandMode.ALWAYS, atTop = true, SearchExpansion.COLLAPSED))
    }

    @Test
    fun theRowSplitsBetweenTheDockAndTheSearchCapsuleAsItOpensOrFolds() {
        assertEquals(BottomBarSearchLayout(328f, 0f, 0f), resolveKernelSuBottomBarSearchLayout(328.dp, searchShown = false, searchExpanded = true))
        // The three values add up to the row width: 186 + 132 + 10 and 258 + 60 + 10 are both 328.
        // Without search, all of 328 goes to the first value. Folding narrows the second from 132
        // to 60.
        assertEquals(BottomBarSearchLayout(186f, 132f, 10f), resolveKernelSuBottomBarSearchLayout(328.dp, searchShown = true, searchExpanded = true))
        assertEquals(BottomBarSearchLayout(258f, 60f, 10f), resolveKernelSuBottomBarSearchLayout(328.dp, searchShown = true, searchExpanded = false))
        // At 100 dp the first value is clamped to 0, while the other two keep their sizes.
        assertEquals(BottomBarSearchLayout(0f, 132f, 10f), resolveKernelSuBottomBarSearchLayout(100.dp, searchShown = true, searchExpanded = true))
    }

    @Test
    fun theDockIsSeeThroughGlassOnlyInAGlassModeAndLessSoOnADarkTheme() {
        val surface = Color(0xFFF3EDF7)
        fun fill(glass: Boolean, dark: Boolean = false) = resolveAndroidNativeFloatingBottomBarContainerColor(
            surface, resolveAndroidNativeBottomBarTuning(glass, dark), glass, glass, DockStyle.THIN, AndroidNativeVariant.MATERIAL3
        )
        // Without glass, the surface colour comes back unchanged.
        assertEquals(surface, fill(glass = false))
        assertTrue(fill(glass = true).alpha < 1f)
        assertTrue(fill(glass = true, dark = true).alpha > fill(glass = true).alpha)
        // With no backdrop source, the shell blur radius is 0.
        assertEquals(0f, resolveAndroidNativeBottomBarTuning(hasBackdropSource = false, isDarkTheme = false).shellBlurRadiusDp)
        assertTrue(resolveBottomBarDarkTheme(Color(0xFF121212)))
        assertFalse(resolveBottomBarDarkTheme(surface))
    }
}
