/*
 * Kotlin two-argument callback bound to one SelectionManager, with kind choosing between two entry
 * points. Kind 0 passes a Boolean and a Long to SelectionManager.k. Any other kind treats the
 * arguments as a context-menu builder scope and a Context, and passes them to
 * SelectionManager_androidKt.c with context before builder.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;

import kotlin.jvm.functions.Function2;

public final class SelectionMenuFunction implements Function2 {
    public final int kind;
    public final SelectionManager manager;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        SelectionManager selectionManager = this.manager;
        switch (i) {
            case 0:
                return SelectionManager.k(selectionManager, (Boolean) obj, (Long) obj2);
            default:
                TextContextMenuBuilderScope builder = (TextContextMenuBuilderScope) obj;
                Context context = (Context) obj2;
                return SelectionManager_androidKt.c(selectionManager, context, builder);
        }
    }

    public SelectionMenuFunction(SelectionManager selectionManager, int i) {
        this.kind = i;
        this.manager = selectionManager;
    }
}
