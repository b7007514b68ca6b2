/*
 * Captures the values one bottom-bar slot needs and replays them into a composable call when
 * Compose invokes it with a Composer and change flags. One class serves two bodies: caseIndex
 * chooses between BottomBarKt's slot content and slot indicator, and both receive exactly the same
 * captured arguments. Every field is final, so a changed value needs a new instance.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;

import com.android.purebilibili.feature.home.components.BottomBarKt;

import kotlin.jvm.functions.Function2;

/**
 * As a raw Function2, invoke takes plain Objects, and the casts inside it define the real argument
 * contract.
 */
public final class BottomBarSlotLambda implements Function2 {
    // Picks which BottomBarKt function invoke() forwards to.
    public final int caseIndex;
    /**
     * The BoxScope receiver, forwarded as the first argument to both callees.
     */
    public final BoxScope $this_BottomBarSlot;
    /**
     * These fields are forwarded by position. Each is set from the constructor parameter at the
     * same position and passed on in declaration order, so moving a field, a parameter or an
     * argument changes which callee parameter a value reaches. Neighbouring fields of the same
     * type can be swapped without a compile error.
     */
    public final boolean $isSelected$inlined;
    public final float $selectedIndicatorWidth$inlined;
    public final float $iconOffsetY$inlined;
    public final float $labelSize$inlined;
    public final float $edgeDistance$inlined;
    public final float $backgroundColor$inlined;
    public final NavItem $item$inlined;
    public final float $backgroundStyle$inlined;
    public final float $selectedBackgroundColor$inlined;
    public final Shape $clipShape$inlined;
    public final BottomBarStyle $labelBaselineOffset$inlined;
    public final SlotTransition $displayStyle$inlined;
    public final SlotTransition $maskAlpha$inlined;
    public final BottomBarMetrics $iconOffsetX$inlined;
    public final float $iconScale$inlined;
    public final long $edgeScaleFactor$inlined;
    public final boolean $translationX$inlined;
    public final boolean $animatedSurface$inlined;
    public final float $staticSurface$inlined;
    public final float $selectedIconSize$inlined;
    public final boolean $showBadge$inlined;
    public final float $curveDepth$inlined;
    public final IndicatorStateHolder $indicatorWidth$inlined;
    public final BottomBarInteraction $hasCutoutOverlap$inlined;
    public final boolean $edgeOffset$inlined;
    public final boolean $edgeColumnWidth$inlined;
    public final Alignment $minSurfaceAlpha$inlined;
    public final int $deferScrollOffsetReads$inlined;
    public final int $distinctBy$inlined;
    public final int $scrollOffset$inlined;
    public final int $scrollDeltaTotal$inlined;

