/*
 * Adapts a composable call into a Function2 that takes a Composer, so the same two strings and
 * Modifier can be re-run later. Each instance stores its arguments and a variant code. On each
 * invoke, the variant picks which of five label or row composables to call. The stored changed
 * flags are passed to that call with bit 0 set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposableCall implements Function2 {
    public final String firstText;
    public final Modifier modifier;
    /**
     * Changed-flags bitmask captured at construction and reused unaltered on every invoke.
     */
    public final int changed;
    public final String secondText;
    public final int variant;

    /**
     * Arguments arrive in a different order from the fields: i2 is the variant and i is the
     * changed flags.
     */
    public ComposableCall(String str, String str2, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.firstText = str;
        this.secondText = str2;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.changed;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        int i2 = this.variant;
        Modifier modifier = this.modifier;
        String str = this.secondText;
        String str2 = this.firstText;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Each variant recomposes a different composable with the same arguments
        switch (i2) {
            case 0:
                // Setting bit 0 with i | 1 turns, for example, stored flags 6 into 7 before
                // updateChangedFlags adjusts them.
                HistoryRepository.LabeledText(str2, str, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            case 1:
                LiveEditStateChecker.StateLabel(str2, str, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            case 2:
                PlayerControlSection.ControlLabel(str2, str, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            case 3:
                UserCardComposables.InfoRow(str2, str, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            // Catches every variant outside 0 to 3, negatives included, so an unknown code still
            // renders InfoColumn.
            default:
                UserCardComposables.InfoColumn(str2, str, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
        }
        // Unit is returned on every branch, so callers get no result from the composable.
        return unitValue;
    }
}
