/*
 * Stores every argument of one ModalUtils.categoryTabRow call, including three changed-flag words,
 * so that invoking it with a Composer repeats that call. invoke converts each flag word with
 * RecomposeScopeImplKt.updateChangedFlags, forcing the lowest bit on in the first, and passes the
 * captured values in their stored order. Nothing is mutated; each invocation rebuilds the flags
 * from the same stored ints.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import dev.chrisbanes.haze.HazeState;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagerScreenContent implements Function2 {
    /**
     * Match each field to the categoryTabRow parameter at the same position rather than by its
     * name, since the call passes them strictly in this order.
     */
    public final ArrayList $targets;
    public final ArrayList $tabs;
    public final int $dynamicIndicatorAnimationMode;
    public final Function1 $onPageChanged;
    public final Function0 $navController;
    public final PagerState $pagerState;
    public final int $topPadding;
    public final boolean $autoPadding;
    public final ThemeStyle2 $itemSpacing;
    public final ScreenActions $actions;
    public final HazeState $hazeState;
    public final BorderStroke2 $topBarActions;
    public final boolean $isGroupedContent;
    public final boolean $isVisible;
    public final boolean $enabled;
    public final ReductionMode $colors;
    public final DensityLevel $shape;
    public final boolean $showTopBar;
    public final boolean $showBottomBar;
    public final Map $actionButtonVisible;
    public final String $dynamicKey;
    public final boolean $useDarkTheme;
    /**
     * Three flag words passed back to categoryTabRow after conversion; the third constructor
     * argument is named changed2 but stored here.
     */
    public final int $changed;
    public final int $changed1;
    public final int $changed1_0;

    /**
     * Adding or removing a parameter means updating this constructor, the field list and the call
     * in invoke together, since all three rely on the same order.
     */
    public PagerScreenContent(ArrayList targets, ArrayList tabs, int dynamicIndicatorAnimationMode, Function1 onPageChanged, Function0 navController, PagerState pagerState, int topPadding, boolean autoPadding, ThemeStyle2 itemSpacing, ScreenActions actions, HazeState hazeState, BorderStroke2 topBarActions, boolean isGroupedContent, boolean isVisible, boolean enabled, ReductionMode colors, DensityLevel shape, boolean showTopBar, boolean showBottomBar, Map actionButtonVisible, String dynamicKey, boolean useDarkTheme, int changed, int changed1, int changed2) {
        this.$targets = targets;
        this.$tabs = tabs;
        this.$dynamicIndicatorAnimationMode = dynamicIndicatorAnimationMode;
        this.$onPageChanged = onPageChanged;
        this.$navController = navController;
        this.$pagerState = pagerState;
        this.$topPadding = topPadding;
        this.$autoPadding = autoPadding;
        this.$itemSpacing = itemSpacing;
        this.$actions = actions;
        this.$hazeState = hazeState;
        this.$topBarActions = topBarActions;
        this.$isGroupedContent = isGroupedContent;
        this.$isVisible = isVisible;
        this.$enabled = enabled;
        this.$colors = colors;
        this.$shape = shape;
        this.$showTopBar = showTopBar;
        this.$showBottomBar = showBottomBar;
        this.$actionButtonVisible = actionButtonVisible;
        this.$dynamicKey = dynamicKey;
        this.$useDarkTheme = useDarkTheme;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed1_0 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets bit 0 of the first word before conversion; for example a stored 6 becomes
        // 7. The other two words are converted unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1_0);
        // The composer and the three converted words are appended after the 22 captured values.
        ModalUtils.categoryTabRow(this.$targets, this.$tabs, this.$dynamicIndicatorAnimationMode, this.$onPageChanged, this.$navController, this.$pagerState, this.$topPadding, this.$autoPadding, this.$itemSpacing, this.$actions, this.$hazeState, this.$topBarActions, this.$isGroupedContent, this.$isVisible, this.$enabled, this.$colors, this.$shape, this.$showTopBar, this.$showBottomBar, this.$actionButtonVisible, this.$dynamicKey, this.$useDarkTheme, composer, updateChangedFlags, updateChangedFlags1, updateChangedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
