package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableFloatStateOf

/** Tells the bottom bar to show (true) or hide; screens without a bottom bar get a no-op. */
val LocalBottomBarVisibility = compositionLocalOf<(Boolean) -> Unit> { {} }

/** How far the bottom bar is slid away, in pixels. */
val LocalBottomBarOffset = compositionLocalOf<MutableFloatState> { mutableFloatStateOf(0f) }
