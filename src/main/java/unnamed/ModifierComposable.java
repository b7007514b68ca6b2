/*
 * Captures the arguments of one SettingsDialogKt.settingsItem call so Compose can run it again as
 * a restart lambda. invoke casts its first argument to a Composer and repeats the call with the
 * stored modifier, elevation, switches, alpha, color and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ModifierComposable implements Function2 {
    public final Modifier modifier;

    public final float elevation;

    public final boolean enabled;

    public final boolean checked;

    public final float alpha;

    public final long color;

    public final int flags;

    public ModifierComposable(Modifier modifier, float elevation, boolean enabled, boolean checked, float alpha, long color, int flags) {
        this.modifier = modifier;
        this.elevation = elevation;
        this.enabled = enabled;
        this.checked = checked;
        this.alpha = alpha;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The incoming changed argument is ignored. The stored flags are reused with the lowest
        // bit set before updateChangedFlags, which forces the re-run.
        SettingsDialogKt.settingsItem(this.modifier, this.elevation, this.enabled, this.checked, this.alpha, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
