/*
 * Wraps one of three composables as a (Composer, Int) lambda so it can be re-invoked with the same
 * captured title, callback, modifier and changed flags. $variant is fixed at construction and
 * picks the branch in invoke. Variants 0 and 1 ignore the second argument and pass the changed
 * flags with the lowest bit set through updateChangedFlags. Any other variant hands the raw flags
 * and the unboxed second argument to TimePickerDialogDefaults.d.
 */
package unnamed;

import androidx.compose.material3.TimePickerDialogDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper5 implements Function2 {
    // Selects which composable this lambda renders
    public final int $variant;
    public final String $title;
    public final Function0 $onBack;
    public final Modifier $modifier;
    public final int $changed;

    /**
     * Always sets variant 2, so invoke takes the default branch; note its parameters come in a
     * different order from the other constructor.
     */
    public ComposableLambdaWrapper5(Function0 function0, Modifier modifier, int i, String str) {
        this.$variant = 2;
        this.$onBack = function0;
        this.$modifier = modifier;
        this.$changed = i;
        this.$title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.$variant) {
            case 0: {
                Composer p0 = (Composer) obj;
                ClickableTitleKt.ClickableTitle(this.$title, this.$onBack, this.$modifier, p0,
                        RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return unit;
            }
            case 1: {
                Composer p0 = (Composer) obj;
                TitledButtonKt.TitledButton(this.$title, this.$onBack, this.$modifier, p0,
                        RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return unit;
            }
            default: {
                Composer p0 = (Composer) obj;
                // Only this branch reads obj2, so callers of variants 0 and 1 may pass anything
                // there.
                int intValue = (Integer) obj2;
                return TimePickerDialogDefaults.d(this.$onBack, this.$modifier, this.$changed, this.$title, p0, intValue);
            }
        }
    }

    /**
     * Variant 0 renders ClickableTitle, 1 renders TitledButton, and any other value falls through
     * to TimePickerDialogDefaults.d.
     */
    public ComposableLambdaWrapper5(String str, Function0 function0, Modifier modifier, int i, int variant) {
        this.$variant = variant;
        this.$title = str;
        this.$onBack = function0;
        this.$modifier = modifier;
        this.$changed = i;
    }
}
