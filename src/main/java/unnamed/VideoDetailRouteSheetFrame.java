/*
 * Immutable set of five floats describing one frame of a video-detail sheet: scale, vertical
 * offset and corner radius in dp, background scrim alpha and settle progress. Equality, hashing
 * and text are all based on these values.
 */
package unnamed;

public final class VideoDetailRouteSheetFrame {
    public final float scale;
    public final float translationYDp;
    public final float cornerDp;
    public final float backgroundScrimAlpha;
    public final float settleProgress;

    public VideoDetailRouteSheetFrame(float scale, float translationYDp, float cornerDp, float backgroundScrimAlpha, float settleProgress) {
        this.scale = scale;
        this.translationYDp = translationYDp;
        this.cornerDp = cornerDp;
        this.backgroundScrimAlpha = backgroundScrimAlpha;
        this.settleProgress = settleProgress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoDetailRouteSheetFrame)) {
            return false;
        }
        VideoDetailRouteSheetFrame sheetFrame2 = (VideoDetailRouteSheetFrame) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with the Float.hashCode used on scale and settleProgress.
        if (Float.compare(scale, sheetFrame2.scale) != 0) {
            return false;
        }
        if (Float.compare(translationYDp, sheetFrame2.translationYDp) != 0) {
            return false;
        }
        if (Float.compare(cornerDp, sheetFrame2.cornerDp) != 0) {
            return false;
        }
        if (Float.compare(backgroundScrimAlpha, sheetFrame2.backgroundScrimAlpha) != 0) {
            return false;
        }
        if (Float.compare(settleProgress, sheetFrame2.settleProgress) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds outward from scale: Float.hashCode(scale) * 31 seeds HashCombiner.addFloat with
        // translationYDp, then cornerDp, then backgroundScrimAlpha, each with 31, and the hash of
        // settleProgress is added last.
        return Float.hashCode(settleProgress) + HashCombiner.addFloat(backgroundScrimAlpha, HashCombiner.addFloat(cornerDp, HashCombiner.addFloat(translationYDp, Float.hashCode(scale) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Prints each field as name=value, in declaration order, inside
        // VideoDetailRouteSheetFrame(...).
        StringBuilder sb = new StringBuilder("VideoDetailRouteSheetFrame(scale=");
        sb.append(scale);
        sb.append(", translationYDp=");
        sb.append(translationYDp);
        sb.append(", cornerDp=");
        sb.append(cornerDp);
        sb.append(", backgroundScrimAlpha=");
        sb.append(backgroundScrimAlpha);
        sb.append(", settleProgress=");
        sb.append(settleProgress);
        sb.append(")");
        return sb.toString();
    }
}
