package com.android.purebilibili.feature.home.components

import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.calculateTabWidth
import unnamed.clampTabIndex
import unnamed.resolveVisibleTabCount

/** The home top tabs' layout (`LightweightHomeTopTabsContent`): how many tabs a row shows and how wide each is. */
class TopTabRulesTest {
    @Test
    fun aRowShowsUpToSixTabsEachAnEvenShareWithinItsBounds() {
        assertEquals(6, resolveVisibleTabCount(10, 2, false)) // the home's ten tabs: six at a time, the row scrolls
        assertEquals(4, resolveVisibleTabCount(4, 0, false))
        assertEquals(3, resolveVisibleTabCount(10, 2, true)) // compact
        assertEquals(3, resolveVisibleTabCount(2, 7, false)) // an unknown label mode counts as labels only
        assertEquals(2, clampTabIndex(7))
        assertEquals(52.67f, calculateTabWidth(316f, 6), 0.01f) // a phone's row
        assertEquals(52f, calculateTabWidth(200f, 6))
        assertEquals(72f, calculateTabWidth(600f, 6))
        assertEquals(120f, calculateTabWidth(360f, 3))
        assertEquals(96f, calculateTabWidth(0f, 6))
    }
}
