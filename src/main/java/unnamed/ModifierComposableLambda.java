/*
 * Recompose callback that calls SettingsCardKt.SettingsCard again with the modifier, enabled flag,
 * elevation and colour captured when it was built.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ModifierComposableLambda implements Function2 {

    public ModifierComposableLambda(Modifier modifier, boolean enabled, float elevation, long color, int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.elevation = elevation;
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object obj) {
        Composer composer = (Composer) o;
        ((Integer) obj).getClass();
        // Bit 0 is forced on in the saved flags before updateChangedFlags adjusts them for the
        // call.
        int i = changedFlags | 1;
        SettingsCardKt.SettingsCard(modifier, enabled, elevation, color, composer, RecomposeScopeImplKt.updateChangedFlags(i));
        return kotlin.Unit.INSTANCE;
    }

    // Fields
    public final Modifier modifier;
    public final boolean enabled;
    public final float elevation;
    public final long color;
    public final int changedFlags;
}
