/*
 * Stores the arguments of one composable call and runs it again when invoked with a Composer and
 * an int of changed flags. The kind field picks the target. Kinds 0, 1 and 2 go to DividerKt.a, d
 * and c. Kind 3 goes to CircularLoadingIndicator.Indicator, and kind 4 goes to the material
 * ProgressIndicatorKt.s. Any other kind goes to the material3 ProgressIndicatorKt.z. The two
 * constructors set the same six fields and differ only in whether thickness or color comes first.
 */
package unnamed;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposableSlot2 implements Function2 {
    /**
     * Chooses the branch in invoke. Only 0 to 4 have their own case, and every other value,
     * including a negative one, takes the default branch.
     */
    public final int kind;
    /**
     * The changed flags captured from the original call. Kind 3 sets bit 0 and runs them through
     * updateChangedFlags, while the other kinds pass them on unchanged together with the incoming
     * int.
     */
    public final int changed;
    public final Modifier modifier;
    public final float thickness;
    public final long color;

    public ComposableSlot2(Modifier modifier, float thickness, long color, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Passed unchanged to every target.
     */
    public final int defaults;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                return DividerKt.a(this.modifier, this.thickness, this.color, this.changed, this.defaults, composer, ((Integer) changedArg).intValue());
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                return DividerKt.d(this.modifier, this.thickness, this.color, this.changed, this.defaults, composer, ((Integer) changedArg).intValue());
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                return DividerKt.c(this.modifier, this.thickness, this.color, this.changed, this.defaults, composer, ((Integer) changedArg).intValue());
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CircularLoadingIndicator.Indicator(this.modifier, this.color, this.thickness, composer, updateChangedFlags, this.defaults);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                return ProgressIndicatorKt.s(this.modifier, this.thickness, this.color, this.changed, this.defaults, composer, ((Integer) changedArg).intValue());
            }
            default: {
                Composer composer = (Composer) composerArg;
                return androidx.compose.material3.ProgressIndicatorKt.z(this.modifier, this.thickness, this.color, this.changed, this.defaults, composer, ((Integer) changedArg).intValue());
            }
        }
    }

    public ComposableSlot2(Modifier modifier, long color, float thickness, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.color = color;
        this.thickness = thickness;
        this.changed = changed;
        this.defaults = defaults;
    }
}
