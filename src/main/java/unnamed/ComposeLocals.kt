package unnamed

import androidx.compose.runtime.compositionLocalOf

/**
 * Readers with no provider get a new default instance.
 */
val LocalTheme = compositionLocalOf { VideoSharedTransitionSpeedSettings() }

/**
 * Readers with no provider get null.
 */
val LocalString = compositionLocalOf { defaultString() }

private fun defaultString(): String? = null
