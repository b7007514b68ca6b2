/*
 * Adapts three composable renderers to the two-argument (composer, changed) lambda shape that
 * Compose uses to restart a group. A constructor captures the arguments and records in variant
 * which renderer to call. invoke then casts the shared target and attachment fields back to that
 * variant's types and calls the renderer with the captured changed flags. The incoming changed
 * argument is checked for type, but its value is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.android.purebilibili.data.model.response.LiveAreaChild;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapperLambda implements Function2 {
    /**
     * Holds 0, 1 or 2, as set by whichever constructor ran. It decides how invoke casts target and
     * attachment, so the two must match or a ClassCastException follows.
     */
    public final int variant;
    /**
     * Typed Object because it holds a Function1 in variants 0 and 2 and a LiveAreaChild in variant
     * 1.
     */
    public final Object target;
    public final boolean selected;
    public final boolean enabled;
    /**
     * Holds a Modifier in variant 0, a Function0 in variant 1 and a SwitchColors2 in variant 2.
     */
    public final Object attachment;
    public final int changed;

    public ComposableWrapperLambda(boolean selected, Function1 target, Modifier attachment, boolean enabled, int changed) {
        this.variant = 0;
        this.selected = selected;
        this.target = target;
        this.attachment = attachment;
        this.enabled = enabled;
        this.changed = changed;
    }

    public ComposableWrapperLambda(boolean selected, Function1 target, boolean enabled, SwitchColors2 attachment, int changed) {
        this.variant = 2;
        this.selected = selected;
        this.target = target;
        this.enabled = enabled;
        this.attachment = attachment;
        this.changed = changed;
    }

    public ComposableWrapperLambda(LiveAreaChild target, boolean selected, boolean enabled, Function0 attachment, int changed) {
        this.variant = 1;
        this.target = target;
        this.selected = selected;
        this.enabled = enabled;
        this.attachment = attachment;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        int changed = this.changed;
        Object attachment = this.attachment;
        Object target = this.target;
        switch (variant) {
            case 0: {
                Function1 function = (Function1) target;
                Modifier modifier = (Modifier) attachment;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Setting bit 0 before updateChangedFlags forces the renderer to run rather than
                // be skipped as unchanged, which a restarted group needs. The other two branches
                // do the same.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AnimatedColorKt.renderAnimatedColor(this.selected, function, modifier, this.enabled, composer, updateChangedFlags);
                return unitValue;
            }
            case 1: {
                LiveAreaChild child = (LiveAreaChild) target;
                Function0 function = (Function0) attachment;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LiveEditStateChecker.render(child, this.selected, this.enabled, function, composer, updateChangedFlags);
                return unitValue;
            }
            // Reached only for variant 2, which is set only by the SwitchColors2 constructor.
            default: {
                Function1 function = (Function1) target;
                SwitchColors2 colors = (SwitchColors2) attachment;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SwitchItem.render(this.selected, function, this.enabled, colors, composer, updateChangedFlags);
                return unitValue;
            }
        }
    }
}
