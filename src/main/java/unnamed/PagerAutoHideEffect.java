/*
 * A one-shot coroutine body that brings a hidden or shifted list header back to offset 0 unless
 * something should keep it where it is. create copies every captured value into a fresh instance
 * bound to the given continuation. invoke runs that copy's invokeSuspend once. invokeSuspend
 * checks the pager scroll state and the auto-hide settings, then asks
 * ListComposables.animateOffset to animate to 0 in the captured scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PagerAutoHideEffect extends CoroutineLambda implements Function2 {
    public final ListLayoutMode $layoutMode;
    public final PagerState $pagerState;
    public final boolean $autoHide;
    public final VisibilityMode $visibilityMode;
    public final State $expandedState;
    public final CoroutineScope $scope;
    public final MutableFloatState $offsetState;
    public final MutableState $visibleState;

    public PagerAutoHideEffect(ListLayoutMode layoutMode, PagerState pagerState, boolean autoHide, VisibilityMode visibilityMode, State expandedState, CoroutineScope scope, MutableFloatState offsetState, MutableState visibleState, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope plus the continuation.
        super(2, continuation);
        this.$layoutMode = layoutMode;
        this.$pagerState = pagerState;
        this.$autoHide = autoHide;
        this.$visibilityMode = visibilityMode;
        this.$expandedState = expandedState;
        this.$scope = scope;
        this.$offsetState = offsetState;
        this.$visibleState = visibleState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PagerAutoHideEffect(this.$layoutMode, this.$pagerState, this.$autoHide, this.$visibilityMode, this.$expandedState, this.$scope, this.$offsetState, this.$visibleState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a new instance through create, so repeated runs never share a
        // coroutine state.
        PagerAutoHideEffect effect = (PagerAutoHideEffect) create((CoroutineScope) obj, (Continuation) obj2);
        effect.invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown here, before any state is read.
        kotlin.ResultKt.throwOnFailure(obj);
        // Leave the offset alone while the pager is scrolling or auto-hide keeps it collapsed
        if ((this.$layoutMode == ListLayoutMode.PAGER && this.$pagerState.isScrollInProgress()) || (this.$autoHide && this.$visibilityMode != VisibilityMode.ALWAYS_VISIBLE && !((Boolean) this.$expandedState.getValue()).booleanValue())) {
            return kotlin.Unit.INSTANCE;
        }
        // The 0f target together with the offset and visibility states is handed over, and the
        // method returns without waiting for any animation.
        ListComposables.animateOffset(this.$scope, this.$offsetState, this.$visibleState, 0.0f);
        return kotlin.Unit.INSTANCE;
    }
}
