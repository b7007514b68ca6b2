/*
 * Holds three bottom-bar shell numbers. equals, hashCode and toString also fold in five constants
 * (32, 20, 4, 56, 24) that are not stored as fields. The constant comparisons always match, so two
 * instances are equal exactly when shadow elevation, blur radius and surface alpha each compare
 * equal.
 */
package unnamed;

public final class BottomBarTuning {
    public final float shellBlurRadiusDp;
    public final float shellShadowElevationDp;
    public final float shellSurfaceAlpha;

    /**
     * The parameter order differs from the field order: shadow elevation comes first, then blur
     * radius, then alpha.
     */
    public BottomBarTuning(float shellShadowElevationDp, float shellBlurRadiusDp, float shellSurfaceAlpha) {
        this.shellShadowElevationDp = shellShadowElevationDp;
        this.shellBlurRadiusDp = shellBlurRadiusDp;
        this.shellSurfaceAlpha = shellSurfaceAlpha;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BottomBarTuning)) {
                return false;
            }
            BottomBarTuning androidNativeBottomBarTuning = (BottomBarTuning) obj;
            // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from
            // -0.0f, which keeps equals consistent with Float.hashCode.
            if (Float.compare(32, 32) != 0 || Float.compare(this.shellShadowElevationDp, androidNativeBottomBarTuning.shellShadowElevationDp) != 0 || Float.compare(this.shellBlurRadiusDp, androidNativeBottomBarTuning.shellBlurRadiusDp) != 0 || Float.compare(this.shellSurfaceAlpha, androidNativeBottomBarTuning.shellSurfaceAlpha) != 0 || Float.compare(20, 20) != 0 || Float.compare(4, 4) != 0 || Float.compare(56, 56) != 0 || Float.compare(24, 24) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the constant 32 and then the three fields and the remaining constants in the same
        // order that equals checks them, multiplying by 31 between steps.
        return Float.hashCode(24) + HashCombiner.combineFloatHash(56, HashCombiner.combineFloatHash(4, HashCombiner.combineFloatHash(20, HashCombiner.combineFloatHash(this.shellSurfaceAlpha, HashCombiner.combineFloatHash(this.shellBlurRadiusDp, HashCombiner.combineFloatHash(this.shellShadowElevationDp, Float.hashCode(32) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The output begins with AndroidNativeBottomBarTuning(cornerRadiusDp=32.0 and writes the
        // constant fields as literal text around the three real values.
        return UiHelpers.appendFloatToString(this.shellSurfaceAlpha, ", outerHorizontalPaddingDp=20.0, innerHorizontalPaddingDp=4.0, indicatorHeightDp=56.0, indicatorLensRadiusDp=24.0)", ComposeNodeSetter.buildPrefix("AndroidNativeBottomBarTuning(cornerRadiusDp=32.0, shellShadowElevationDp=", this.shellShadowElevationDp, ", shellBlurRadiusDp=", this.shellBlurRadiusDp, ", shellSurfaceAlpha="));
    }
}
