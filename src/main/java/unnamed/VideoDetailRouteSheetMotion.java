/*
 * Immutable configuration for the motion of the video detail route sheet. It holds an enabled
 * flag, three durations in milliseconds, initial scale, translation, corner and scrim values,
 * settle deltas and an easing curve. equals, hashCode and toString cover all eleven fields in
 * declaration order. Only easing is checked for null; every other value is stored as given.
 */
package unnamed;

import androidx.compose.animation.core.Easing;

public final class VideoDetailRouteSheetMotion {
    public final boolean enabled;
    /**
     * Three separate durations are stored. The constructor does not check how durationMillis
     * relates to mainDurationMillis and settleDurationMillis.
     */
    public final int durationMillis;
    public final int mainDurationMillis;
    public final int settleDurationMillis;
    public final float initialScale;
    public final float initialTranslationYDp;
    public final float initialCornerDp;
    public final float initialBackgroundScrimAlpha;
    /**
     * The settle values are separate fields from the initial values, and the constructor does not
     * derive one set from the other.
     */
    public final float settleScaleDelta;
    public final float settleTranslationDp;
    public final Easing easing;

    public VideoDetailRouteSheetMotion(final boolean enabled, final int durationMillis, final int mainDurationMillis, final int settleDurationMillis, final float initialScale, final float initialTranslationYDp, final float initialCornerDp, final float initialBackgroundScrimAlpha, final float settleScaleDelta, final float settleTranslationDp, final Easing easing) {
        // Rejects a null easing right away with NullPointerException, so equals and hashCode can
        // rely on a non-null easing.
        easing.getClass();
        this.enabled = enabled;
        this.durationMillis = durationMillis;
        this.mainDurationMillis = mainDurationMillis;
        this.settleDurationMillis = settleDurationMillis;
        this.initialScale = initialScale;
        this.initialTranslationYDp = initialTranslationYDp;
        this.initialCornerDp = initialCornerDp;
        this.initialBackgroundScrimAlpha = initialBackgroundScrimAlpha;
        this.settleScaleDelta = settleScaleDelta;
        this.settleTranslationDp = settleTranslationDp;
        this.easing = easing;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        else if (!(o instanceof VideoDetailRouteSheetMotion)) {
            return false;
        }
        else {
            final VideoDetailRouteSheetMotion videoDetailRouteSheetMotion = (VideoDetailRouteSheetMotion)o;
            // Floats are compared with Float.compare and not ==. As a result, NaN equals NaN,
            // while 0.0f and -0.0f are unequal, because Float.compare(0.0f, -0.0f) returns 1.
            return this.enabled == videoDetailRouteSheetMotion.enabled && this.durationMillis == videoDetailRouteSheetMotion.durationMillis && this.mainDurationMillis == videoDetailRouteSheetMotion.mainDurationMillis && this.settleDurationMillis == videoDetailRouteSheetMotion.settleDurationMillis && Float.compare(this.initialScale, videoDetailRouteSheetMotion.initialScale) == 0 && Float.compare(this.initialTranslationYDp, videoDetailRouteSheetMotion.initialTranslationYDp) == 0 && Float.compare(this.initialCornerDp, videoDetailRouteSheetMotion.initialCornerDp) == 0 && Float.compare(this.initialBackgroundScrimAlpha, videoDetailRouteSheetMotion.initialBackgroundScrimAlpha) == 0 && Float.compare(this.settleScaleDelta, videoDetailRouteSheetMotion.settleScaleDelta) == 0 && Float.compare(this.settleTranslationDp, videoDetailRouteSheetMotion.settleTranslationDp) == 0 && kotlin.jvm.internal.Intrinsics.areEqual(this.easing, videoDetailRouteSheetMotion.easing);
        }
    }

    @Override
    public final int hashCode() {
        // The hash starts from the enabled flag times 31. Each int and float is folded in with
        // factor 31 in field order, and the easing hash is added last without a multiply.
        int hash = Boolean.hashCode(this.enabled) * 31;
        hash = GeneralHelpers.combineHashInt(this.durationMillis, hash, 31);
        hash = GeneralHelpers.combineHashInt(this.mainDurationMillis, hash, 31);
        hash = GeneralHelpers.combineHashInt(this.settleDurationMillis, hash, 31);
        hash = HashCombiner.combineWithFloat(this.initialScale, hash, 31);
        hash = HashCombiner.combineWithFloat(this.initialTranslationYDp, hash, 31);
        hash = HashCombiner.combineWithFloat(this.initialCornerDp, hash, 31);
        hash = HashCombiner.combineWithFloat(this.initialBackgroundScrimAlpha, hash, 31);
        hash = HashCombiner.combineWithFloat(this.settleScaleDelta, hash, 31);
        hash = HashCombiner.combineWithFloat(this.settleTranslationDp, hash, 31);
        return this.easing.hashCode() + hash;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("VideoDetailRouteSheetMotion(enabled=");
        sb.append(this.enabled);
        sb.append(", durationMillis=");
        sb.append(this.durationMillis);
        sb.append(", mainDurationMillis=");
        // The helpers each append two labelled values in one call. Each call ends with the next
        // field's label, and the next call or append supplies that field's value.
        BuilderAppender.appendIntsWithStrings(this.mainDurationMillis, this.settleDurationMillis, ", settleDurationMillis=", ", initialScale=", sb);
        ComposeNodeSetter.appendFloatFields(sb, this.initialScale, ", initialTranslationYDp=", this.initialTranslationYDp, ", initialCornerDp=");
        ComposeNodeSetter.appendFloatFields(sb, this.initialCornerDp, ", initialBackgroundScrimAlpha=", this.initialBackgroundScrimAlpha, ", settleScaleDelta=");
        ComposeNodeSetter.appendFloatFields(sb, this.settleScaleDelta, ", settleTranslationDp=", this.settleTranslationDp, ", easing=");
        sb.append(this.easing);
        sb.append(")");
        return sb.toString();
    }
}
