/*
 * Captures five bottom bar layout options and, when invoked with a DensityScope, passes them
 * together with the scale to BottomBarKt.bottomBarContent and returns whatever that call returns.
 * The argument must be a DensityScope, otherwise the cast throws ClassCastException.
 */
package unnamed;

import com.android.purebilibili.feature.home.components.BottomBarKt;

import kotlin.jvm.functions.Function1;

public final class BottomBarInvoker implements Function1 {
    public final float scale;
    public final boolean isCompact;
    public final boolean showLabels;
    public final boolean showBadges;
    public final boolean showDivider;

    public BottomBarInvoker(float scale, boolean isCompact, boolean showLabels, boolean showBadges, boolean showDivider) {
        this.isCompact = isCompact;
        this.showLabels = showLabels;
        this.showBadges = showBadges;
        this.showDivider = showDivider;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        float scale = this.scale;
        DensityScope scope = (DensityScope) obj;

        return BottomBarKt.bottomBarContent(this.isCompact, this.showLabels, this.showBadges, this.showDivider, scale, scope);
    }
}
