/*
 * Wraps four Compose Material3 float sources behind FloatProducer so callers can read a float on
 * demand. invoke switches on kind and passes target, cast to the type that source expects, to it.
 * Only kinds 0, 1 and 2 have their own branch; every other value, negatives included, reaches the
 * PullToRefreshDefaults branch.
 */
package unnamed;

import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.State;

/**
 * Adapts several float-producing calls to {@link FloatProducer}; {@code kind} selects the call.
 */
public final class FloatProducerAdapter implements FloatProducer {

    /**
     * Must agree with the type of target: a mismatch is not caught at construction and fails with
     * ClassCastException only when invoke runs.
     */
    public final int kind;
    public final Object target;

    public FloatProducerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final float invoke() {
        switch (this.kind) {

            case 0:
                return DefaultSingleRowTopAppBarOverride.c(
                    (SingleRowTopAppBarOverrideScope) this.target
                );

            case 1:
                return DefaultTwoRowsTopAppBarOverride.a(
                    (TwoRowsTopAppBarOverrideScope) this.target
                );

            case 2:
                return ListItemKt.y(
                    (State) this.target
                );

            default:
                return PullToRefreshDefaults.d(
                    (PullToRefreshState) this.target
                );
        }
    }
}
