/*
 * Takes a page index and launches a PageScrollCoroutine in the captured scope for the captured
 * pager state, returning at once.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function1;

public final class PagerScrollCallback implements Function1 {
    /**
     * Picks the last number passed to PageScrollCoroutine: kinds 0, 1, 2 and 3 pass 0, 3, 2 and 5,
     * and any other kind passes 7. Example: kind 1 with page 4 launches
     * PageScrollCoroutine(pagerState, 4, null, 3).
     */
    public final int $lambdaFieldIndex;
    public final PagerState pagerState;
    public final CoroutineScope scope;

    public PagerScrollCallback(int i, CoroutineScope coroutineScope, PagerState pagerState) {
        this.$lambdaFieldIndex = i;
        this.scope = coroutineScope;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.$lambdaFieldIndex;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // The argument has to be an Integer; anything else throws ClassCastException before any
        // coroutine starts.
        int intValue = ((Integer) obj).intValue();
        PagerState pagerState = this.pagerState;
        CoroutineScope coroutineScope = this.scope;
        switch (i) {
            // The scroll runs later inside the coroutine, so invoke does not wait for it to
            // finish.
            case 0:
                CoroutineBuilders.launch(coroutineScope, null, null, new PageScrollCoroutine(pagerState, intValue, null, 0), 3);
                return unitValue;
            case 1:
                CoroutineBuilders.launch(coroutineScope, null, null, new PageScrollCoroutine(pagerState, intValue, null, 3), 3);
                return unitValue;
            case 2:
                CoroutineBuilders.launch(coroutineScope, null, null, new PageScrollCoroutine(pagerState, intValue, null, 2), 3);
                return unitValue;
            case 3:
                CoroutineBuilders.launch(coroutineScope, null, null, new PageScrollCoroutine(pagerState, intValue, null, 5), 3);
                return unitValue;
            default:
                CoroutineBuilders.launch(coroutineScope, null, null, new PageScrollCoroutine(pagerState, intValue, null, 7), 3);
                return unitValue;
        }
    }
}
