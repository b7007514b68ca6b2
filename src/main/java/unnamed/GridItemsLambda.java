/*
 * One Function1 whose behaviour is chosen by caseId. Case 0 takes an AppLanguage choice and writes
 * it into the mutable state only when it differs from the language held in the current
 * SettingsUiState. Every other id fills a LazyGridScope with one cell per entry of the list read
 * from itemsState. itemsState therefore holds a SettingsUiState in the first role and a List in
 * the second.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GridItemsLambda implements Function1 {
    public final int caseId;
    public final MutableState selectedItemState;
    public final State itemsState;

    public GridItemsLambda(State state, MutableState mutableState, int i) {
        this.caseId = i;
        this.itemsState = state;
        this.selectedItemState = mutableState;
    }

    @Override
    public final Object invoke(Object p) {
        int i = this.caseId;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        MutableState mutableState = this.selectedItemState;
        State state = this.itemsState;
        switch (i) {
            case 0:
                AppLanguage it = (AppLanguage) p;
                it.getClass();
                AppLanguage other = ((SettingsUiState) state.getValue()).appLanguage;
                other.getClass();
                // The compare is by reference, so choosing the current language again leaves the
                // state untouched.
                if (other != it) {
                    mutableState.setValue(it);
                }
                return unitValue;
            default:
                LazyGridScope scope = (LazyGridScope) p;
                scope.getClass();
                List items = (List) state.getValue();
                // The list size is read once per scope call, and each cell gets a key mapper, a
                // content-type lambda and a composable built over the same list snapshot and
                // selection state.
                scope.items(items.size(), new IndexedInvoker(new SwitchMapper1(16), items, 2), null, new ItemContentTypeLambda(items, 19), ComposableLambdaKt.composableLambdaInstance(-1117249557, true, new SplashGridItemContent(items, mutableState, 0)));
                return unitValue;
        }
    }
}
