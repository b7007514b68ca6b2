/*
 * Bundles many unrelated one-argument lambdas into one Function1 class, where the kind fixed at
 * construction picks the branch that every call runs. Each branch casts the argument to the type
 * it expects, so passing anything else throws. Branches either delegate to a Compose call,
 * configure a kotlinx JsonBuilder and return Unit, read a field, build an AnimatedContent
 * transition, scale an offset, or format text. The object keeps no state besides kind.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.gestures.Draggable2DElement
import androidx.compose.foundation.gestures.Draggable2DKt
import androidx.compose.foundation.gestures.DraggableElement
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.DrawerKt
import androidx.compose.material.DrawerValue
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt
import androidx.compose.material3.DrawerState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Velocity

import com.android.purebilibili.data.model.response.ReplyItem
import com.android.purebilibili.data.model.response.RichTextNode
import com.android.purebilibili.feature.dynamic.DynamicViewModel

import kotlinx.serialization.json.JsonBuilder

/** Shared single-argument function whose behaviour is selected by [kind]. */
class DispatchingFunction(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kinds outside 0 to 28 fall to the last branch, which formats a Byte as two lowercase hex
     * digits: 10 gives "0a" and -1 gives "ff".
     */
    override fun invoke(arg: Any?): Any? = when (this.kind) {
        0 -> Draggable2DElement.a(arg as PointerType)
        1 -> Draggable2DKt.a(arg as Offset)
        2 -> Draggable2DKt.c(arg as Velocity)
        3 -> DraggableElement.a(arg as PointerType)
        4 -> DrawerKt.j(arg as BottomDrawerValue)
        5 -> DrawerKt.c(arg as DrawerValue)
        6 -> DrawerState.a(arg as androidx.compose.material3.DrawerValue)
        7 -> androidx.compose.material.DrawerState.c(arg as DrawerValue)
        8 -> DrawerState.c(arg as Float)
        9 -> {
            // With ignoreUnknownKeys set, JSON keys that have no matching property are skipped
            // instead of failing decoding.
            val builder = arg as JsonBuilder
            builder.ignoreUnknownKeys = true
            Unit
        }
        10 -> {
            // This only checks that the argument is a String and then yields Unit. Any other type
            // throws.
            arg as String
            Unit
        }
        11 -> {
            arg as String
            Unit
        }
        12 -> {
            arg as String
            Unit
        }
        13 -> (arg as RichTextNode).text
        14 -> {
            arg as MeasuredItem
            // Returns 50.0 whatever the item holds.
            50.0
        }
        15 -> (arg as ReplyItem).rpid
        16 -> {
            // A HORIZONTAL target slides the new content in from a quarter width on the left and
            // the old content out to the right. Any other target mirrors this. Both fade in over
            // 300 ms and out over 200 ms. SizeTransform with clip false lets content draw outside
            // the changing bounds.
            val scope = arg as AnimatedContentTransitionScope<*>
            with(scope) {
                (if (scope.targetState == PagerOrientation.HORIZONTAL)
                    (slideInHorizontally(initialOffsetX = { -it / 4 }) + fadeIn(tween(300))) togetherWith
                        (slideOutHorizontally(targetOffsetX = { it / 4 }) + fadeOut(tween(200)))
                else
                    (slideInHorizontally(initialOffsetX = { it / 4 }) + fadeIn(tween(300))) togetherWith
                        (slideOutHorizontally(targetOffsetX = { -it / 4 }) + fadeOut(tween(200))))
                    .using(SizeTransform(clip = false))
            }
        }
        // These four branches match the quarter-width offsets used above. Integer division
        // truncates toward zero, so an argument of 10 gives -2 here and 2 in kinds 18 and 19.
        17 -> -(arg as Int) / 4
        18 -> (arg as Int) / 4
        19 -> (arg as Int) / 4
        20 -> -(arg as Int) / 4
        21 -> (arg as KeyedValue).key
        22 -> {
            arg as Int
            DynamicCardLocals.local
            // every dynamic card shares the same content type
            "dynamic_card"
        }
        23 -> DynamicViewModel.configureJson(arg as JsonBuilder)
        24 -> ExposedDropdownMenuDefaults.a(arg as SemanticsPropertyReceiver)
        25 -> ExposedDropdownMenuPopup_androidKt.e(arg as SemanticsPropertyReceiver)
        26 -> {
            val builder = arg as JsonBuilder
            builder.ignoreUnknownKeys = true
            // This matches kind 9 but also sets prettyPrint, so encoded output is indented.
            builder.prettyPrint = true
            Unit
        }
        27 -> {
            val builder = arg as JsonBuilder
            builder.ignoreUnknownKeys = true
            Unit
        }
        28 -> {
            // Each of the three fields is followed by a newline. For example, prefix "a", number 3
            // and suffix "b" give "a\n3\nb\n".
            val record = arg as LineRecord
            val prefix = record.prefix
            val number = record.number
            val suffix = record.suffix
            "$prefix\n$number\n$suffix\n"
        }
        else -> String.format("%02x", arg as Byte)
    }
}
