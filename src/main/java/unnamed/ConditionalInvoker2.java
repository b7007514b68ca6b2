/*
 * Routes a four-argument callback to one of two targets, chosen by a flag fixed at construction.
 * When useAlternate is set, it calls the six-argument alternateAction with the current
 * FolderUiState items from state, followed by the String, the Long, the second String, null and
 * false. Otherwise it passes all four arguments to defaultAction unchanged.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class ConditionalInvoker2 implements QuadCallback {
    public final boolean useAlternate;
    public final kotlin.jvm.functions.Function6 alternateAction;
    public final QuadCallback defaultAction;
    public final State state;

    public ConditionalInvoker2(boolean useAlternate, kotlin.jvm.functions.Function6 alternateAction, QuadCallback defaultAction, State state) {
        this.useAlternate = useAlternate;
        this.alternateAction = alternateAction;
        this.defaultAction = defaultAction;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ((Long) obj2).getClass();
        ((Boolean) obj4).getClass();
        // Before either target runs, obj and obj3 must be non-null Strings, obj2 a Long and obj4 a
        // Boolean; otherwise a cast or null check throws.
        String str = (String) obj;
        str.getClass();
        String str2 = (String) obj3;
        str2.getClass();
        if (this.useAlternate) {
            // state is read at call time, so the latest items are used. The incoming Boolean is
            // dropped and false is passed in its place.
            this.alternateAction.invoke(((FolderUiState) this.state.getValue()).items, str, obj2, str2, null, Boolean.FALSE);
        } else {
            this.defaultAction.invoke(str, obj2, str2, obj4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
