/*
 * Holds an immutable snapshot of navigation settings: how the bottom bar shows, which tabs appear
 * and in what order, per-item bar colors, whether tablets use a sidebar, and predictive-back
 * options. equals, hashCode and toString all cover the same seven fields, so two snapshots with
 * the same values are interchangeable as map keys or observable state.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import java.util.List;
import java.util.Map;

public final class AppNavigationSettings {
    public final BottomBarVisibilityMode bottomBarVisibilityMode;
    public final boolean tabletUseSidebar;
    public final boolean predictiveBackEnabled;
    public final Map bottomBarItemColors;
    public final List orderedVisibleTabIds;
    public final String predictiveBackAnimationStyle;
    public final String predictiveBackExitDirection;

    /**
     * Maps the positional defaults to fields: the two booleans mean no tablet sidebar and
     * predictive back on, and the colors map starts empty, so no bar item has a custom color.
     */
    public AppNavigationSettings() {
        this(BottomBarVisibilityMode.ALWAYS_VISIBLE,
            ArraysKt.asList(new String[]{"HOME", "DYNAMIC", "HISTORY", "LISTEN_VIDEO", "PROFILE"}),
            kotlin.collections.MapsKt.emptyMap(), false, true, "scale", "auto");
    }

    /**
     * Stores the list and map references as given without copying, so a caller that mutates them
     * after construction changes this object's equality and hash.
     */
    public AppNavigationSettings(BottomBarVisibilityMode bottomBarVisibilityMode,
                                 List orderedVisibleTabIds, Map bottomBarItemColors,
                                 boolean tabletUseSidebar, boolean predictiveBackEnabled,
                                 String predictiveBackAnimationStyle, String predictiveBackExitDirection) {
        this.bottomBarVisibilityMode = bottomBarVisibilityMode;
        this.orderedVisibleTabIds = orderedVisibleTabIds;
        this.bottomBarItemColors = bottomBarItemColors;
        this.tabletUseSidebar = tabletUseSidebar;
        this.predictiveBackEnabled = predictiveBackEnabled;
        this.predictiveBackAnimationStyle = predictiveBackAnimationStyle;
        this.predictiveBackExitDirection = predictiveBackExitDirection;
    }

    public final BottomBarVisibilityMode getBottomBarVisibilityMode() { return bottomBarVisibilityMode; }
    public final boolean isTabletUseSidebar() { return tabletUseSidebar; }

    /**
     * Compares all seven fields; the list, map and string fields go through a null-tolerant
     * equality check, so two null values count as equal.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppNavigationSettings)) return false;
        AppNavigationSettings other = (AppNavigationSettings) o;
        if (bottomBarVisibilityMode != other.bottomBarVisibilityMode) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(orderedVisibleTabIds, other.orderedVisibleTabIds)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(bottomBarItemColors, other.bottomBarItemColors)) return false;
        if (tabletUseSidebar != other.tabletUseSidebar) return false;
        if (predictiveBackEnabled != other.predictiveBackEnabled) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(predictiveBackAnimationStyle, other.predictiveBackAnimationStyle)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(predictiveBackExitDirection, other.predictiveBackExitDirection)) return false;
        return true;
    }

    /**
     * Folds the fields in the same order equals checks them, multiplying by 31 between steps; the
     * mode, the colors map and the exit direction are dereferenced directly, so they must be
     * non-null here even though equals tolerates null.
     */
    @Override public final int hashCode() {
        int h = this.bottomBarVisibilityMode.hashCode() * 31;
        h = HashCombiner.combineList(h, 31, this.orderedVisibleTabIds);
        h = (this.bottomBarItemColors.hashCode() + h) * 31;
        h = ComposeErrors.hashBoolean(h, 31, this.tabletUseSidebar);
        h = ComposeErrors.hashBoolean(h, 31, this.predictiveBackEnabled);
        h = ComposeErrors.hashString(h, 31, this.predictiveBackAnimationStyle);
        return this.predictiveBackExitDirection.hashCode() + h;
    }

    /**
     * Renders as AppNavigationSettings(bottomBarVisibilityMode=..., ...,
     * predictiveBackExitDirection=...); the helper receives the builder, the exit direction and
     * the closing parenthesis to finish the text.
     */
    @Override public final String toString() {
        return ComposeNodeSetter.appendAndBuild(
            new StringBuilder("AppNavigationSettings(").append("bottomBarVisibilityMode=").append(this.bottomBarVisibilityMode)
                .append(", orderedVisibleTabIds=").append(this.orderedVisibleTabIds)
                .append(", bottomBarItemColors=").append(this.bottomBarItemColors)
                .append(", tabletUseSidebar=").append(this.tabletUseSidebar)
                .append(", predictiveBackEnabled=").append(this.predictiveBackEnabled)
                .append(", predictiveBackAnimationStyle=").append(this.predictiveBackAnimationStyle)
                .append(", predictiveBackExitDirection="),
            this.predictiveBackExitDirection, ")");
    }
}
