/*
 * WindowInsets whose four sides are read from a Compose MutableState at call time. Assigning a new
 * value to insetsState changes what every getter returns. Layout or composition that read those
 * getters are invalidated through snapshot observation, with no need to rebuild the holder.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class WindowInsetsHolder(insets: WindowInsets) : WindowInsets {
    /**
     * Starts with the constructor's insets; replace the whole value to change what is reported.
     */
    val insetsState: MutableState<WindowInsets> = mutableStateOf(insets)
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int = insetsState.value.getLeft(density, layoutDirection)
    override fun getTop(density: Density): Int = insetsState.value.getTop(density)
    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int = insetsState.value.getRight(density, layoutDirection)
    override fun getBottom(density: Density): Int = insetsState.value.getBottom(density)
}
