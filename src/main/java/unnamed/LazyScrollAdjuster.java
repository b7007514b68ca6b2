/*
 * Suspend lambda that turns the current scroll position of a grid or list into a vertical offset,
 * then hands that offset, with the offset and visibility states, to
 * ListComposables.applyScrollOffset. create copies the captured fields into a fresh instance for
 * each continuation, and invoke runs that copy once with Unit. invokeSuspend gets the state holder
 * from stateProvider on every run, so it always reads the holder's current position.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LazyScrollAdjuster extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 stateProvider;
    public final boolean autoHide;
    public final VisibilityMode visibility;
    public final MutableIntState scrollSpeedState;
    public final CoroutineScope scope;
    public final MutableFloatState offsetState;
    public final MutableState visibleState;

    public LazyScrollAdjuster(Function0 stateProvider, boolean autoHide, VisibilityMode visibility, MutableIntState scrollSpeedState, CoroutineScope scope,
                              MutableFloatState offsetState, MutableState visibleState, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.stateProvider = stateProvider;
        this.autoHide = autoHide;
        this.visibility = visibility;
        this.scrollSpeedState = scrollSpeedState;
        this.scope = scope;
        this.offsetState = offsetState;
        this.visibleState = visibleState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableFloatState offsetState = this.offsetState;
        MutableState visibleState = this.visibleState;
        // The value argument is not used; the copy keeps the captured scope field.
        return new LazyScrollAdjuster(stateProvider, autoHide, visibility, scrollSpeedState, scope, offsetState, visibleState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs on a new copy, so the continuation of one run is never reused by another.
        LazyScrollAdjuster scroller = (LazyScrollAdjuster) create((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The return value of invokeSuspend is dropped, and Unit is returned in its place.
        scroller.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the value passed in is a failure, following the coroutine resume contract.
        kotlin.ResultKt.throwOnFailure(result);
        LazyStateHolder holder = (LazyStateHolder) stateProvider.invoke();
        ValuePair pair;
        // Grid and list states both reduce to the same (first visible index, first item scroll
        // offset) pair. Any other holder type is reported, and the run ends with null before any
        // offset is applied.
        if (holder instanceof GridStateHolder) {
            LazyGridState state = ((GridStateHolder) holder).state;
            int firstVisibleItemIndex = state.getFirstVisibleItemIndex();
            Integer indexValue = new Integer(firstVisibleItemIndex);

            int firstVisibleItemScrollOffset = state.getFirstVisibleItemScrollOffset();
            Integer offsetValue = new Integer(firstVisibleItemScrollOffset);

            pair = new ValuePair(indexValue, offsetValue);
        } else if (holder instanceof ListStateHolder) {
            LazyListState state = ((ListStateHolder) holder).state;
            int firstVisibleItemIndex = state.getFirstVisibleItemIndex();
            Integer indexValue = new Integer(firstVisibleItemIndex);

            int firstVisibleItemScrollOffset = state.getFirstVisibleItemScrollOffset();
            Integer offsetValue = new Integer(firstVisibleItemScrollOffset);

            pair = new ValuePair(indexValue, offsetValue);
        } else {
            ErrorReporter.unexpectedBranch();
            return null;
        }

        int index = ((Number) pair.first).intValue();
        int scrollOffset = ((Number) pair.second).intValue();
        // The integer speed is converted to a float and becomes the size of the offset.
        float scrollSpeed = this.scrollSpeedState.getIntValue();
        boolean autoHide = this.autoHide;
        VisibilityMode alwaysVisible = VisibilityMode.ALWAYS_VISIBLE;
        VisibilityMode visibility;
        // Without autoHide the mode is forced to ALWAYS_VISIBLE, which makes the offset below 0.
        if (autoHide) {
            visibility = this.visibility;
        } else {
            visibility = alwaysVisible;
        }

        // Null check on the chosen mode.
        visibility.getClass();

        // Shift only when hiding is allowed, a speed is set and the list is scrolled away from the top
        float offset;
        if (visibility == alwaysVisible || scrollSpeed <= 0.0F || index == 0 && scrollOffset == 0) {
            offset = 0.0F;
        } else {
            // Example: with speed 8, index 2 and hiding allowed, the offset is -8.0. At index 0
            // with scroll offset 0 it is 0.0 whatever the speed.
            offset = -scrollSpeed;
        }

        MutableFloatState offsetState = this.offsetState;
        MutableState visibleState = this.visibleState;
        // Passes the captured scope field, not the scope argument given to invoke.
        ListComposables.applyScrollOffset(scope, offsetState, visibleState, offset);
        return kotlin.Unit.INSTANCE;
    }
}
