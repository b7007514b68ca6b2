/*
 * Immutable value object holding seven float parameters of the bottom bar refraction motion, with
 * value-based equals, hashCode and toString. The three methods handle the fields in constructor
 * order (progress, export offset, indicator offset, visible offset, visible emphasis, export
 * emphasis, capture width scale), not in the order the fields are declared.
 */
package unnamed;

public final class BottomBarRefractionMotionProfile {
    public final float exportCaptureWidthScale;
    public final float exportPanelOffsetFraction;
    public final float exportSelectionEmphasis;
    public final float indicatorPanelOffsetFraction;
    public final float progress;
    public final float visiblePanelOffsetFraction;
    public final float visibleSelectionEmphasis;

    /**
     * Every parameter is a plain float, so a caller that passes two arguments in the wrong order
     * gets no compiler error.
     */
    public BottomBarRefractionMotionProfile(float progress, float exportPanelOffsetFraction, float indicatorPanelOffsetFraction, float visiblePanelOffsetFraction, float visibleSelectionEmphasis, float exportSelectionEmphasis, float exportCaptureWidthScale) {
        this.progress = progress;
        this.exportPanelOffsetFraction = exportPanelOffsetFraction;
        this.indicatorPanelOffsetFraction = indicatorPanelOffsetFraction;
        this.visiblePanelOffsetFraction = visiblePanelOffsetFraction;
        this.visibleSelectionEmphasis = visibleSelectionEmphasis;
        this.exportSelectionEmphasis = exportSelectionEmphasis;
        this.exportCaptureWidthScale = exportCaptureWidthScale;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomBarRefractionMotionProfile)) {
            return false;
        }
        BottomBarRefractionMotionProfile bottomBarRefractionMotionProfile = (BottomBarRefractionMotionProfile) obj;
        // Float.compare is used instead of ==, so NaN fields count as equal to NaN, and 0.0f and
        // -0.0f count as different.
        if (Float.compare(this.progress, bottomBarRefractionMotionProfile.progress) != 0 || Float.compare(this.exportPanelOffsetFraction, bottomBarRefractionMotionProfile.exportPanelOffsetFraction) != 0 || Float.compare(this.indicatorPanelOffsetFraction, bottomBarRefractionMotionProfile.indicatorPanelOffsetFraction) != 0 || Float.compare(this.visiblePanelOffsetFraction, bottomBarRefractionMotionProfile.visiblePanelOffsetFraction) != 0 || Float.compare(this.visibleSelectionEmphasis, bottomBarRefractionMotionProfile.visibleSelectionEmphasis) != 0 || Float.compare(this.exportSelectionEmphasis, bottomBarRefractionMotionProfile.exportSelectionEmphasis) != 0 || Float.compare(this.exportCaptureWidthScale, bottomBarRefractionMotionProfile.exportCaptureWidthScale) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts the hash from progress times 31 and folds in the export panel offset; each later
        // HashCombiner.combine call folds in one more field with multiplier 31.
        int hash = HashCombiner.combine(this.exportPanelOffsetFraction, Float.hashCode(this.progress) * 31, 31);
        // Folds the remaining fields in constructor order and adds the capture width scale hash
        // last, so fields that equals treats as equal give equal hashes.
        return Float.hashCode(this.exportCaptureWidthScale) + HashCombiner.combine(this.exportSelectionEmphasis, HashCombiner.combine(this.visibleSelectionEmphasis, HashCombiner.combine(this.visiblePanelOffsetFraction, HashCombiner.combine(this.indicatorPanelOffsetFraction, hash, 31), 31), 31), 31);
    }

    public final String toString() {
        // The output has the form BottomBarRefractionMotionProfile(progress=…, …,
        // exportCaptureWidthScale=…), built piece by piece through the shared builder helpers.
        StringBuilder sb = ComposeNodeSetter.startBuilder("BottomBarRefractionMotionProfile(progress=", this.progress, ", exportPanelOffsetFraction=", this.exportPanelOffsetFraction, ", indicatorPanelOffsetFraction=");
        ComposeNodeSetter.appendPair(sb, this.indicatorPanelOffsetFraction, ", visiblePanelOffsetFraction=", this.visiblePanelOffsetFraction, ", visibleSelectionEmphasis=");
        ComposeNodeSetter.appendPair(sb, this.visibleSelectionEmphasis, ", exportSelectionEmphasis=", this.exportSelectionEmphasis, ", exportCaptureWidthScale=");
        return UiHelpers.appendFloatToString(this.exportCaptureWidthScale, ")", sb);
    }
}
