/*
 * Immutable pair of a scrim alpha and a light-tint flag, with getters plus value-based equality,
 * hashing and text form.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * The annotation records the inferred stability for the Compose compiler.
 */
@StabilityInferred(parameters = 1)
public final class VideoCardTransitionNavBackdropFrame {
    private final float scrimAlpha;
    private final boolean useLightScrimTint;

    public VideoCardTransitionNavBackdropFrame(float scrimAlpha, boolean useLightScrimTint) {
        this.scrimAlpha = scrimAlpha;
        this.useLightScrimTint = useLightScrimTint;
    }

    public final float getScrimAlpha() {
        return this.scrimAlpha;
    }

    public final boolean getUseLightScrimTint() {
        return this.useLightScrimTint;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoCardTransitionNavBackdropFrame)) {
            return false;
        }
        VideoCardTransitionNavBackdropFrame videoCardTransitionNavBackdropFrame = (VideoCardTransitionNavBackdropFrame) obj;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // consistent with Float.hashCode.
        return Float.compare(this.scrimAlpha, videoCardTransitionNavBackdropFrame.scrimAlpha) == 0 && this.useLightScrimTint == videoCardTransitionNavBackdropFrame.useLightScrimTint;
    }

    public int hashCode() {
        // The hash is 31 times the alpha hash plus the boolean hash, using both fields that equals
        // compares.
        return (Float.hashCode(this.scrimAlpha) * 31) + Boolean.hashCode(this.useLightScrimTint);
    }

    public String toString() {
        return "VideoCardTransitionNavBackdropFrame(scrimAlpha=" + this.scrimAlpha + ", useLightScrimTint=" + this.useLightScrimTint + ")";
    }
}
