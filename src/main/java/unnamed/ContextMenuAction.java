/*
 * Runs a zero-argument callback on a ContextMenuState; the kind fixed at construction decides
 * which CommonContextMenuAreaKt function invoke forwards the state to, and that function's result
 * is returned.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.text.CommonContextMenuAreaKt;

import kotlin.jvm.functions.Function0;

public final class ContextMenuAction implements Function0 {
    public final int kind;
    public final ContextMenuState state;

    public ContextMenuAction(ContextMenuState contextMenuState, int i) {
        this.kind = i;
        this.state = contextMenuState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        ContextMenuState state = this.state;
        switch (i) {
            case 0:
                return CommonContextMenuAreaKt.b(state);
            case 1:
                return CommonContextMenuAreaKt.h(state);
            // Every kind other than 0 or 1 lands here, so out-of-range values do not throw.
            default:
                return CommonContextMenuAreaKt.a(state);
        }
    }
}
