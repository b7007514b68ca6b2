/*
 * Restart lambda for AdaptiveChrome.AdaptiveTopAppBar. It captures every argument of a top-bar
 * call, and when Compose invokes it with a composer, it calls AdaptiveTopAppBar again with the
 * same values. The changed flags get bit 0 set through updateChangedFlags, while extraFlags pass
 * through unchanged. variant selects a switch branch, and both branches make the same call.
 */
package unnamed;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarComposable implements Function2 {
    public final int variant;
    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final String actionLabel;
    public final Function2 navigationIcon;
    public final Function3 actions;
    public final TopAppBarColors colors;
    public final TopAppBarSize spec;
    public final TopAppBarScrollBehavior scrollBehavior;
    /**
     * Compose changed mask from the original call; a fresh updated copy is derived on every
     * invoke.
     */
    public final int changedFlags;
    public final int extraFlags;

    public TopAppBarComposable(String title, Modifier modifier, String subtitle, String actionLabel, Function2 navigationIcon, Function3 actions, TopAppBarColors colors, TopAppBarSize spec, TopAppBarScrollBehavior scrollBehavior, int changedFlags, int extraFlags, int variant) {
        this.variant = variant;
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.colors = colors;
        this.spec = spec;
        this.scrollBehavior = scrollBehavior;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Computed once before the switch because both branches use it; bit 0 marks the call as
        // forced.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    AdaptiveChrome.AdaptiveTopAppBar(this.title, this.modifier, this.subtitle, this.actionLabel, this.navigationIcon, this.actions, this.colors, this.spec, this.scrollBehavior, composer, updatedFlags, this.extraFlags);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    AdaptiveChrome.AdaptiveTopAppBar(this.title, this.modifier, this.subtitle, this.actionLabel, this.navigationIcon, this.actions, this.colors, this.spec, this.scrollBehavior, composer, updatedFlags, this.extraFlags);
                    return unit;
                }
        }
    }
}
