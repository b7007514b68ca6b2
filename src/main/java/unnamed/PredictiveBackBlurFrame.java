/*
 * Immutable value describing one frame of a blur effect: a blur radius in pixels, a tint alpha and
 * whether the tint is light. A second constructor fills Kotlin-style default arguments from a bit
 * mask. equals, hashCode and toString cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class PredictiveBackBlurFrame {
    private final float blurRadiusPx;
    private final float separationTintAlpha;
    private final boolean useLightSeparationTint;

    public PredictiveBackBlurFrame(float blurRadiusPx, float separationTintAlpha, boolean useLightSeparationTint, int mask, DefaultConstructorMarker marker) {
        // The 2 bit of mask replaces separationTintAlpha with 0 and the 4 bit replaces
        // useLightSeparationTint with false. blurRadiusPx has no default. For example, mask 6
        // yields (radius, 0.0f, false) whatever the other two arguments were, and mask 0 keeps all
        // three.
        this(blurRadiusPx, (mask & 2) != 0 ? 0.0f : separationTintAlpha, (mask & 4) != 0 ? false : useLightSeparationTint);
    }

    public final float getBlurRadiusPx() {
        return this.blurRadiusPx;
    }

    public final float getSeparationTintAlpha() {
        return this.separationTintAlpha;
    }

    public final boolean getUseLightSeparationTint() {
        return this.useLightSeparationTint;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PredictiveBackBlurFrame)) {
            return false;
        }
        PredictiveBackBlurFrame predictiveBackBlurFrame = (PredictiveBackBlurFrame) obj;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f.
        // This keeps equals consistent with Float.hashCode.
        if (Float.compare(this.blurRadiusPx, predictiveBackBlurFrame.blurRadiusPx) != 0) {
            return false;
        }
        if (Float.compare(this.separationTintAlpha, predictiveBackBlurFrame.separationTintAlpha) != 0) {
            return false;
        }
        return this.useLightSeparationTint == predictiveBackBlurFrame.useLightSeparationTint;
    }

    public int hashCode() {
        return Boolean.hashCode(this.useLightSeparationTint) + HashCombiner.combineFloat(this.separationTintAlpha, Float.hashCode(this.blurRadiusPx) * 31, 31);
    }

    public String toString() {
        float blurRadiusPx = this.blurRadiusPx;
        float separationTintAlpha = this.separationTintAlpha;
        boolean useLightSeparationTint = this.useLightSeparationTint;
        StringBuilder builder = ComposeNodeHelper.startWithFloats("PredictiveBackBlurFrame(blurRadiusPx=", blurRadiusPx, ", separationTintAlpha=", separationTintAlpha, ", useLightSeparationTint=");
        return ComposeGroupEnder.finishWithBoolean(builder, useLightSeparationTint, ")");
    }

    public PredictiveBackBlurFrame(float blurRadiusPx, float separationTintAlpha, boolean useLightSeparationTint) {
        this.blurRadiusPx = blurRadiusPx;
        this.separationTintAlpha = separationTintAlpha;
        this.useLightSeparationTint = useLightSeparationTint;
    }
}
