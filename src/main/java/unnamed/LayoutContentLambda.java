/*
 * Captures every argument of one ScaffoldLayout.render call so the call can be replayed later with
 * a new Composer. invoke adjusts the two stored flag words and calls render again with the same
 * modifier, slots, elevation and padding. The stored fields are final, so each replay uses the
 * values from construction.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LayoutContentLambda implements Function2 {
    /**
     * These are the two flag words from the original call site. They are re-derived through
     * updateChangedFlags on each replay instead of being passed raw.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final Function3 content;
    public final PaddingValues contentPadding;
    public final Function2 drawer;
    public final float elevation;
    public final Function2 floatingAction;
    public final Function2 snackbar;
    public final Function2 topBar;
    public final Modifier modifier;
    public final Function2 bottomBar;
    public final Function2 sheet;

    /**
     * Parameters come in the same order render takes them, which is not the order the fields are
     * declared in.
     */
    public LayoutContentLambda(Modifier modifier, Function2 function2, Function2 function22, Function3 function3, Function2 function23, Function2 function24, float f, Function2 function25, Function2 function26, PaddingValues paddingValues, int i, int i2) {
        this.modifier = modifier;
        this.topBar = function2;
        this.bottomBar = function22;
        this.content = function3;
        this.snackbar = function23;
        this.floatingAction = function24;
        this.elevation = f;
        this.sheet = function25;
        this.drawer = function26;
        this.contentPadding = paddingValues;
        this.changedFlags = i;
        this.changedFlags1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Only the first word has its low bit ORed in before the update, and the second goes
        // through updateChangedFlags unchanged. For example, a stored first word of 0 is passed as
        // updateChangedFlags(1).
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        Modifier modifier = this.modifier;
        Function2 function2 = this.topBar;
        Function2 function22 = this.bottomBar;
        Function3 function3 = this.content;
        Function2 function23 = this.snackbar;
        Function2 function24 = this.floatingAction;
        float f = this.elevation;
        Function2 function25 = this.sheet;
        Function2 function26 = this.drawer;
        PaddingValues paddingValues = this.contentPadding;
        Composer composer = (Composer) obj;
        // Arguments follow render's parameter order. Seven of them are Function2 slots, so
        // swapping two would still compile but put content in the wrong slot.
        ScaffoldLayout.render(modifier, function2, function22, function3, function23, function24, f, function25, function26, paddingValues, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
