/*
 * Wraps the bottom bar's click settings and mutable state into one two-argument function object,
 * so each item click reaches handleBottomBarItemClick with everything captured at construction.
 */
package com.android.purebilibili.feature.home.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class BottomItemClickAction(
    private val currentItem: unnamed.BottomNavItem,
    private val searchEnabled: Boolean,
    private val effectiveSearchExpanded: Boolean,
    private val haptic: (unnamed.HapticFeedbackType2) -> Unit,
    private val dampedDragState: unnamed.DampedDragAnimationState,
    private val searchExpansionOverride: MutableState<unnamed.SearchExpansion>,
    private val highlightAnchorIndex: MutableIntState,
    private val onItemClick: (Int) -> Unit
) : (Int, unnamed.BottomNavItem) -> Unit {
    /**
     * Captured fields pass through unchanged, followed by the clicked index and item.
     */
    override fun invoke(index: Int, it: unnamed.BottomNavItem): Unit = handleBottomBarItemClick(currentItem, searchEnabled, effectiveSearchExpanded, haptic, dampedDragState, searchExpansionOverride, highlightAnchorIndex, onItemClick, index, it)
}
