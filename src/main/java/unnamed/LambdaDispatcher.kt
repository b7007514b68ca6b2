/*
 * Routes three-argument calls to one of several targets, chosen by an integer selector, so one
 * Function3 class can stand in for many different lambdas. The private lambdas at file level hold
 * composable pieces: a button label, a shimmer modifier, a hint surface, an inline image
 * placeholder and a label animation spec. LambdaDispatcher.invoke casts its untyped arguments to
 * the types the chosen target expects, calls it, and returns either its result or Unit. The
 * selector is fixed at construction, so each instance always takes the same branch.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.p
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor
import androidx.compose.runtime.composer.linkbuffer.changelist.Operation
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.android.purebilibili.feature.video.ui.overlay.handleOverlayInts
import com.android.purebilibili.feature.video.ui.section.handleSectionInts

// Row content of the "done" button.
private val doneButtonLabel: @Composable RowScope.() -> Unit = {
   Text("\u5b8c\u6210")
}

// Moving gradient that sweeps across the measured width of the modified element.
private val shimmerEffect: @Composable Modifier.() -> Modifier = {
   var size by remember { mutableStateOf(IntSize.Zero) }
   val startOffsetX by rememberInfiniteTransition("shimmer").animateFloat(
      initialValue = -2f * size.width,
      targetValue = 2f * size.width,
      animationSpec = infiniteRepeatable(animation = tween(durationMillis = 1000)),
      label = "shimmer_offset"
   )
   background(
      brush = Brush.linearGradient(
         colors = listOf(Color(0xFFE0E0E0), Color(0xFFF5F5F5), Color(0xFFE0E0E0)),
         start = Offset(startOffsetX, 0f),
         end = Offset(startOffsetX + size.width, size.height.toFloat())
      )
   ).onGloballyPositioned { size = it.size }
}

/**
 * Dark translucent rounded surface whose inner content comes from ComposableContentDispatcher with
 * selector 2, cast to a plain composable so that Surface accepts it.
 */
@Suppress("UNCHECKED_CAST")
private val offlineHintContent: @Composable AnimatedVisibilityScope.() -> Unit = {
   Surface(
      shape = RoundedCornerShape(20.dp),
      color = Color.Black.copy(alpha = 0.7f),
      content = ComposableContentDispatcher(2) as @Composable () -> Unit
   )
}

// Placeholder for an inline image: only the composition locals are read, nothing is drawn.
private val inlineImageContent: @Composable (String) -> Unit = {
   LocalDensity.current
   RichEditorLocals.imageLoader.current
   RichEditorLocals.textSizeHolder.current.size.value
}

/**
 * Chooses the float animation for each change between focus phases of the label.
 */
private val labelTransitionSpec: @Composable Transition.Segment<FocusPhase>.() -> FiniteAnimationSpec<Float> = {
   when {
      // Leaving focus while the field is empty gets the fast 67 ms linear step.
      FocusPhase.Focused isTransitioningTo FocusPhase.UnfocusedEmpty ->
         tween(durationMillis = 67, easing = LinearEasing)
      // These two changes wait 67 ms and then run for 83 ms, so they end 150 ms after the change
      // starts. Any other pair, including no change at all, falls back to a spring.
      FocusPhase.UnfocusedEmpty isTransitioningTo FocusPhase.Focused ||
         FocusPhase.UnfocusedNotEmpty isTransitioningTo FocusPhase.UnfocusedEmpty ->
         tween(durationMillis = 83, delayMillis = 67, easing = LinearEasing)
      else -> spring()
   }
}

// Runs one of several lambdas, chosen by [selector].
class LambdaDispatcher(private val selector: Int) : Function3<Any?, Any?, Any?, Any?> {

   /**
    * Inline-image form: it takes the span and the owner but always sets selector 8, so invoke runs
    * inlineImageContent.
    */
   constructor(imageSpan: InlineImageSpan, imageOwner: InlineImageOwner) : this(8)

   @Suppress("UNCHECKED_CAST")
   override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
      when (this.selector) {
         // The composable lambdas in branches 0, 3 and 8 return Unit, so Unit is returned
         // explicitly to fill the Any? result.
         0 -> {
            (doneButtonLabel as Function3<RowScope, Composer, Int, Unit>)(first as RowScope, second as Composer, third as Int)
            return Unit
         }
         1 -> {
            return p(first as PointerInputChange, second as PointerInputChange, third as Offset)
         }
         2 -> {
            // Shimmer example: for a width of 100 px, the gradient start sweeps from -200 to 200
            // every 1000 ms and the light band spans 100 px from there. Until the first layout
            // reports a size, the width is zero and the gradient stays at the origin.
            return (shimmerEffect as Function3<Modifier, Composer, Int, Modifier>)(first as Modifier, second as Composer, third as Int)
         }
         3 -> {
            (offlineHintContent as Function3<AnimatedVisibilityScope, Composer, Int, Unit>)(
               first as AnimatedVisibilityScope, second as Composer, third as Int
            )
            return Unit
         }
         4 -> {
            // Applies an operation through the link-buffer SlotTableEditor together with the
            // applier and the remember manager.
            return Operation.TestOperation.a(first as Applier<*>, second as SlotTableEditor, third as RememberManager)
         }
         5 -> {
            // Same call shape, but with the gap-buffer SlotWriter; both Operation classes share a
            // simple name, so this one is written fully qualified.
            return androidx.compose.runtime.composer.gapbuffer.changelist.Operation.TestOperation.a(
               first as Applier<*>, second as SlotWriter, third as RememberManager
            )
         }
         6 -> {
            // Only the casts run here: a wrong type throws ClassCastException, and otherwise the
            // call yields Unit.
            first as String
            second as Long
            third as Long
            return Unit
         }
         7 -> {
            // Same as selector 6 with the order reversed: two Longs first, then a String.
            first as Long
            second as Long
            third as String
            return Unit
         }
         // This is the selector that the secondary constructor sets.
         8 -> {
            (inlineImageContent as Function3<String, Composer, Int, Unit>)(first as String, second as Composer, third as Int)
            return Unit
         }
         9 -> {
            return SliderDefaults.t(first as MeasureScope, second as Measurable, third as Constraints)
         }
         10 -> {
            // Returns the FiniteAnimationSpec that labelTransitionSpec picks for the given
            // segment.
            return (labelTransitionSpec as Function3<Transition.Segment<FocusPhase>, Composer, Int, Any?>)(
               first as Transition.Segment<FocusPhase>, second as Composer, third as Int
            )
         }
         11 -> {
            // The three Ints are passed through unchanged, and the callee's result is returned as
            // is.
            return handleOverlayInts(first as Int, second as Int, third as Int)
         }
         12 -> {
            return handleSectionInts(first as Int, second as Int, third as Int)
         }
         else -> {
            // Any selector not listed above, including negative values and values above 12, lands
            // here.
            return b(first as Modifier, second as Composer, third as Int)
         }
      }
   }
}
