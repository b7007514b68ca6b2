/*
 * Routes nested scroll and fling events according to the controller's transitionState. Scroll
 * deltas go to an OverscrollNestedScrollConnection that is built on first use and cached in
 * state.callback, so later calls share that instance and its state. In CollapsingMode or Finished,
 * the whole scroll delta is reported as consumed instead. After a fling, progress left between
 * zero and endValue is animated back to zero while the controller is marked busy.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class NestedScrollDelegate(
    val state: FadeController,
    val parent: BooleanState
) : NestedScrollConnection {

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val controller = state
        val offset = controller.progress
        
        // In HiddenMode no post-fling velocity is consumed, so the remainder goes back to the
        // parent.
        if (controller.transitionState == HiddenMode) {
            return Velocity.Zero
        }
        
        // Released part-way: animate the progress back to zero
        if (controller.transitionState != Finished && 
            controller.transitionState != CollapsingMode && 
            !controller.isPaused.value && 
            !controller.isBusy.value && 
            offset.floatValue > 0f && 
            offset.floatValue < controller.endValue) {
            
            // The busy flag keeps a second return animation from starting, since the condition
            // above checks isBusy. If the animation throws or is cancelled, the flag is cleared
            // and the controller reset before rethrowing, so it never stays busy.
            try {
                controller.setBusy(true)
                controller.animateTo(0f)
            } catch (e: Throwable) {
                controller.setBusy(false)
                controller.reset()
                throw e
            }
            controller.setBusy(false)
            controller.reset()
        }
        // Returning available reports all leftover fling velocity as consumed.
        return available
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val state = state
        val mode = state.transitionState
        if (mode == CollapsingMode || mode == Finished) return available
        val existing = state.callback
        val callback = existing ?: OverscrollNestedScrollConnection(state, parent).also {
            state.callback = it
        }
        val result = callback.onPostScroll(consumed, available - Offset.Zero, source)
        return result + Offset.Zero
    }

    /**
     * The result is the velocity this node takes before the child flings: none in HiddenMode, all
     * of it otherwise.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        return if (state.transitionState == HiddenMode) {
            Velocity.Zero
        } else {
            available
        }
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val state = state
        val mode = state.transitionState
        // In HiddenMode the delegate decides consumption before the child scrolls.
        if (mode == HiddenMode) {
            val existing = state.callback
            val callback = existing ?: OverscrollNestedScrollConnection(state, parent).also {
                state.callback = it
            }
            return Offset.Zero + callback.onPreScroll(available - Offset.Zero, source)
        }
        // Consuming all of available here leaves nothing for the child to scroll in these modes.
        if (mode == CollapsingMode || mode == Finished) {
            return available
        }
        val existing = state.callback
        val callback = existing ?: OverscrollNestedScrollConnection(state, parent).also {
            state.callback = it
        }
        val result = callback.onPreScroll(available, source)
        available - result
        return result + Offset.Zero
    }
}
