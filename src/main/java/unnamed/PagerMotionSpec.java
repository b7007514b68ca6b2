/*
 * Immutable pair of minimum scale and minimum alpha for pager motion. Values are compared with
 * Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
 */
package unnamed;

public final class PagerMotionSpec {
    public final float minAlpha;
    public final float minScale;

    public PagerMotionSpec(float minScale, float minAlpha) {
        this.minScale = minScale;
        this.minAlpha = minAlpha;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PagerMotionSpec)) {
            return false;
        }
        PagerMotionSpec pagerMotionSpec = (PagerMotionSpec) obj;
        if (Float.compare(this.minScale, pagerMotionSpec.minScale) != 0 || Float.compare(this.minAlpha, pagerMotionSpec.minAlpha) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is hash(minScale) * 31 + hash(minAlpha), which uses the same fields as equals.
        return Float.hashCode(this.minAlpha) + (Float.hashCode(this.minScale) * 31);
    }

    @Override
    public final String toString() {
        // Prints as OnboardingPagerMotionSpec(minScale=0.9, minAlpha=0.5) for the values 0.9f and
        // 0.5f.
        return "OnboardingPagerMotionSpec(minScale=" + this.minScale + ", minAlpha=" + this.minAlpha + ")";
    }
}
