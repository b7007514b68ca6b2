/*
 * Immutable value holding the timing and density settings for a dissolve animation, with equality,
 * hashing and text form over all five fields. Three of the durations are in seconds and
 * collapseDurationMs is in milliseconds, so callers must not mix the units.
 */
package unnamed;

public final class DissolveAnimationParams {
    public final float durationSec;
    public final int particleStep;
    public final float waveDurationSec;
    public final float waveRandomSec;
    public final int collapseDurationMs;

    /**
     * The argument order differs from the field order: the two ints come first, then durationSec,
     * waveDurationSec and waveRandomSec.
     */
    public DissolveAnimationParams(int particleStep, int collapseDurationMs, float durationSec, float waveDurationSec, float waveRandomSec) {
        this.durationSec = durationSec;
        this.particleStep = particleStep;
        this.waveDurationSec = waveDurationSec;
        this.waveRandomSec = waveRandomSec;
        this.collapseDurationMs = collapseDurationMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DissolveAnimationParams)) {
            return false;
        }
        DissolveAnimationParams dissolveAnimationParams = (DissolveAnimationParams) other;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(this.durationSec, dissolveAnimationParams.durationSec) == 0 && this.particleStep == dissolveAnimationParams.particleStep && Float.compare(this.waveDurationSec, dissolveAnimationParams.waveDurationSec) == 0 && Float.compare(this.waveRandomSec, dissolveAnimationParams.waveRandomSec) == 0 && this.collapseDurationMs == dissolveAnimationParams.collapseDurationMs;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and adds collapseDurationMs
        // last, covering the same fields that equals compares.
        return Integer.hashCode(this.collapseDurationMs) + HashCombiner.combine(this.waveRandomSec, HashCombiner.combine(this.waveDurationSec, GeneralHelpers.combineHashInt(this.particleStep, Float.hashCode(this.durationSec) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DissolveAnimationParams(durationSec=");
        sb.append(this.durationSec);
        sb.append(", particleStep=");
        sb.append(this.particleStep);
        sb.append(", waveDurationSec=");
        // Appends waveDurationSec, the waveRandomSec label and value, then the collapseDurationMs
        // label, leaving the final int and the closing parenthesis to the next call.
        ComposeNodeSetter.appendFloatPair(sb, this.waveDurationSec, ", waveRandomSec=", this.waveRandomSec, ", collapseDurationMs=");
        return SpacerHelper.appendIntAndClose(this.collapseDurationMs, ")", sb);
    }
}
