/*
 * Adapts several unrelated callbacks to one two-argument function type, choosing the behaviour by
 * the variant code set at construction. Each instance stores one Float and three untyped slots,
 * and invoke casts them to whatever its branch expects. Composable branches pass arg0 and arg1
 * through as the composer and change flags. The coroutine branch reads arg0 as a Float. The drag
 * branch reads a pointer change and a drag amount.
 */
package unnamed

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.b
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ComposableContentLambda3 : Function2<Any?, Any?, Any?> {
    /**
     * Codes 0 to 5 are matched explicitly, and any other value, negative included, renders the
     * speed feedback badge.
     */
    val variant: Int
    /**
     * Its meaning depends on the branch: corner radius in dp for 0, target value for the seek in
     * 2, drag parameter for 5, and speed for 4 and the fallback.
     */
    val number: Float
    /**
     * These slots are untyped, so a wrong value type only fails with a ClassCastException when
     * invoke runs that branch.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(modifier: Modifier, cardStyle: CardStyle, cornerRadius: Float, content: @Composable () -> Unit) {
        // This overload can only build the card branch, so no variant parameter is taken.
        this.variant = 0
        this.first = modifier
        this.second = cardStyle
        this.number = cornerRadius
        this.third = content
    }

    /**
     * The three generic overloads store the same fields and differ only in where the Float
     * argument sits.
     */
    constructor(number: Float, first: Any?, second: Any?, third: Any?, variant: Int) {
        this.variant = variant
        this.number = number
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(first: Any?, number: Float, second: Any?, third: Any?, variant: Int) {
        this.variant = variant
        this.first = first
        this.number = number
        this.second = second
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, number: Float, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.number = number
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        return when (variant) {
            0 -> runComposable(arg0, arg1) { BasicCardContent() }
            1 -> b(
                number,
                first as TextStyle,
                second as LineHeightStyle,
                third as (Composer, Int) -> Unit,
                arg0 as Composer,
                arg1 as Int
            )
            2 -> {
                val scope = first as CoroutineScope
                val state = second as SeekableTransitionState<*>
                val target = third as SeekTarget
                val progress = arg0 as Float
                // Launch does not wait for the seek, so invoke returns Unit while the coroutine
                // may still be running.
                scope.launch(block = SeekTransitionLambda(progress, number, state, target, null))
                Unit
            }
            3 -> runComposable(arg0, arg1) { PermissionEntryContent() }
            4 -> runComposable(arg0, arg1) { SpeedSelectionContent() }
            5 -> {
                val onDrag = first as () -> Any?
                val tracker = second as VelocityTracker
                val animatedState = third as AnimatedValueState
                val change = arg0 as PointerInputChange
                val dragAmount = arg1 as Float
                // The change is consumed before anything else, so other pointer handlers that
                // check consumption skip this event.
                change.consume()
                onDrag()
                // Samples are keyed by the event's uptime, so any velocity later read from the
                // tracker reflects real event timing and not recomposition timing.
                tracker.addPosition(change.uptimeMillis, change.position)
                // The drag delta and the stored number are both passed, with the third argument
                // fixed at 0.0f.
                animatedState.applyDrag(dragAmount, number, 0.0f)
                Unit
            }
            else -> runComposable(arg0, arg1) { SpeedFeedbackContent() }
        }
    }

    // Runs a composable body with the composer and change flags this function was invoked with.
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Any?, changed: Any?, body: @Composable () -> Unit) {
        (body as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun BasicCardContent() {
        val cardStyle = second as CardStyle
        val content = third as @Composable () -> Unit
        val semanticsModifier = (first as Modifier).semantics(
            mergeDescendants = false,
            properties = remember { SemanticsCallback(1) }
        )
        val backgroundColor = cardStyle.color
        // The stored Float is read as dp, and the same radius is used for all four corners. For
        // example, 12f gives 12.dp on every corner.
        val cornerRadius = Dp(number)
        val outline = squircleOutline(Color.White, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
        // Falls back to a plain rounded rectangle when no squircle outline is available.
        val surfaceModifier = if (outline == null) {
            semanticsModifier
                .clip(RoundedCornerShape(cornerRadius, cornerRadius, cornerRadius, cornerRadius))
                .background(backgroundColor)
        } else {
            semanticsModifier
                .graphicsLayer(remember { SquircleLayerBlock(18) })
                .drawWithContent(remember(backgroundColor, outline) { SquircleDrawBlock(backgroundColor, outline, 3) })
        }
        // With propagateMinConstraints, the content receives the box's minimum size, so it fills
        // the card surface.
        Box(modifier = surfaceModifier, contentAlignment = Alignment.TopStart, propagateMinConstraints = true) {
            content()
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun PermissionEntryContent() {
        // The entry is always typed as External, and its inner content is a shared singleton
        // rather than a value taken from the slots.
        SettingsEntry(
            first as String,
            second as () -> Unit,
            third as String,
            number,
            type = SettingsEntryType.External,
            content = PermissionContentSingletons.content
        )
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun SpeedSelectionContent() {
        // The stored Float is handed over as the first menu argument, next to the selection
        // callback that takes a Float and the dismiss callback.
        QualityMenus.showSpeedSelectionMenu(
            number,
            first as (Float) -> Unit,
            second as () -> Unit,
            third as MenuState
        )
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun SpeedFeedbackContent() {
        // The colour list feeds a horizontal gradient across the whole badge, behind the icon row
        // and the speed text.
        val colors = first as List<Color>
        val icon = second as ImageVector
        val label = third as String
        Box(
            modifier = Modifier
                .background(Brush.horizontalGradient(colors))
                .padding(horizontal = 18.dp, vertical = 12.dp)
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        icon,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = Color.White.copy(alpha = 0.86f)
                    )
                    Spacer(Modifier.size(6.dp))
                    Text(
                        text = label,
                        color = Color.White.copy(alpha = 0.76f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                // Only an exact 1.0f gets the fixed label. Any other value, even one a rounding
                // step away, shows formatSpeed's text followed by "x".
                Text(
                    text = if (number == 1.0f) "正常" else PlaybackSpeeds.formatSpeed(number) + "x",
                    color = Color.White.copy(alpha = 0.98f),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
