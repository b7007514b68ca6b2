/*
 * Restart lambda for an icon button: each time it is called with a composer, it calls iconButton
 * again with the captured vector, content function and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconComposableLambda implements Function2 {
    public final int variant;
    public final ImageVector vector;
    public final Function0 content;
    /**
     * Changed flags that are forwarded to iconButton with the low bit set.
     */
    public final int flags;

    public IconComposableLambda(ImageVector vector, Function0 content, int flags, int variant) {
        this.variant = variant;
        this.vector = vector;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int flags = this.flags;
        Function0 content = this.content;
        ImageVector vector = this.vector;
        Composer composer = (Composer) $composer;
        ((Integer) $changed).intValue();
        // Both branches make the same call, so variant has no effect on the outcome. The caller's
        // changed argument is unboxed but ignored in favour of flags | 1 passed through
        // updateChangedFlags.
        switch (variant) {
            case 0: {
                ComposerUtil.iconButton(vector, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            default: {
                ComposerUtil.iconButton(vector, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
        }
    }
}
