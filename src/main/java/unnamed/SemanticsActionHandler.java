/*
 * Applies a semantics action, chosen by variant, to a SemanticsPropertyReceiver using the stored
 * label and onClick. Variants 0 and 1 go to two DrawerKt helpers, 2 to
 * ExposedDropdownMenu_androidKt, 3 to ModalBottomSheetKt, and any other value to ScrimKt.
 */
package unnamed;

import androidx.compose.material.DrawerKt;
import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material3.ScrimKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SemanticsActionHandler implements Function1 {

    /**
     * Fixed at construction. Only 0 to 3 pick distinct targets; every other value shares the
     * ScrimKt branch.
     */
    public final int variant;
    public final String label;
    public final Function0 onClick;

    public SemanticsActionHandler(String label, Function0 onClick, int variant) {
        this.variant = variant;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Function0 function0 = this.onClick;
        String str = this.label;
        switch (i) {
            case 0:
                return DrawerKt.i(str, function0, (SemanticsPropertyReceiver) obj);
            case 1:
                return DrawerKt.b(str, function0, (SemanticsPropertyReceiver) obj);
            case 2:
                return ExposedDropdownMenu_androidKt.d(str, function0, (SemanticsPropertyReceiver) obj);
            case 3:
                return ModalBottomSheetKt.d(str, function0, (SemanticsPropertyReceiver) obj);
            default:
                return ScrimKt.b(str, function0, (SemanticsPropertyReceiver) obj);
        }
    }
}
