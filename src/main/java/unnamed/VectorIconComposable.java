/*
 * Function2 that captures every argument for InfoRow.VectorIcon, so the Compose runtime can replay
 * that call with a fresh Composer during recomposition. invoke casts the first argument to
 * Composer. It ignores the incoming changed int and rebuilds the flags from the ones stored at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function2;

public final class VectorIconComposable implements Function2 {
    public final float alpha;
    /**
     * Changed-parameter bits captured from the original call; invoke uses them in place of the int
     * it receives.
     */
    public final int changedFlags;
    public final ImageVector imageVector;
    public final Modifier modifier;
    public final long secondaryTint;
    public final long tint;

    public VectorIconComposable(ImageVector imageVector, long tint, long secondaryTint, float alpha, Modifier modifier, int changedFlags) {
        this.imageVector = imageVector;
        this.tint = tint;
        this.secondaryTint = secondaryTint;
        this.alpha = alpha;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Sets the lowest bit on the stored flags before passing them through updateChangedFlags.
        // For example, stored flags 6 become 7 before the update.
        InfoRow.VectorIcon(this.imageVector, this.tint, this.secondaryTint, this.alpha, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
