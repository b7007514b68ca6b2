/*
 * Settles a swipe once it ends. It may animate alpha in parallel, then decides whether the dragged
 * item animates back to its anchor, hides and clears the selection, and finally leaves the anchor
 * HELD, IDLE or unchanged. All shared state lives in the passed MutableStates and Animatables, so
 * the writes to them are ordered around the joins on the launched jobs.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SwipeSettleCoroutine(
   val sizeProvider: () -> Float,
   val config: SharedElementMode,
   val enabled: Boolean,
   val animationScope: TransitionContext,
   val controller: SwipeController,
   val holder: ValueHolder,
   val items: List<Any?>,
   val canDismiss: Boolean,
   val current: SwipeTarget?,
   val offsetProvider: () -> Float,
   val offsetAnimatable: Animatable<Float, AnimationVector1D>,
   val onReset: () -> Unit,
   val onFinish: () -> Unit,
   val pending: SwipeTarget?,
   val alphaAnimatable: Animatable<Float, AnimationVector1D>,
   val anchorState: MutableState<AnchorState>,
   val selectedId: MutableState<String?>,
   val durationMs: Int,
   val isVisible: MutableState<Boolean>,
   val selectedKey: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      val size: Float = sizeProvider()
      // With size 0 or shared elements off, alphaJob is null and the join below returns at once.
      val animateAlpha: Boolean = isSharedElementEnabled(config, enabled, false, animationScope) && size > 0.0F
      val alphaJob: Job? = if (animateAlpha) {
         scope.launch(block = AnimateOffsetAction(size, 1, alphaAnimatable))
      } else {
         null
      }

      (holder.value as PendingTask?)?.cancel()
      ListUtils.pickItem(items) as SwipeTarget?

      alphaJob?.join()

      // Only a held or opening drag on a known route returns to its anchor
      val target = current
      val returning: Boolean = canDismiss &&
         (anchorState.value == AnchorState.HELD || anchorState.value == AnchorState.OPENING) &&
         target is DraggingState && PlayerHelpers.isKnownRoutePath(target.key)

      val settleJob: Job?
      if (!returning) {
         settleJob = null
      } else {
         val startOffset: Float = offsetProvider()
         selectedId.value = (target as DraggingState).key
         // Snapping first makes the settle animation start from where the drag left the item.
         offsetAnimatable.snapTo(startOffset)
         anchorState.value = AnchorState.RETURNING
         settleJob = scope.launch(block = AnimateSettleAction(startOffset, durationMs, offsetAnimatable))
      }

      // These run right after the settle job is launched, so hiding, reset and finish take effect
      // while the offset is still animating.
      isVisible.value = false
      selectedKey.value = null
      onReset()
      onFinish()
      settleJob?.join()

      val pendingTarget = pending as? DraggingState
      val pendingKey: String? = pendingTarget?.key
      // After a return, a pending drag on a known route takes over at offset 1 in HELD. Without a
      // return, anchorState is left as it was.
      if (returning && PlayerHelpers.isKnownRoutePath(pendingKey)) {
         selectedId.value = pendingKey
         offsetAnimatable.snapTo(1.0F)
         anchorState.value = AnchorState.HELD
      } else if (returning) {
         anchorState.value = AnchorState.IDLE
      }

      // Alpha ends at 0 on every path, even after its animation ran.
      alphaAnimatable.snapTo(0.0F)
   }
}