    /**
     * caseIndex comes last in the parameter list but is stored first. Any value other than 0
     * selects the indicator path, so 1, 2 or -1 all behave alike.
     */
    public BottomBarSlotLambda(BoxScope boxScope, boolean isSelected, float selectedIndicatorWidth, float iconOffsetY, float labelSize, float edgeDistance, float backgroundColor, NavItem item, float backgroundStyle, float selectedBackgroundColor, Shape clipShape, BottomBarStyle labelBaselineOffset, SlotTransition displayStyle, SlotTransition maskAlpha, BottomBarMetrics iconOffsetX, float iconScale, long edgeScaleFactor, boolean translationX, boolean animatedSurface, float staticSurface, float selectedIconSize, boolean showBadge, float curveDepth, IndicatorStateHolder indicatorWidth, BottomBarInteraction hasCutoutOverlap, boolean edgeOffset, boolean edgeColumnWidth, Alignment minSurfaceAlpha, int deferScrollOffsetReads, int distinctBy, int scrollOffset, int scrollDeltaTotal, int caseIndex) {
        this.caseIndex = caseIndex;
        this.$this_BottomBarSlot = boxScope;
        this.$isSelected$inlined = isSelected;
        this.$selectedIndicatorWidth$inlined = selectedIndicatorWidth;
        this.$iconOffsetY$inlined = iconOffsetY;
        this.$labelSize$inlined = labelSize;
        this.$edgeDistance$inlined = edgeDistance;
        this.$backgroundColor$inlined = backgroundColor;
        this.$item$inlined = item;
        this.$backgroundStyle$inlined = backgroundStyle;
        this.$selectedBackgroundColor$inlined = selectedBackgroundColor;
        this.$clipShape$inlined = clipShape;
        this.$labelBaselineOffset$inlined = labelBaselineOffset;
        this.$displayStyle$inlined = displayStyle;
        this.$maskAlpha$inlined = maskAlpha;
        this.$iconOffsetX$inlined = iconOffsetX;
        this.$iconScale$inlined = iconScale;
        this.$edgeScaleFactor$inlined = edgeScaleFactor;
        this.$translationX$inlined = translationX;
        this.$animatedSurface$inlined = animatedSurface;
        this.$staticSurface$inlined = staticSurface;
        this.$selectedIconSize$inlined = selectedIconSize;
        this.$showBadge$inlined = showBadge;
        this.$curveDepth$inlined = curveDepth;
        this.$indicatorWidth$inlined = indicatorWidth;
        this.$hasCutoutOverlap$inlined = hasCutoutOverlap;
        this.$edgeOffset$inlined = edgeOffset;
        this.$edgeColumnWidth$inlined = edgeColumnWidth;
        this.$minSurfaceAlpha$inlined = minSurfaceAlpha;
        this.$deferScrollOffsetReads$inlined = deferScrollOffsetReads;
        this.$distinctBy$inlined = distinctBy;
        this.$scrollOffset$inlined = scrollOffset;
        this.$scrollDeltaTotal$inlined = scrollDeltaTotal;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // caseIndex is checked on every invocation but never changes after construction, so an
        // instance always renders the same body.
        switch (this.caseIndex) {
            case 0:
                // obj must be the Composer and obj2 the boxed change flags. A different type
                // throws ClassCastException, and a null obj2 throws NullPointerException on
                // unboxing. The callee's return value becomes the Function2 result.
                return BottomBarKt.bottomBarSlotContent(this.$this_BottomBarSlot, this.$isSelected$inlined, this.$selectedIndicatorWidth$inlined, this.$iconOffsetY$inlined, this.$labelSize$inlined, this.$edgeDistance$inlined, this.$backgroundColor$inlined, this.$item$inlined, this.$backgroundStyle$inlined, this.$selectedBackgroundColor$inlined, this.$clipShape$inlined, this.$labelBaselineOffset$inlined, this.$displayStyle$inlined, this.$maskAlpha$inlined, this.$iconOffsetX$inlined, this.$iconScale$inlined, this.$edgeScaleFactor$inlined, this.$translationX$inlined, this.$animatedSurface$inlined, this.$staticSurface$inlined, this.$selectedIconSize$inlined, this.$showBadge$inlined, this.$curveDepth$inlined, this.$indicatorWidth$inlined, this.$hasCutoutOverlap$inlined, this.$edgeOffset$inlined, this.$edgeColumnWidth$inlined, this.$minSurfaceAlpha$inlined, this.$deferScrollOffsetReads$inlined, this.$distinctBy$inlined, this.$scrollOffset$inlined, this.$scrollDeltaTotal$inlined, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Reached for every caseIndex other than 0, with the same argument list as the
                // content call. The two callees must therefore keep matching parameter lists for
                // this class to compile.
                return BottomBarKt.bottomBarSlotIndicator(this.$this_BottomBarSlot, this.$isSelected$inlined, this.$selectedIndicatorWidth$inlined, this.$iconOffsetY$inlined, this.$labelSize$inlined, this.$edgeDistance$inlined, this.$backgroundColor$inlined, this.$item$inlined, this.$backgroundStyle$inlined, this.$selectedBackgroundColor$inlined, this.$clipShape$inlined, this.$labelBaselineOffset$inlined, this.$displayStyle$inlined, this.$maskAlpha$inlined, this.$iconOffsetX$inlined, this.$iconScale$inlined, this.$edgeScaleFactor$inlined, this.$translationX$inlined, this.$animatedSurface$inlined, this.$staticSurface$inlined, this.$selectedIconSize$inlined, this.$showBadge$inlined, this.$curveDepth$inlined, this.$indicatorWidth$inlined, this.$hasCutoutOverlap$inlined, this.$edgeOffset$inlined, this.$edgeColumnWidth$inlined, this.$minSurfaceAlpha$inlined, this.$deferScrollOffsetReads$inlined, this.$distinctBy$inlined, this.$scrollOffset$inlined, this.$scrollDeltaTotal$inlined, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
