/*
 * Marquee spacing that forwards the stored spacing, the density and both widths to one of two
 * calculations, chosen by variant.
 */
package unnamed;

import androidx.compose.foundation.BasicMarqueeKt;
import androidx.compose.foundation.MarqueeSpacing;
import androidx.compose.ui.unit.Density;

public final class SwitchingMarqueeSpacing implements MarqueeSpacing {
    public final int variant;
    public final float spacing;

    public SwitchingMarqueeSpacing(float spacing, int variant) {
        this.variant = variant;
        this.spacing = spacing;
    }

    @Override // androidx.compose.foundation.MarqueeSpacing
    public final int calculateSpacing(Density density, int contentWidth, int containerWidth) {
        // Only variant 0 uses the BasicMarqueeKt helper; every other value falls through to the
        // companion's calculation.
        switch (this.variant) {
            case 0:
                return BasicMarqueeKt.a(this.spacing, density, contentWidth, containerWidth);
            default:
                return MarqueeSpacing.Companion.a(this.spacing, density, contentWidth, containerWidth);
        }
    }
}
