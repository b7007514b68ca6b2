/*
 * Immutable value object bundling the parameters of an entrance animation: an on/off flag, spring
 * damping ratio and stiffness, a per-item stagger step and a cap in milliseconds, an offset in dp,
 * a starting scale and a fraction for alpha. Equality, hashing and the string form each cover all
 * eight fields, so two specs built from the same arguments are interchangeable as map keys.
 */
package unnamed;

public final class EntranceMotionSpec {
    public final boolean animate;
    public final float dampingRatio;
    public final float alphaLeadFraction;
    public final float initialScale;
    public final float offsetDp;
    public final float stiffness;
    public final int maxStaggerMs;
    public final int staggerStepMs;

    /**
     * Parameter order differs from field declaration order: stiffness comes third and
     * staggerStepMs fourth, so positional callers must follow this signature, not the field list.
     */
    public EntranceMotionSpec(
            boolean animate, float dampingRatio, float stiffness, int staggerStepMs, int maxStaggerMs, float offsetDp, float initialScale, float alphaLeadFraction) {
        this.animate = animate;
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.staggerStepMs = staggerStepMs;
        this.maxStaggerMs = maxStaggerMs;
        this.offsetDp = offsetDp;
        this.initialScale = initialScale;
        this.alphaLeadFraction = alphaLeadFraction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntranceMotionSpec)) {
            return false;
        }
        EntranceMotionSpec entranceMotionSpec = (EntranceMotionSpec) obj;
        // Floats are compared with Float.compare rather than ==, so NaN equals NaN and 0.0f
        // differs from -0.0f; this matches Float.hashCode and keeps equals consistent with
        // hashCode.
        return this.animate == entranceMotionSpec.animate
                && Float.compare(this.dampingRatio, entranceMotionSpec.dampingRatio) == 0
                && Float.compare(this.stiffness, entranceMotionSpec.stiffness) == 0
                && this.staggerStepMs == entranceMotionSpec.staggerStepMs
                && this.maxStaggerMs == entranceMotionSpec.maxStaggerMs
                && Float.compare(this.offsetDp, entranceMotionSpec.offsetDp) == 0
                && Float.compare(this.initialScale, entranceMotionSpec.initialScale) == 0
                && Float.compare(this.alphaLeadFraction, entranceMotionSpec.alphaLeadFraction)
                        == 0;
    }

    @Override
    public final int hashCode() {
        // The hash folds fields in constructor order, starting from Boolean.hashCode(animate)
        // times 31; each nested helper call receives one more field, the running value and 31, and
        // alphaLeadFraction's own hash is added last.
        return Float.hashCode(this.alphaLeadFraction)
                + HashCombiner.combineFloat(
                        this.initialScale,
                        HashCombiner.combineFloat(
                                this.offsetDp,
                                GeneralHelpers.combineHashInt(
                                        this.maxStaggerMs,
                                        GeneralHelpers.combineHashInt(
                                                this.staggerStepMs,
                                                HashCombiner.combineFloat(
                                                        this.stiffness,
                                                        HashCombiner.combineFloat(
                                                                this.dampingRatio,
                                                                Boolean.hashCode(this.animate) * 31,
                                                                31),
                                                        31),
                                                31),
                                        31),
                                31),
                        31);
    }

    @Override
    public final String toString() {
        return "EntranceMotionSpec(animate="
                + this.animate
                + ", dampingRatio="
                + this.dampingRatio
                + ", stiffness="
                + this.stiffness
                + ", staggerStepMs="
                + this.staggerStepMs
                + ", maxStaggerMs="
                + this.maxStaggerMs
                + ", offsetDp="
                + this.offsetDp
                + ", initialScale="
                + this.initialScale
                + ", alphaLeadFraction="
                + this.alphaLeadFraction
                + ")";
    }
}
