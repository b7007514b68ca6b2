/*
 * Packs many small one-argument lambdas into a single class, with idx choosing which one runs on
 * invoke. Each branch casts its argument to the type that branch expects. A wrong idx for a given
 * call site would therefore fail with a ClassCastException. The branches cover animated content
 * transitions, offset formulas used by those transitions, character tests, a byte-to-hex
 * formatter, a JSON configuration step, a draw pass, and forwarding calls into library helpers
 * that return their results unchanged.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.gestures.IndirectPointerInputEventSmoother
import androidx.compose.foundation.lazy.LazyListMeasureKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyGridStateKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.indirect.IndirectPointerInputChange
import androidx.compose.ui.layout.Placeable
import kotlinx.serialization.builtins.InstantComponentSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.json.JsonObject

/** Bundles several small single-argument functions; [idx] selects which one runs. */
@Suppress("UNCHECKED_CAST")
class SwitchFunction1(
    val idx: Int
) : (Any?) -> Any? {
    /**
     * Every branch returns a value; branches that only cause side effects return Unit so the
     * function type stays (Any?) -> Any?.
     */
    override fun invoke(p1: Any?): Any? {
        when (idx) {
            0 -> {
                val scope = p1 as AnimatedContentTransitionScope<Int>
                // The transition runs forward when the target state is greater than the initial
                // one. That flag is passed into the horizontal offset lambdas for the enter and
                // exit slides.
                val forward = scope.targetState > scope.initialState
                val enter = fadeIn(animationSpec = tweenFast(220)) +
                    slideInHorizontally(initialOffsetX = FlagSwitchFunction1(forward, 3) as (Int) -> Int)
                val exit = fadeOut(animationSpec = tweenSlow(160)) +
                    slideOutHorizontally(targetOffsetX = FlagSwitchFunction1(forward, 4) as (Int) -> Int)
                return enter togetherWith exit
            }
            1 -> {
                // The enter and exit slides use the same durations as their fades (250 and 180),
                // so movement and opacity finish together. The vertical offsets come from branches
                // 2 and 3.
                val enter = fadeIn(animationSpec = tweenFast(250)) +
                    slideInVertically(
                        animationSpec = tweenFast(250),
                        initialOffsetY = SwitchFunction1(2) as (Int) -> Int
                    )
                val exit = fadeOut(animationSpec = tweenSlow(180)) +
                    slideOutVertically(
                        animationSpec = tweenSlow(180),
                        targetOffsetY = SwitchFunction1(3) as (Int) -> Int
                    )
                return enter togetherWith exit
            }
            // The incoming content starts a third of its height below its resting place; a height
            // of 900 gives 300.
            2 -> return (p1 as Int) / 3
            // The outgoing content moves up by a quarter of its height; 900 gives -225. Integer
            // division truncates toward zero.
            3 -> return -(p1 as Int) / 4
            // Like the other forwarding branches, this returns the helper's result without
            // changing it.
            4 -> return ImeEditCommand_androidKt.g(p1 as TextFieldBuffer)
            5 -> return (p1 as EnumHolder).value.name
            6 -> return IndirectPointerInputEventSmoother.a(p1 as IndirectPointerInputChange)
            7 -> return IndirectPointerInputEventSmoother.b(p1 as IndirectPointerInputChange)
            // Two lowercase hex digits per byte. Formatter treats a negative Byte as unsigned, so
            // -1 gives "ff" and 10 gives "0a".
            8 -> return "%02x".format(p1 as Byte)
            9 -> return InstantComponentSerializer.a(p1 as ClassSerialDescriptorBuilder)
            10 -> return (p1 as Char) == '-'
            11 -> return (p1 as Char) == '-'
            12 -> {
                val char = p1 as Char
                return char == 'T' || char == 't'
            }
            13 -> return (p1 as Char) == ':'
            14 -> return (p1 as Char) == ':'
            // Matches ASCII digits only; other Unicode digits return false.
            15 -> return (p1 as Char) in '0'..'9'
            16 -> return JsonElementSerializer.a(p1 as ClassSerialDescriptorBuilder)
            17 -> return JsonObject.b(p1 as Map.Entry<*, *>)
            18 -> {
                val builder = p1 as JsonBuilder
                // With this flag set, JSON objects containing keys the target class does not
                // declare decode without throwing.
                builder.ignoreUnknownKeys = true
                return Unit
            }
            // Draws only the wrapped content and adds nothing of its own.
            19 -> {
                (p1 as ContentDrawScope).drawContent()
                return Unit
            }
            20 -> {
                (p1 as ContentDrawScope).drawContent()
                return Unit
            }
            // Branches 21 to 28 and the else branch forward to the named library helpers with the
            // cast argument and return their results.
            21 -> return LazyGridIntervalContent.g(p1 as LazyGridItemSpanScope)
            22 -> return LazyGridMeasureKt.c(p1 as Placeable.PlacementScope)
            23 -> return LazyGridState.d(p1 as List<*>)
            24 -> return LazyGridStateKt.d(p1 as Int)
            25 -> return LazyGridStateKt.b(p1 as Int)
            26 -> return LazyListMeasureKt.c(p1 as Placeable.PlacementScope)
            27 -> return LazyListScope.b(p1 as Int)
            28 -> return LazyListState.a(p1 as List<*>)
            else -> return LazyStaggeredGridMeasureKt.c(p1 as Placeable.PlacementScope)
        }
    }
}
