/*
 * Motion spec with no fields, whose settings are constants: default expand style, zero delay,
 * duration and slide offset, and initial scale 1.0.
 */
package unnamed;

public final class VerticalContentRevealMotionSpec {
    public final boolean equals(Object obj) {
        // Every instance equals every other, and hashCode is a constant, so the two stay
        // consistent.
        return this == obj || ((obj instanceof VerticalContentRevealMotionSpec) && Float.compare(0.0f, 0.0f) == 0 && Float.compare(1.0f, 1.0f) == 0);
    }

    public final int hashCode() {
        return Float.hashCode(1.0f) + HashCombiner.combineFloat(0.0f, GeneralHelpers.combineHashInt(0, GeneralHelpers.combineHashInt(0, ExpandStyle.DefaultExpand.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        return "VerticalContentRevealMotionSpec(mode=" + ExpandStyle.DefaultExpand + ", delayMillis=0, durationMillis=0, slideOffsetDp=0.0, initialScale=1.0)";
    }
}
