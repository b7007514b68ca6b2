/*
 * Runs one of several branches picked by variant, each combining the captured isDark flag with the
 * argument cast to the type that branch expects. Branches 2 to 4 compute in place: a gradient
 * rectangle drawn into a DrawScope, and two signed integer divisions. The other branches pass
 * isDark and the cast argument to functions defined elsewhere.
 */
package unnamed

import androidx.compose.material3.ListItemKt
import androidx.compose.material3.TimePickerKt
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.android.purebilibili.feature.home.HomeViewModel
import com.android.purebilibili.feature.home.components.BottomBarKt
import com.android.purebilibili.feature.home.components.cards.VideoCardKt

class FlaggedFunction1(
    val isDark: Boolean,
    val variant: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // If the argument is not the type the chosen variant expects, the cast throws
        // ClassCastException; any variant above 9, or any negative one, reaches the
        // GraphicsLayerScope branch.
        return when (variant) {
            0 -> BottomBarKt.applyBarFlag(isDark, p1 as DensityScope)
            1 -> HomeViewModel.applyStateFlag(isDark, p1 as ContinuationRef)
            // The white highlight is stronger in dark mode (alpha 0.18 against 0.08) and fades to
            // 0.02 across the width, ending on a faint black edge.
            2 -> {
                (p1 as DrawScope).drawRect(
                    brush = Brush.horizontalGradient(
                        listOf(
                            Color.White.copy(alpha = if (isDark) 0.18f else 0.08f),
                            Color.White.copy(alpha = 0.02f),
                            Color.Black.copy(alpha = if (isDark) 0.04f else 0.02f),
                        ),
                    ),
                )
                // Unit is returned explicitly so this branch yields a value like the others.
                Unit
            }

            3 -> {
                val value = p1 as Int
                // Integer division truncates toward zero: for 10, dark gives 3 and light gives -3.
                if (isDark) value / 3 else -value / 3
            }

            4 -> {
                val value = p1 as Int
                // Opposite sign to variant 3: for 10, dark gives -2 and light gives 2.
                if (isDark) -value / 4 else value / 4
            }

            5 -> ListItemKt.l(isDark, p1 as SemanticsPropertyReceiver)
            6 -> ListItemKt.q(isDark, p1 as SemanticsPropertyReceiver)
            7 -> ListItemKt.m(isDark, p1 as SemanticsPropertyReceiver)
            8 -> ListItemKt.N(isDark, p1 as SemanticsPropertyReceiver)
            9 -> TimePickerKt.b0(isDark, p1 as SemanticsPropertyReceiver)
            else -> VideoCardKt.applyLayerFlag(isDark, p1 as GraphicsLayerScope)
        }
    }
}
