/*
 * Re-runs the settings switch row with the arguments captured at construction. Compose calls it
 * with a Composer and an Integer. It sets bit 0 of the stored changed flags and passes them
 * through updateChangedFlags. It then calls SettingsComponentsKt.SettingsSwitchItem_zhKChko with
 * the icon, texts, check state, callback, enabled flag, three colours, the composer and the
 * defaults mask. Every mode branch performs the same call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IconComposable2 implements Function2 {
    /**
     * mode selects a switch branch in invoke, but all branches, 0, 1 and any other value, run
     * identical code.
     */
    public final int mode;
    public final ImageVector icon;
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final boolean enabled;
    public final long iconTint;
    public final long titleColor;
    public final long subtitleColor;
    /**
     * changed and defaults are the flag words handed back to the composable; defaults goes through
     * unchanged, while changed is adjusted in invoke.
     */
    public final int changed;
    public final int defaults;

    public IconComposable2(ImageVector icon, String title, String subtitle, boolean checked, Function1 onCheckedChange, boolean enabled, long iconTint, long titleColor, long subtitleColor, int changed, int defaults, int mode) {
        this.mode = mode;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.enabled = enabled;
        this.iconTint = iconTint;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        switch (mode) {
            case 0:
                ((Integer) changedArg).getClass();
                // Bit 0 is set first: for example, changed 6 becomes 7 before updateChangedFlags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SettingsComponentsKt.SettingsSwitchItem_zhKChko(this.icon, this.title, this.subtitle, this.checked, this.onCheckedChange, this.enabled, this.iconTint, this.titleColor, this.subtitleColor, composer, updatedFlags, this.defaults);
                return unit;
            case 1:
                ((Integer) changedArg).getClass();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SettingsComponentsKt.SettingsSwitchItem_zhKChko(this.icon, this.title, this.subtitle, this.checked, this.onCheckedChange, this.enabled, this.iconTint, this.titleColor, this.subtitleColor, composer, updatedFlags2, this.defaults);
                return unit;
            default:
                ((Integer) changedArg).getClass();
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SettingsComponentsKt.SettingsSwitchItem_zhKChko(this.icon, this.title, this.subtitle, this.checked, this.onCheckedChange, this.enabled, this.iconTint, this.titleColor, this.subtitleColor, composer, updatedFlags3, this.defaults);
                return unit;
        }
    }
}
