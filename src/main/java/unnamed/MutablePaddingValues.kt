/*
 * Padding whose sides can change at runtime: each calculate call forwards to the PaddingValues
 * currently held in a Compose state, so readers during layout are invalidated when that value is
 * replaced.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * 可变的Padding。各方向的值取自 [paddingState] 中当前的 PaddingValues.
 */
class MutablePaddingValues : PaddingValues {
    /**
     * Starts at zero on all sides until a caller assigns a new PaddingValues.
     */
    val paddingState = mutableStateOf(PaddingValues(0.dp))

    override fun calculateBottomPadding(): Dp = paddingState.value.calculateBottomPadding()
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = paddingState.value.calculateLeftPadding(layoutDirection)
    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = paddingState.value.calculateRightPadding(layoutDirection)
    override fun calculateTopPadding(): Dp = paddingState.value.calculateTopPadding()
}
