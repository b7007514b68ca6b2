/*
 * Memoizes one VideoCardTransitionBackgroundFrame for the latest input tuple only, so repeated
 * resolve calls with identical arguments return the same instance instead of building a new frame.
 */
package unnamed;

final class ComputedStateCache {
    private DragPhase cachedKeyB;
    private DensityLevel cachedKeyC;
    private Boolean cachedFlagD;
    private Boolean cachedFlagE;
    /**
     * NaN never equals any float, so the first resolve always rebuilds and the placeholder result
     * below is never returned; a NaN input also rebuilds on every call.
     */
    private float cachedValue = Float.NaN;
    private VideoCardTransitionBackgroundFrame cachedResult = new VideoCardTransitionBackgroundFrame(0.0f, 0.0f, 1.0f, false, 8, null);

    public ComputedStateCache() {
    }

    // Recomputes the frame only when one of the inputs differs from the cached ones.
    public final VideoCardTransitionBackgroundFrame resolve(float f, DragPhase dragPhase, DensityLevel densityLevel, boolean z, boolean z2) {
        DragPhase dragPhase2 = dragPhase;
        DensityLevel densityLevel2 = densityLevel;
        if (f != this.cachedValue || dragPhase2 != this.cachedKeyB || densityLevel2 != this.cachedKeyC || !Boolean.valueOf(z).equals(this.cachedFlagD) || !Boolean.valueOf(z2).equals(this.cachedFlagE)) {
            this.cachedValue = f;
            this.cachedKeyB = dragPhase2;
            this.cachedKeyC = densityLevel2;
            this.cachedFlagD = Boolean.valueOf(z);
            this.cachedFlagE = Boolean.valueOf(z2);
            VideoCardTransitionBackgroundFrame frame = VideoCardTransitionKt.createFrame$default(f, dragPhase2, densityLevel2, z, z2, 0, 32, null);
            this.cachedResult = frame;
            return frame;
        }
        return this.cachedResult;
    }
}
