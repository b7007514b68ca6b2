/*
 * When the drawer is visible, this sets the tab to 0 if there is no season. Otherwise it clamps
 * the requested tab to 0..1, so 3 becomes 1.
 */
package com.android.purebilibili.feature.video.ui.overlay

import androidx.compose.runtime.MutableIntState

internal fun MutableIntState.setLandscapeInitialTab(
    visible: Boolean,
    hasSeason: Boolean,
    initialSelectedTab: Int,
) {
    if (visible) {
        value = if (hasSeason) initialSelectedTab.coerceIn(0, 1) else 0
    }
}
