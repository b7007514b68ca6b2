/*
 * Adapts SelectionManager callbacks to single-argument functions, with one class serving nine
 * targets picked by a selector fixed at construction. invoke casts its argument to the type the
 * chosen target expects and returns that target's result. The possible types are Long,
 * LayoutCoordinates, FocusState, Boolean, Selection or DisposableEffectScope.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class SelectionManagerAdapter implements Function1 {
    // Chooses which SelectionManager callback this function forwards to.
    public final int selector;
    public final SelectionManager manager;

    public SelectionManagerAdapter(SelectionManager selectionManager, int i) {
        this.selector = i;
        this.manager = selectionManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Selector 0 is the only one routed to SelectionContainerKt. Selectors 1 through 7 map to
        // fixed SelectionManager methods, and 8 or any other value falls to d with a Long.
        switch (this.selector) {
            case 0:
                // An argument of the wrong type for the selector fails with a ClassCastException
                // at the cast.
                return SelectionContainerKt.a(this.manager, (DisposableEffectScope) obj);
            case 1:
                return SelectionManager.e(this.manager, (Long) obj);
            case 2:
                return SelectionManager.h(this.manager, (Long) obj);
            case 3:
                return SelectionManager.g(this.manager, (LayoutCoordinates) obj);
            case 4:
                return SelectionManager.n(this.manager, (FocusState) obj);
            case 5:
                return SelectionManager.o(this.manager, (Boolean) obj);
            case 6:
                return SelectionManager.f(this.manager, (LayoutCoordinates) obj);
            case 7:
                return SelectionManager.m(this.manager, (Selection) obj);
            default:
                return SelectionManager.d(this.manager, (Long) obj);
        }
    }
}
