/*
 * Value type for an onboarding card's animation, holding the scale of a selected card and a
 * duration in milliseconds. The unselected scale is fixed at 1.0 and appears as a constant in
 * equals, hashCode and toString. As a result, only the two fields decide equality.
 */
package unnamed;

public final class OnboardingCardMotionSpec {
    public final float selectedScale;
    public final int durationMillis;

    public OnboardingCardMotionSpec(float selectedScale, int durationMillis) {
        this.selectedScale = selectedScale;
        this.durationMillis = durationMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnboardingCardMotionSpec)) {
            return false;
        }
        OnboardingCardMotionSpec onboardingCardMotionSpec = (OnboardingCardMotionSpec) other;
        return Float.compare(this.selectedScale, onboardingCardMotionSpec.selectedScale) == 0 && Float.compare(1.0f, 1.0f) == 0 && this.durationMillis == onboardingCardMotionSpec.durationMillis;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.durationMillis) + HashCombiner.combine(1.0f, Float.hashCode(this.selectedScale) * 31, 31);
    }

    @Override
    public final String toString() {
        return "OnboardingCardMotionSpec(selectedScale=" + this.selectedScale + ", unselectedScale=1.0, durationMillis=" + this.durationMillis + ")";
    }
}
