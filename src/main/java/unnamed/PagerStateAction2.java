/*
 * No-argument action that asks one of four PagerKt helpers a yes/no question about a pager state
 * within a coroutine scope and returns the answer boxed as Boolean.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class PagerStateAction2 implements Function0 {
    public final int kind;
    public final PagerState pagerState;
    public final CoroutineScope callbackParam;

    /**
     * The constructor takes the scope before the pager state, but the helpers receive the pager
     * state first.
     */
    public PagerStateAction2(int i, CoroutineScope callbackParam, PagerState pagerState) {
        this.kind = i;
        this.pagerState = pagerState;
        this.callbackParam = callbackParam;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        CoroutineScope callbackParam = this.callbackParam;
        PagerState pagerState = this.pagerState;
        boolean z;
        // Kinds 0, 1 and 2 pick helpers b, e and d; any other value, including negatives, uses g.
        switch (i) {
            case 0:
                z = PagerKt.b(pagerState, callbackParam);
                break;
            case 1:
                z = PagerKt.e(pagerState, callbackParam);
                break;
            case 2:
                z = PagerKt.d(pagerState, callbackParam);
                break;
            default:
                z = PagerKt.g(pagerState, callbackParam);
                break;
        }
        return Boolean.valueOf(z);
    }
}
