/*
 * Routes one shared three-argument function object to one of seventeen bodies by caseIndex, each
 * using a single captured Int. Case 0 computes a grid span, and case 1 returns a shimmering
 * background Modifier. Cases 2 to 4 render a short Text in a Row slot, using p2 as the Composer.
 * The remaining cases pass the Int first, then p1 as a List or TabIndicatorScope, then the
 * Composer and Int, to indicator or section content functions. Nothing is stored besides the two
 * constructor values.
 */
package unnamed

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.sp
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.feature.search.searchTabIndicatorContent
import com.android.purebilibili.feature.video.ui.section.videoInfoSectionItemContent

/**
 * Shared body for several three-argument slot lambdas; [caseIndex] selects the lambda
 * and [argument] is the single integer it captured.
 */
class ComposeSlotLambda32(
    val argument: Int,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The meaning of argument changes per branch: a column count, a delay in milliseconds, a
     * minute count, a badge count, or a value passed on unchanged. Casts throw on a mismatched
     * type, as in the two-argument variant.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (this.caseIndex) {
        0 -> {
            val arg = this.argument
            val scope = p1 as LazyGridItemSpanScope
            val video = p3 as VideoItem
            // Only the item decides the span, and p2 is never read. For example, with argument 3 a
            // collection resource spans 3 columns and any other item spans 1.
            GridItemSpan(if (video.isCollectionResource) arg else 1)
        }

        1 -> {
            val delayMs = this.argument
            val modifier = p1 as Modifier
            // The gradient keeps plain surface colour at both ends with a highlight peaking at 0.6
            // alpha in the middle. translateX sweeps from -1000 to 2000 over 1500 ms, delayed by
            // the captured value, then restarts. The gradient line runs 600 across and 300 down
            // from (translateX, 0.3·translateX); at translateX 0 it goes from (0,0) to (600,300).
            val shimmer: @Composable () -> Modifier = {
            val surface = MaterialTheme.colorScheme.surfaceVariant
            val highlight = MaterialTheme.colorScheme.surface
            val gradientColors = listOf(
                surface,
                surface,
                highlight.copy(alpha = 0.2f),
                highlight.copy(alpha = 0.6f),
                highlight.copy(alpha = 0.2f),
                surface,
                surface
            )
            val transition = rememberInfiniteTransition(label = "shimmer")
            val translateX by transition.animateFloat(
                initialValue = -1000f,
                targetValue = 2000f,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = 1500,
                        easing = LinearOutSlowInEasing,
                        delayMillis = delayMs
                    ),
                    repeatMode = RepeatMode.Restart
                ),
                label = "shimmer_translate"
            )
            val brush = Brush.linearGradient(
                colors = gradientColors,
                start = Offset(translateX, translateX * 0.3f),
                end = Offset(translateX + 600f, translateX * 0.3f + 300f)
            )
            modifier.background(brush = brush)
            }
            // Unlike the Text branches, this one passes p3 through as the Int and returns the
            // Modifier the body produces rather than Unit.
            @Suppress("UNCHECKED_CAST")
            (shimmer as (Composer, Int) -> Modifier)(p2 as Composer, p3 as Int)
        }

        2 -> {
            // The captured minute count is inserted into the label text as it stands, with no
            // range check.
            val minutes = this.argument
            val scope = p1 as RowScope
            val body: @Composable () -> Unit = {
            Text(
                text = "$minutes 分钟后提醒"
            )
            }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(p2 as Composer, 1)
            Unit
        }

        3 -> {
            // This renders the same text from the captured count as the previous branch.
            val minutes = this.argument
            val scope = p1 as RowScope
            val body: @Composable () -> Unit = {
            Text(
                text = "$minutes 分钟后提醒"
            )
            }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(p2 as Composer, 1)
            Unit
        }

        4 -> {
            // Counts above 99 collapse to a fixed string, so 150 shows "99+" and 42 shows "42".
            // Zero and negative counts print as they are.
            val count = this.argument
            val scope = p1 as RowScope
            val body: @Composable () -> Unit = {
            Text(
                text = if (count > 99) "99+" else count.toString(),
                fontSize = 10.sp
            )
            }
            // The body runs with p2 as the Composer and a fixed 1, and p3 is not read.
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(p2 as Composer, 1)
            Unit
        }

        // The captured Int goes first, followed by p1 as a List and then the Composer and Int.
        5 -> searchTabIndicatorContent(this.argument, p1 as List<*>, p2 as Composer, p3 as Int)

        // Cases 6 to 15 pass the captured Int first, then p1 as either a List or a
        // TabIndicatorScope, then the Composer and Int, and return the callee's result unchanged.
        6 -> androidx.compose.material.k(this.argument, p1 as List<*>, p2 as Composer, p3 as Int)

        7 -> androidx.compose.material3.v(this.argument, p1 as TabIndicatorScope, p2 as Composer, p3 as Int)

        8 -> androidx.compose.material3.n(this.argument, p1 as TabIndicatorScope, p2 as Composer, p3 as Int)

        9 -> androidx.compose.material3.q(this.argument, p1 as TabIndicatorScope, p2 as Composer, p3 as Int)

        10 -> androidx.compose.material3.C(this.argument, p1 as List<*>, p2 as Composer, p3 as Int)

        11 -> androidx.compose.material3.s(this.argument, p1 as TabIndicatorScope, p2 as Composer, p3 as Int)

        12 -> androidx.compose.material3.g(this.argument, p1 as List<*>, p2 as Composer, p3 as Int)

        13 -> androidx.compose.material3.F(this.argument, p1 as TabIndicatorScope, p2 as Composer, p3 as Int)

        14 -> androidx.compose.material3.z(this.argument, p1 as TabIndicatorScope, p2 as Composer, p3 as Int)

        15 -> androidx.compose.material.a(this.argument, p1 as List<*>, p2 as Composer, p3 as Int)

        else -> videoInfoSectionItemContent(
            this.argument,
            p1 as LazyItemScope,
            p2 as Composer,
            p3 as Int
        )
    }
}
