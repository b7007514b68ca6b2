/*
 * Restartable content lambda that calls SettingsToggle.content again with the captured checked
 * value and changed flags each time Compose invokes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class BooleanContentLambda implements Function2 {
    public final boolean checked;
    public final int changed;

    public BooleanContentLambda(boolean z, int i) {
        this.checked = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sets the lowest bit of the captured flags before passing them through
        // updateChangedFlags; both invoke arguments after the Composer are ignored.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SettingsToggle.content(this.checked, (Composer) obj, iUpdateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
