/*
 * An immutable value for one frame of a video card transition background: a blur radius in pixels,
 * a scrim alpha, a content scale and a light-scrim-tint flag. equals, hashCode and toString all
 * use the four fields in that same order.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class VideoCardTransitionBackgroundFrame {
    private final float blurRadiusPx;
    private final float scrimAlpha;
    private final float contentScale;
    private final boolean useLightScrimTint;

    public VideoCardTransitionBackgroundFrame(float blurRadiusPx, float scrimAlpha, float contentScale, boolean useLightScrimTint) {
        this.blurRadiusPx = blurRadiusPx;
        this.scrimAlpha = scrimAlpha;
        this.contentScale = contentScale;
        this.useLightScrimTint = useLightScrimTint;
    }

    public final float getBlurRadiusPx() {
        return this.blurRadiusPx;
    }

    public final float getContentScale() {
        return this.contentScale;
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
        if (!(obj instanceof VideoCardTransitionBackgroundFrame)) {
            return false;
        }
        VideoCardTransitionBackgroundFrame videoCardTransitionBackgroundFrame = (VideoCardTransitionBackgroundFrame) obj;
        // Float.compare is used instead of ==, so NaN equals NaN while 0.0 and -0.0 differ. This
        // matches Float.hashCode and keeps equals and hashCode consistent.
        if (Float.compare(this.blurRadiusPx, videoCardTransitionBackgroundFrame.blurRadiusPx) != 0) {
            return false;
        }
        if (Float.compare(this.scrimAlpha, videoCardTransitionBackgroundFrame.scrimAlpha) != 0) {
            return false;
        }
        return Float.compare(this.contentScale, videoCardTransitionBackgroundFrame.contentScale) == 0 && this.useLightScrimTint == videoCardTransitionBackgroundFrame.useLightScrimTint;
    }

    public int hashCode() {
        // Uses the 31-multiplier chain in field order, ((blur * 31 + scrim) * 31 + scale) * 31 +
        // tint, so two frames that are equal always hash the same.
        return (((((Float.hashCode(this.blurRadiusPx) * 31) + Float.hashCode(this.scrimAlpha)) * 31) + Float.hashCode(this.contentScale)) * 31) + Boolean.hashCode(this.useLightScrimTint);
    }

    public String toString() {
        float blurRadius = this.blurRadiusPx;
        float scrim = this.scrimAlpha;
        float scale = this.contentScale;
        boolean lightScrimTint = this.useLightScrimTint;
        // The helper writes the prefix, both first floats and the label for contentScale. The
        // remaining value and the closing parenthesis are appended below.
        StringBuilder sbLabeledFloats = ComposeNodeHelper.newBuilderWithFloats("VideoCardTransitionBackgroundFrame(blurRadiusPx=", blurRadius, ", scrimAlpha=", scrim, ", contentScale=");
        sbLabeledFloats.append(scale);
        sbLabeledFloats.append(", useLightScrimTint=");
        sbLabeledFloats.append(lightScrimTint);
        sbLabeledFloats.append(")");
        return sbLabeledFloats.toString();
    }

    /**
     * This is a defaults-mask constructor: only bit 3 (value 8) is checked, and it marks
     * useLightScrimTint as omitted, which gives false. For example, mask 8 with true still yields
     * false. No other bit replaces an argument, so the three floats are always taken as passed.
     */
    public VideoCardTransitionBackgroundFrame(float blurRadiusPx, float scrimAlpha, float contentScale, boolean useLightScrimTint, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(blurRadiusPx, scrimAlpha, contentScale, (defaultsMask & 8) != 0 ? false : useLightScrimTint);
    }
}
