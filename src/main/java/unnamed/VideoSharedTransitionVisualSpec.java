/*
 * Immutable value describing how a shared video transition looks: the target display mode, the
 * corner sizes in dp at source and target, and three switches for filling the target viewport,
 * sharing the cover bounds and suppressing the cover fade. Getters expose each field, and equals,
 * hashCode and toString cover all six fields in declaration order.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class VideoSharedTransitionVisualSpec {
    private final DisplayMode targetMode;
    /**
     * Corner sizes are plain ints counted in dp, not Dp values, so no unit conversion happens in
     * this class.
     */
    private final int sourceCornerDp;
    private final int targetCornerDp;
    private final boolean fillTargetViewport;
    private final boolean useCoverSharedBounds;
    private final boolean suppressCoverFade;

    /**
     * displayMode is stored as targetMode; nothing is validated, so a negative corner size is kept
     * as given.
     */
    public VideoSharedTransitionVisualSpec(DisplayMode displayMode, int sourceCornerDp, int targetCornerDp, boolean fillTargetViewport, boolean useCoverSharedBounds, boolean suppressCoverFade) {
        super();
        this.targetMode = displayMode;
        this.sourceCornerDp = sourceCornerDp;
        this.targetCornerDp = targetCornerDp;
        this.fillTargetViewport = fillTargetViewport;
        this.useCoverSharedBounds = useCoverSharedBounds;
        this.suppressCoverFade = suppressCoverFade;
    }

    public final boolean isFillTargetViewport() {
        return this.fillTargetViewport;
    }

    public final int getSourceCornerDp() {
        return this.sourceCornerDp;
    }

    public final boolean isSuppressCoverFade() {
        return this.suppressCoverFade;
    }

    public final int getTargetCornerDp() {
        return this.targetCornerDp;
    }

    public final DisplayMode getTargetMode() {
        return this.targetMode;
    }

    public final boolean isUseCoverSharedBounds() {
        return this.useCoverSharedBounds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSharedTransitionVisualSpec)) {
            return false;
        }
        // targetMode is compared by reference, so two specs match only with the same DisplayMode
        // instance.
        if (this.targetMode != ((VideoSharedTransitionVisualSpec)obj).targetMode) {
            return false;
        }
        if (this.sourceCornerDp != ((VideoSharedTransitionVisualSpec)obj).sourceCornerDp) {
            return false;
        }
        if (this.targetCornerDp != ((VideoSharedTransitionVisualSpec)obj).targetCornerDp) {
            return false;
        }
        if (this.fillTargetViewport != ((VideoSharedTransitionVisualSpec)obj).fillTargetViewport) {
            return false;
        }
        if (this.useCoverSharedBounds != ((VideoSharedTransitionVisualSpec)obj).useCoverSharedBounds) {
            return false;
        }
        // The last field's comparison is returned directly; all six fields must match for true.
        return this.suppressCoverFade == ((VideoSharedTransitionVisualSpec)obj).suppressCoverFade;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31: targetMode.hashCode() times
        // 31, then the two corner sizes and the first two switches through the helpers, and
        // Boolean.hashCode(suppressCoverFade), 1231 for true or 1237 for false, added last. A null
        // targetMode throws NullPointerException here.
        return Boolean.hashCode(this.suppressCoverFade) + (HashUtils.combineHashBoolean(HashUtils.combineHashBoolean(GeneralHelpers.combineHashInt(this.targetCornerDp, GeneralHelpers.combineHashInt(this.sourceCornerDp, this.targetMode.hashCode() * 31, 31), 31), 31, this.fillTargetViewport), 31, this.useCoverSharedBounds));
    }

    @Override
    public String toString() {
        // Fields are copied to locals and appended in declaration order; for example corners 12
        // and 0 print as sourceCornerDp=12, targetCornerDp=0.
        DisplayMode targetMode = this.targetMode;
        int sourceCornerDp = this.sourceCornerDp;
        int targetCornerDp = this.targetCornerDp;
        boolean fillTargetViewport = this.fillTargetViewport;
        boolean useCoverSharedBounds = this.useCoverSharedBounds;
        boolean suppressCoverFade = this.suppressCoverFade;

        StringBuilder sb = new StringBuilder();
        sb.append("VideoSharedTransitionVisualSpec(targetMode=");
        sb.append(targetMode);
        sb.append(", sourceCornerDp=");
        sb.append(sourceCornerDp);
        sb.append(", targetCornerDp=");
        sb.append(targetCornerDp);
        sb.append(", fillTargetViewport=");
        sb.append(fillTargetViewport);
        sb.append(", useCoverSharedBounds=");
        sb.append(useCoverSharedBounds);
        sb.append(", suppressCoverFade=");
        sb.append(suppressCoverFade);
        sb.append(")");

        return sb.toString();
    }
}
