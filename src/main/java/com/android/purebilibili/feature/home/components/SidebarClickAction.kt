/*
 * Wraps handleBottomBarSidebarClick as a no-argument function object that holds the sidebar
 * toggle, visible items, drag state, haptics and highlight anchor.
 */
package com.android.purebilibili.feature.home.components

import androidx.compose.runtime.MutableIntState

internal class SidebarClickAction(
    private val onToggleSidebar: () -> Unit,
    private val visibleItems: List<unnamed.BottomNavItem>,
    private val dampedDragState: unnamed.DampedDragAnimationState,
    private val haptic: (unnamed.HapticFeedbackType2) -> Unit,
    private val highlightAnchorIndex: MutableIntState
) : () -> Unit {
    /**
     * Each call passes the captured fields on unchanged.
     */
    override fun invoke(): Unit = handleBottomBarSidebarClick(onToggleSidebar, visibleItems, dampedDragState, haptic, highlightAnchorIndex)
}
