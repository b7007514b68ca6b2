/*
 * Declares two composition locals: a standard-mode speed setting, and a string defaulting to null.
 */
package unnamed

import androidx.compose.runtime.compositionLocalOf

val LocalTheme = compositionLocalOf { VideoSharedTransitionSpeedSettings(TransitionMode.STANDARD, 0, 3, null) }

val LocalString = compositionLocalOf { defaultString() }

private fun defaultString(): String? = null
