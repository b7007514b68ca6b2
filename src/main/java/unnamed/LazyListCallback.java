/*
 * Zero-argument callback that binds a CoroutineScope and a LazyListState and, when invoked, runs
 * one of six list actions chosen by kind. Kinds 0 and 1 return the result of a DatePickerKt call
 * directly. Kinds 2 and 3 box the boolean result of a DateRangePickerKt call. Kinds 4 and 5 launch
 * a LazyListScrollTask in the scope, built with 1 or 2 respectively, and return Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangePickerKt;

import kotlin.jvm.functions.Function0;

public final class LazyListCallback implements Function0 {
    public final int kind;
    public final LazyListState listState;
    public final CoroutineScope scope;

    /**
     * Both constructors store the same fields and differ only in parameter order.
     */
    public LazyListCallback(CoroutineScope scope, LazyListState listState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.listState = listState;
    }

    public LazyListCallback(LazyListState listState, CoroutineScope scope, int kind) {
        this.kind = kind;
        this.listState = listState;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                return DatePickerKt.H(scope, listState);
            }
            case 1: {
                return DatePickerKt.V(scope, listState);
            }
            case 2: {
                return Boolean.valueOf(DateRangePickerKt.e(scope, listState));
            }
            case 3: {
                return Boolean.valueOf(DateRangePickerKt.b(scope, listState));
            }
            case 4: {
                // The task gets 1 here and 2 in the default branch; that argument is the only
                // difference between kinds 4 and 5.
                CoroutineBuilders.launch(scope, null, null, new LazyListScrollTask(1, listState, null), 3);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                CoroutineBuilders.launch(scope, null, null, new LazyListScrollTask(2, listState, null), 3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
