/*
 * Immutable value for an overlay's look at some progress point: a scrim alpha, a surface alpha
 * multiplier and two blur flags. equals, hashCode and toString all use the same four fields, so
 * two instances with equal fields compare equal and hash alike. That makes the class usable as a
 * map key or for change detection.
 */
package unnamed;

public final class InteractiveOverlayProgressVisual {
    public final float scrimAlpha;
    public final float surfaceAlphaMultiplier;
    public final boolean blurEnabled;

    public final boolean forceLowBlurBudget;

    /**
     * The boolean blurEnabled is the first parameter even though it is the third field, so callers
     * must pass it before the two floats.
     */
    public InteractiveOverlayProgressVisual(boolean blurEnabled, float scrimAlpha, float surfaceAlphaMultiplier, boolean forceLowBlurBudget) {
        this.scrimAlpha = scrimAlpha;
        this.surfaceAlphaMultiplier = surfaceAlphaMultiplier;
        this.blurEnabled = blurEnabled;
        this.forceLowBlurBudget = forceLowBlurBudget;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InteractiveOverlayProgressVisual)) {
            return false;
        }
        InteractiveOverlayProgressVisual interactiveOverlayProgressVisual = (InteractiveOverlayProgressVisual) obj;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which matches Float.hashCode.
        if (Float.compare(this.scrimAlpha, interactiveOverlayProgressVisual.scrimAlpha) != 0) {
            return false;
        }
        if (Float.compare(this.surfaceAlphaMultiplier, interactiveOverlayProgressVisual.surfaceAlphaMultiplier) != 0) {
            return false;
        }
        if (this.blurEnabled != interactiveOverlayProgressVisual.blurEnabled) {
            return false;
        }
        return this.forceLowBlurBudget == interactiveOverlayProgressVisual.forceLowBlurBudget;
    }

    @Override
    public final int hashCode() {
        int scrimAlphaHash = Float.hashCode(this.scrimAlpha);
        // Folds scrimAlpha, then surfaceAlphaMultiplier, then blurEnabled through the
        // 31-multiplier helpers, and adds forceLowBlurBudget's hash last.
        return Boolean.hashCode(this.forceLowBlurBudget) + ComposeErrors.hashBoolean(HashCombiner.combineFloat(this.surfaceAlphaMultiplier, scrimAlphaHash * 31, 31), 31, this.blurEnabled);
    }

    public final String toString() {
        StringBuilder s = ComposeNodeSetter.startBuilder("InteractiveOverlayProgressVisual(scrimAlpha=", this.scrimAlpha, ", surfaceAlphaMultiplier=", this.surfaceAlphaMultiplier, ", blurEnabled=");
        s.append(this.blurEnabled);
        s.append(", forceLowBlurBudget=");
        s.append(this.forceLowBlurBudget);
        s.append(")");
        return s.toString();
    }
}
