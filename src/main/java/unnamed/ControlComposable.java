/*
 * Stores the nine arguments of a Launcher.Content call and runs that call again whenever Compose
 * invokes this object with a Composer. The second argument is only unboxed, which fails on null,
 * and is otherwise ignored. The flags actually forwarded come from the stored changed value, with
 * bit 0 forced on and passed through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ControlComposable implements Function2 {
    /**
     * Changed flags from the original call; invoke ORs in 1 before forwarding them, so bit 0 is
     * always set on the rerun.
     */
    public final int changed;
    public final boolean flag;
    public final boolean enabled;
    public final float value;
    public final Function0 onAction;
    public final Function0 onSecondaryAction;
    public final Function1 onValueChange;
    public final Function0 onConfirm;
    public final Function0 onCancel;

    public ControlComposable(boolean flag, boolean enabled, float value, Function0 onAction, Function0 onSecondaryAction, Function1 onValueChange, Function0 onConfirm, Function0 onCancel, int changed) {
        this.flag = flag;
        this.enabled = enabled;
        this.value = value;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onValueChange = onValueChange;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The argument order must match Content exactly, since several of its parameters share the
        // Function0 type and a swap would still compile.
        Launcher.Content(this.flag, this.enabled, this.value, this.onAction, this.onSecondaryAction, this.onValueChange, this.onConfirm, this.onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
