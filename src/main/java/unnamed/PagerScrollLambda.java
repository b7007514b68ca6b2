/*
 * A no-argument callback with three behaviours, picked by constructor. Kind 0 passes seven
 * captured values to DateRangePickerKt.n and returns its result. Kind 1 acts only when its page is
 * the current one, a flag read through AnimationUtils2 is false and the scale is at most 1.01; it
 * then sets an active flag and launches AnimatableSpringSequence. Kind 2 does nothing while busy.
 * Otherwise it launches TripleActionWorker once the pager has reached the page index, or
 * PageScrollCoroutine for that page when it has not. The seven Object fields are shared slots
 * whose types depend on kind.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PagerScrollLambda implements Function0 {
    public final Object state;
    public final int pageIndex;
    public final Object scope;
    public final Object stateHolder;
    public final Object action;
    public final Object lambda;
    public final Object holder;
    /**
     * Holds 0, 1 or 2 as set by the constructor; invoke handles any other value as kind 2.
     */
    public final int kind;

    /**
     * Kind 0 puts the three Long values in state, scope and stateHolder, and displayMode reuses
     * the int pageIndex slot.
     */
    public PagerScrollLambda(Long startMillis, Long endMillis, Long displayedMillis, iw3 yearRange, int displayMode, SelectableDates selectableDates, Locale locale) {
        this.kind = 0;
        this.state = startMillis;
        this.scope = endMillis;
        this.stateHolder = displayedMillis;
        this.action = yearRange;
        this.pageIndex = displayMode;
        this.lambda = selectableDates;
        this.holder = locale;
    }

    public PagerScrollLambda(int pageIndex, PagerState pagerState, CoroutineScope launchScope, MutableState flagState, MutableFloatState scaleState, MutableState activeState, Animatable animatable) {
        this.kind = 1;
        this.state = pagerState;
        this.pageIndex = pageIndex;
        this.scope = launchScope;
        this.stateHolder = flagState;
        this.action = scaleState;
        this.lambda = activeState;
        this.holder = animatable;
    }

    public PagerScrollLambda(PagerState pagerState, int pageIndex, CoroutineScope launchScope, MutableState busyState, Function2 onAction, Function0 onDone, MutableState resultState) {
        this.kind = 2;
        this.state = pagerState;
        this.pageIndex = pageIndex;
        this.scope = launchScope;
        this.stateHolder = busyState;
        this.action = onAction;
        this.lambda = onDone;
        this.holder = resultState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int page = this.pageIndex;
        Object holder = this.holder;
        Object lambda = this.lambda;
        Object action = this.action;
        Object stateHolder = this.stateHolder;
        Object scope = this.scope;
        Object state = this.state;
        switch (this.kind) {
            case 0:
                return DateRangePickerKt.n((Long) state, (Long) scope, (Long) stateHolder, (iw3) action, page, (SelectableDates) lambda, (Locale) holder);
            case 1:
                PagerState pagerState = (PagerState) state;
                CoroutineScope launchScope = (CoroutineScope) scope;
                MutableState flagState = (MutableState) stateHolder;
                MutableFloatState scaleState = (MutableFloatState) action;
                MutableState activeState = (MutableState) lambda;
                Animatable animatable = (Animatable) holder;
                // All three conditions must hold: for example, a scale of 1.005 passes while 1.2
                // blocks the launch.
                if (page == pagerState.getCurrentPage() && !AnimationUtils2.readFlag(flagState) && scaleState.getFloatValue() <= 1.01f) {
                    // activeState is set to true before the launch in this same call, so it is
                    // already true whether or not the coroutine has started.
                    activeState.setValue(Boolean.TRUE);
                    CoroutineBuilders.launch(launchScope, null, null, new AnimatableSpringSequence(3, animatable, null), 3);
                }
                return unit;
            default:
                PagerState pager = (PagerState) state;
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                MutableState busyState = (MutableState) stateHolder;
                Function2 onAction = (Function2) action;
                Function0 onDone = (Function0) lambda;
                MutableState resultState = (MutableState) holder;
                // A true busy flag makes the call do nothing; busyState must hold a Boolean, or
                // the cast fails.
                if (!((Boolean) busyState.getValue()).booleanValue()) {
                    // Example with page 2: with the current page at 2 or 3, TripleActionWorker is
                    // launched; with the current page at 1, the pager is scrolled instead.
                    if (pager.getCurrentPage() >= page) {
                        CoroutineBuilders.launch(coroutineScope, null, null, new TripleActionWorker(onAction, onDone, busyState, resultState, null, 1), 3);
                    } else {
                        CoroutineBuilders.launch(coroutineScope, null, null, new PageScrollCoroutine(pager, page, null, 8), 3);
                    }
                }
                return unit;
        }
    }
}
