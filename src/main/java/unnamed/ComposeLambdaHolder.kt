/*
 * Packs several unrelated two-argument callbacks into one function object, with an integer kind
 * fixed at construction choosing the behaviour. Kinds 0 and 1 forward the stored fields plus both
 * call arguments to BackdropScaffoldKt.y and BackdropScaffoldKt.e. Kind 2 renders a row of danmaku
 * area options, and every other kind renders a speed selection menu. Both menu branches reach
 * their composable through invokeComposable.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.Checkmark

import kotlin.math.abs

/**
 * Each constructor puts a different pair of types into the untyped source and callback fields, so
 * invoke's casts succeed only when kind matches the constructor that set it.
 */
class ComposeLambdaHolder : (Any?, Any?) -> Any? {
    /**
     * The third constructor takes any value; passing 0 or 1 there makes invoke cast the List to
     * BackdropContent or BackdropScaffoldState and throw ClassCastException.
     */
    val kind: Int
    /**
     * Forwarded to the backdrop calls, and in kind 2 compared with each option's value to pick the
     * highlight.
     */
    val selected: Float
    /**
     * Holds BackdropContent, BackdropScaffoldState or a List by kind; callback holds Constraints,
     * BackdropOffsets or a one-argument function.
     */
    val source: Any?
    val callback: Any?

    constructor(source: BackdropContent, callback: Constraints, selected: Float) {
        this.kind = 0
        this.source = source
        this.callback = callback
        this.selected = selected
    }

    constructor(selected: Float, source: BackdropScaffoldState, callback: BackdropOffsets) {
        this.kind = 1
        this.selected = selected
        this.source = source
        this.callback = callback
    }

    constructor(source: List<*>, selected: Float, callback: Function1<*, *>, kind: Int) {
        this.kind = kind
        this.source = source
        this.selected = selected
        this.callback = callback
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 return the forwarded call's result, while the menu kinds return
                // Unit.
                return BackdropScaffoldKt.y(source as BackdropContent, callback as Constraints, selected, p0 as Composer, p1 as Int)
            }
            1 -> {
                return BackdropScaffoldKt.e(selected, source as BackdropScaffoldState, callback as BackdropOffsets, p0 as IntSize, p1 as Constraints)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val options = source as List<DanmakuAreaOption>
                val onSelected = callback as Function1<*, *>
                invokeComposable(
                    { LiveDanmakuAreaSelectorContent(options, selected, onSelected) },
                    p0 as Composer,
                    p1 as Int
                )
                return Unit
            }
            else -> {
                // Reached for kind 3 and any other value outside 0..2, negatives included.
                val speeds = source as List<*>
                val onSelected = callback as Function1<*, *>
                invokeComposable(
                    { SpeedSelectionMenuContent(speeds, selected, onSelected) },
                    p0 as Composer,
                    p1 as Int
                )
                return Unit
            }
        }
    }
}

// A composable lambda compiles to a function taking the composer and its change flags.
@Suppress("UNCHECKED_CAST")
private fun invokeComposable(content: @Composable () -> Unit, composer: Composer, changed: Int) {
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/**
 * Shows a heading above one row with a tappable surface per option, each taking an equal width
 * share through weight(1f); an empty list leaves only the heading and spacer.
 */
@Composable
private fun LiveDanmakuAreaSelectorContent(
    options: List<DanmakuAreaOption>,
    selected: Float,
    onSelected: Function1<*, *>
) {
    Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp)) {
        Text(
            text = "\u5f39\u5e55\u533a\u57df",
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.height(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            for (option in options) {
                // Compares within 0.05 rather than for equality: with selected 1.0, an option of
                // 1.02 is highlighted and 1.1 is not, and two options within 0.05 of selected are
                // both highlighted.
                val isSelected = abs(selected - option.value) < 0.05f
                // Keyed on onSelected and option, so the action survives recomposition and is
                // rebuilt only when either changes.
                val selectAction = remember(onSelected, option) { SelectionAction(onSelected, option, 24) }
                val optionContent = OptionContent(option, isSelected, 8)
                // Selected options get primaryContainer with a 62% primary border; the rest get
                // 72% surface with a 58% outlineVariant border.
                Surface(
                    onClick = { selectAction.invoke() },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(8.dp),
                    color = if (isSelected) {
                        MaterialTheme.colorScheme.primaryContainer
                    } else {
                        MaterialTheme.colorScheme.surface.copy(alpha = 0.72f)
                    },
                    border = BorderStroke(
                        1.dp,
                        if (isSelected) {
                            MaterialTheme.colorScheme.primary.copy(alpha = 0.62f)
                        } else {
                            MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.58f)
                        }
                    )
                ) {
                    optionContent.invoke(currentComposer, 0)
                }
            }
        }
    }
}
