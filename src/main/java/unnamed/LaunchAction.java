/*
 * Binds a query, coroutine scope, state, context and callback into a no-argument function that
 * hands them all to AnimationUtils2.launch and returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LaunchAction implements Function0 {
    /**
     * Picks a branch in invoke, but each branch makes the same launch call with the same
     * arguments, so the value does not change what happens.
     */
    public final int index;
    public final String query;
    public final CoroutineScope scope;
    public final MutableState state;
    public final Context context;
    /**
     * Passed to launch as is; invoke never calls it directly.
     */
    public final Function1 onResult;

    public LaunchAction(String query, CoroutineScope scope, MutableState state, Context context, Function1 onResult, int index) {
        this.index = index;
        this.query = query;
        this.scope = scope;
        this.state = state;
        this.context = context;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Function1 onResult = this.onResult;
        Context context = this.context;
        MutableState state = this.state;
        CoroutineScope scope = this.scope;
        String query = this.query;
        switch (index) {
            case 0:
                // launch takes the query last, after the callback, whereas the constructor takes
                // it first.
                AnimationUtils2.launch(scope, state, context, onResult, query);
                return unit;
            case 1:
                AnimationUtils2.launch(scope, state, context, onResult, query);
                return unit;
            default:
                AnimationUtils2.launch(scope, state, context, onResult, query);
                return unit;
        }
    }
}
