/*
 * Keeps the locals of the suspending DynamicScreenKt.refreshWhenAtTop while it is suspended: grid
 * state, scroll target, indices, a remaining count and an animation flag. On resume, invokeSuspend
 * records the result, sets the top bit of continuationFlags, and calls refreshWhenAtTop again with
 * this object.
 */
package unnamed;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;

import kotlin.coroutines.Continuation;

public final class LazyStaggeredGridContinuation extends SuspendContinuation {
    public LazyStaggeredGridState gridState;
    public ScrollTarget scrollTarget;
    public int startIndex;
    public int endIndex;
    public int remaining;
    public boolean animated;
    public Object result;
    public int continuationFlags;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks a resumption, so the called function can tell it from a fresh call and
        // read its state here instead of from the null, 0 and false arguments.
        this.continuationFlags |= Integer.MIN_VALUE;
        return DynamicScreenKt.refreshWhenAtTop(null, null, 0, false, this);
    }

    public LazyStaggeredGridContinuation(Continuation continuation) {
        super(continuation);
    }
}
