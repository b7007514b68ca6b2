/*
 * Restart lambda that calls ImagePreviewComposables.ImagePreview again with the arguments captured
 * at construction, supplying only the Composer passed to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.geometry.Rect;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeContent implements Function2 {
    public final List items;
    public final int index;
    public final Rect bounds;
    public final float fraction;
    public final ImagePreviewTextContent style;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int changed2;

    public RecomposeContent(List items, int index, Rect bounds, float fraction, ImagePreviewTextContent style, boolean enabled, Function0 onClick, int changed, int changed2) {
        this.items = items;
        this.index = index;
        this.bounds = bounds;
        this.fraction = fraction;
        this.style = style;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer)changedArg).intValue();
        // Sets the lowest bit of the stored mask before updateChangedFlags adjusts it, so a stored
        // changed of 6 becomes 7; changed2 is passed through unchanged.
        int flags = this.changed | 1;
        ImagePreviewComposables.ImagePreview(this.items, this.index, this.bounds, this.fraction, this.style, this.enabled, this.onClick, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(flags), this.changed2);
        return kotlin.Unit.INSTANCE;
    }
}
