/*
 * Restart wrapper for two composables that share the signature (content callback, modifier,
 * composer, flags). invoke re-enters the composable chosen by kind and passes the stored callback,
 * modifier and flags. The composer comes from invoke's first argument, and the changed value in
 * the second argument is read but not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Wrapper class for Compose lambda invocations.
 */
public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Chooses the target composable: 0 selects DividerKt2.renderDivider, and every other value
     * selects SettingsSectionKt.homeSearchEntry.
     */
    public final int kind;

    // Fields shared by all kinds
    public final Function0 content;
    public final Modifier modifier;
    public final int flags;

    public ComposeLambdaWrapper(Function0 content, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();

        switch (this.kind) {
            case 0: {
                int newFlags = this.flags;
                Modifier mod = this.modifier;
                Function0 content = this.content;
                // OR-ing 1 into the stored flags sets the low bit, which marks the call as a
                // forced restart. updateChangedFlags then adjusts those flags for the new
                // invocation.
                unnamed.DividerKt2.renderDivider(content, mod, composer, RecomposeScopeImplKt.updateChangedFlags(newFlags | 1));
                return result;
            }
            default: {
                int newFlags = this.flags;
                Modifier mod = this.modifier;
                Function0 content = this.content;
                // Same flag handling as the kind 0 branch, but with homeSearchEntry as the target.
                unnamed.SettingsSectionKt.homeSearchEntry(content, mod, composer, RecomposeScopeImplKt.updateChangedFlags(newFlags | 1));
                return result;
            }
        }
    }
}
