/*
 * Immutable snapshot of a window's size classes and its width and height in dp, with small queries
 * over the width classes and value-style equality. The width and device width fields share the
 * WindowSizeClass type, and each query checks one of them against a fixed class.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public final class WindowSizeClassInfo {
    public WindowSizeClassInfo(
        final WindowSizeClass widthSizeClass,
        final WindowWidthSizeClass heightSizeClass,
        final float widthDp,
        final float heightDp,
        final WindowSizeClass deviceWidthSizeClass) {
        this.widthSizeClass = widthSizeClass;
        this.heightSizeClass = heightSizeClass;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.deviceWidthSizeClass = deviceWidthSizeClass;
    }

    public final WindowSizeClass getWidthSizeClass() {

        return this.widthSizeClass;
    }

    /**
     * True for every width class except Compact, so any value other than Compact or Expanded also
     * counts as not compact.
     */
    public final boolean isWidthNotCompact() {

        return this.widthSizeClass != WindowSizeClass.Compact;
    }

    public final boolean isWidthExpanded() {

        return this.widthSizeClass == WindowSizeClass.Expanded;
    }

    public final boolean isDeviceWidthCompact() {

        // Reads deviceWidthSizeClass, not widthSizeClass, so its answer can disagree with
        // isWidthNotCompact.
        return this.deviceWidthSizeClass == WindowSizeClass.Compact;
    }

    // Properties.
    public final WindowSizeClass widthSizeClass;
    public final WindowWidthSizeClass heightSizeClass;
    public final float widthDp;
    public final float heightDp;
    public final WindowSizeClass deviceWidthSizeClass;

    /**
     * Class fields are compared by reference and the dp floats through Dp.equals_impl0, so here a
     * null class field only equals another null.
     */
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WindowSizeClassInfo)) {
            return false;
        }
        WindowSizeClassInfo other = (WindowSizeClassInfo) obj;
        if (this.widthSizeClass != other.widthSizeClass) return false;
        if (this.heightSizeClass != other.heightSizeClass) return false;
        if (!Dp.equals_impl0(this.widthDp, other.widthDp)) return false;
        if (!Dp.equals_impl0(this.heightDp, other.heightDp)) return false;
        return this.deviceWidthSizeClass == other.deviceWidthSizeClass;
    }

    /**
     * Unlike equals, hashCode calls hashCode on each class field, so a null one throws
     * NullPointerException.
     */
    public int hashCode() {
        int result = this.widthSizeClass.hashCode();
        result = result * 31 + this.heightSizeClass.hashCode();
        result = result * 31 + Float.hashCode(this.widthDp);
        result = result * 31 + Float.hashCode(this.heightDp);
        result = result * 31 + this.deviceWidthSizeClass.hashCode();
        return result;
    }

    public String toString() {
        // Dp.toString_impl formats each dp value for printing, and the printed form starts with
        // WindowSizeClass( followed by every field in declaration order.
        String w = Dp.toString_impl(this.widthDp);
        String h = Dp.toString_impl(this.heightDp);
        return "WindowSizeClass(widthSizeClass=" + this.widthSizeClass + ", heightSizeClass=" + this.heightSizeClass + ", widthDp=" + w + ", heightDp=" + h + ", deviceWidthSizeClass=" + this.deviceWidthSizeClass + ")";
    }
}
