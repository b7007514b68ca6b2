/*
 * Resets the home feed scroll offset to zero on every call.
 */
package com.android.purebilibili.navigation

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import unnamed.BottomNavItem

internal fun homeFeedScrollResetEffect(
    scrollOffsetState: MutableFloatState,
    currentBottomNavItem: BottomNavItem,
    homeFeedScrollInProgressState: MutableState<Boolean>
) {
    scrollOffsetState.floatValue = 0f
    // The scroll-in-progress flag is cleared only when a tab other than HOME is selected; on HOME
    // it keeps its value.
    if (currentBottomNavItem != BottomNavItem.HOME) {
        homeFeedScrollInProgressState.value = false
    }
}
