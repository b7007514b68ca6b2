/*
 * Describes how a bottom bar reacts to drag gestures: two resistance factors, a fling projection
 * time, and springs for press, selection and snapping the offset. Two further parameters, an
 * overscroll limit of 0.5 items and a maximum release step count of 1, are constants rather than
 * fields, yet they take part in hashCode and toString so the printed form shows every parameter.
 */
package unnamed;

import androidx.compose.animation.core.SpringSpec;

public final class BottomBarDragMotionSpec {
    public final float baseResistance;
    public final float overscrollResistance;
    public final float flingProjectionTimeSeconds;
    public final SpringSpec pressSpring;
    public final SpringSpec selectionSpring;
    public final SpringSpec offsetSnapSpring;

    public BottomBarDragMotionSpec(float baseResistance, float overscrollResistance, float flingProjectionTimeSeconds,
                                   SpringSpec pressSpring, SpringSpec selectionSpring, SpringSpec offsetSnapSpring) {
        this.baseResistance = baseResistance;
        this.overscrollResistance = overscrollResistance;
        this.flingProjectionTimeSeconds = flingProjectionTimeSeconds;
        this.pressSpring = pressSpring;
        this.selectionSpring = selectionSpring;
        this.offsetSnapSpring = offsetSnapSpring;
    }

    /**
     * Builds a modified copy: the press spring always comes from the original, while the selection
     * spring and the three floats always come from the arguments. Only bit 0x80 of mask is tested,
     * so for example mask 0x7F or 0 still uses the passed snap spring.
     */
    public static BottomBarDragMotionSpec copy(BottomBarDragMotionSpec original, float baseResistance, float overscrollResistance, float flingProjectionTimeSeconds, SpringSpec selectionSpring, SpringSpec offsetSnapSpring, int mask) {
        SpringSpec pressSpring = original.pressSpring;
        // Bit 0x80 keeps the original offset snap spring.
        SpringSpec snapSpring = (mask & 128) != 0 ? original.offsetSnapSpring : offsetSnapSpring;
        return new BottomBarDragMotionSpec(baseResistance, overscrollResistance, flingProjectionTimeSeconds, pressSpring, selectionSpring, snapSpring);
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BottomBarDragMotionSpec)) return false;
        BottomBarDragMotionSpec spec = (BottomBarDragMotionSpec) other;
        // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f,
        // which matches Float.hashCode.
        if (Float.compare(baseResistance, spec.baseResistance) != 0) return false;
        if (Float.compare(overscrollResistance, spec.overscrollResistance) != 0) return false;
        // overscrollLimitItems is fixed at 0.5
        if (Float.compare(0.5f, 0.5f) != 0) return false;
        if (Float.compare(flingProjectionTimeSeconds, spec.flingProjectionTimeSeconds) != 0) return false;
        if (!pressSpring.equals(spec.pressSpring)) return false;
        if (!selectionSpring.equals(spec.selectionSpring)) return false;
        if (!offsetSnapSpring.equals(spec.offsetSnapSpring)) return false;
        return true;
    }

    /**
     * Multiplies by 31 between fields and folds in the constant limit and step count at their
     * printed positions, so changing either constant changes every hash but never makes two
     * instances unequal.
     */
    @Override public final int hashCode() {
        int h = Float.hashCode(this.baseResistance) * 31;
        h = HashCombiner.combineFloat(overscrollResistance, h, 31);
        // Fixed overscrollLimitItems (0.5) and maxReleaseStepCount (1).
        h = HashCombiner.combineFloat(0.5f, h, 31);
        h = HashCombiner.combineFloat(flingProjectionTimeSeconds, h, 31);
        h = HashCombiner.hashInt(h, 31, 1);
        h = (this.pressSpring.hashCode() + h) * 31;
        h = (this.selectionSpring.hashCode() + h) * 31;
        return this.offsetSnapSpring.hashCode() + h;
    }

    /**
     * Prints the constant overscroll limit and release step count inline between the real fields.
     */
    @Override public final String toString() {
        return ComposeNodeSetter.beginToString("BottomBarDragMotionSpec(baseResistance=", this.baseResistance, ", overscrollResistance=", overscrollResistance, ", overscrollLimitItems=0.5, flingProjectionTimeSeconds=")
            .append(flingProjectionTimeSeconds)
            .append(", maxReleaseStepCount=1, pressSpring=").append(pressSpring)
            .append(", selectionSpring=").append(selectionSpring)
            .append(", offsetSnapSpring=").append(offsetSnapSpring)
            .append(")").toString();
    }
}
