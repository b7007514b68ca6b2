package unnamed

import android.os.Build
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource

/** The room the home chrome (top bar and tabs, bottom bar) takes from the pages' edges. */
data class HomeInsets(val top: Dp = 0.dp, val bottom: Dp = 0.dp)

fun Modifier.applyInsets(insets: HomeInsets): Modifier = padding(top = insets.top, bottom = insets.bottom)

/** The pages as the source the chrome's blur reads; below Android 13 no source is registered (as PurebiliUtils.applyHazeSource). */
fun Modifier.applyHazeSource(state: HazeState): Modifier =
    if (Build.VERSION.SDK_INT >= 33) hazeSource(state) else this

/** The height (px) over which the pages fade in under the top chrome: [base] plus how far the header has moved. */
fun topFadeHeight(base: Float, headerOffset: Float): Float = base + headerOffset.coerceAtLeast(0f)
