/*
 * Stores the eleven values of a ParticleDissolve.dissolvableVideoCard call and replays them,
 * returning Unit, whenever Compose invokes it with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda2 implements Function2 {
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String label;
    public final DissolveStyle colors;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean dismissible;
    public final Function2 content;
    public final int changedBits;
    public final int defaultBits;

    public ComposableContentLambda2(boolean selected, Function0 onClick, Modifier modifier, String label, DissolveStyle colors, boolean enabled, boolean readOnly, boolean dismissible, Function2 content, int changedBits, int defaultBits) {
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.label = label;
        this.colors = colors;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.dismissible = dismissible;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming flags are only cast and null-checked on the line above, then discarded. Bit
        // 0 is set on the captured changedBits before updateChangedFlags, so changedBits 6 goes in
        // as 7, and defaultBits is passed through untouched.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ParticleDissolve.dissolvableVideoCard(this.selected, this.onClick, this.modifier, this.label, this.colors, this.enabled, this.readOnly, this.dismissible, this.content, composer, changed, this.defaultBits);
        return kotlin.Unit.INSTANCE;
    }
}
