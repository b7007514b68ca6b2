package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

/** The chrome's blur pieces: the dock's blur style ([DockStyle]) that [compositionLocal] provides, THIN where none is. */
object HazeModifiers {
    @JvmField
    val compositionLocal = staticCompositionLocalOf { DockStyle.THIN }

    @Composable
    fun dockStyle(): DockStyle = compositionLocal.current
}
