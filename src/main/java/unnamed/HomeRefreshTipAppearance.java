/*
 * Immutable styling bundle for a refresh tip: a surface variant plus border width, tonal elevation
 * and shadow elevation, all in dp, with value equality, hashing and a readable string.
 */
package unnamed;

public final class HomeRefreshTipAppearance {
    public final SurfaceVariant surfaceStyle;
    public final float borderWidthDp;
    public final float tonalElevationDp;
    public final float shadowElevationDp;

    public HomeRefreshTipAppearance(SurfaceVariant surfaceStyle, float borderWidthDp, float tonalElevationDp, float shadowElevationDp) {
        this.surfaceStyle = surfaceStyle;
        this.borderWidthDp = borderWidthDp;
        this.tonalElevationDp = tonalElevationDp;
        this.shadowElevationDp = shadowElevationDp;
    }

    /**
     * Floats are compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f count as
     * different; surfaceStyle is compared by reference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HomeRefreshTipAppearance) {
                HomeRefreshTipAppearance homeRefreshTipAppearance = (HomeRefreshTipAppearance) obj;
                if (this.surfaceStyle != homeRefreshTipAppearance.surfaceStyle || Float.compare(this.borderWidthDp, homeRefreshTipAppearance.borderWidthDp) != 0 || Float.compare(this.tonalElevationDp, homeRefreshTipAppearance.tonalElevationDp) != 0 || Float.compare(this.shadowElevationDp, homeRefreshTipAppearance.shadowElevationDp) != 0) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds surfaceStyle, borderWidthDp and tonalElevationDp in that order through
     * HashCombiner.mixFloat with multiplier 31, then adds the shadow hash; a null surfaceStyle
     * throws NullPointerException here.
     */
    @Override
    public final int hashCode() {
        return Float.hashCode(this.shadowElevationDp) + HashCombiner.mixFloat(this.tonalElevationDp, HashCombiner.mixFloat(this.borderWidthDp, this.surfaceStyle.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "HomeRefreshTipAppearance(surfaceStyle=" + this.surfaceStyle + ", borderWidthDp=" + this.borderWidthDp + ", tonalElevationDp=" + this.tonalElevationDp + ", shadowElevationDp=" + this.shadowElevationDp + ")";
    }
}
