package com.android.purebilibili.core.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.android.purebilibili.core.theme.LocalUiPreset
import com.android.purebilibili.core.theme.UiPreset

/** The app's surface colours under the current UI preset. */
object AppSurfaceTokens {
    /** Behind the pages and their chrome. */
    @Composable
    fun chromeBackground(): Color = MaterialTheme.colorScheme.background

    /** A card's container: the surface on the iOS preset, the container surface on MD3. */
    @Composable
    fun cardContainer(): Color =
        if (LocalUiPreset.current == UiPreset.MD3) MaterialTheme.colorScheme.surfaceContainer else MaterialTheme.colorScheme.surface
}
