// Stand-in for the cupertino library's activity indicator (io.github.alexzhirkevich), which no
// registry here serves: twelve grey spokes whose brightness turns round once a second.
package io.github.alexzhirkevich.cupertino

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.dp

private const val SPOKES = 12

@Composable
fun CupertinoActivityIndicator(modifier: Modifier = Modifier) {
    val head by rememberInfiniteTransition(label = "activity").animateFloat(
        initialValue = 0f,
        targetValue = SPOKES.toFloat(),
        animationSpec = infiniteRepeatable(tween(1000, easing = LinearEasing), RepeatMode.Restart),
        label = "head"
    )
    Canvas(modifier.size(20.dp)) {
        val r = size.minDimension / 2
        for (i in 0 until SPOKES) {
            val age = Math.floorMod(head.toInt() - i, SPOKES)
            rotate(i * 360f / SPOKES) {
                drawLine(
                    color = Color.Gray.copy(alpha = 1f - age * 0.07f),
                    start = Offset(center.x, center.y - r * 0.45f),
                    end = Offset(center.x, center.y - r),
                    strokeWidth = r * 0.18f,
                    cap = StrokeCap.Round
                )
            }
        }
    }
}
