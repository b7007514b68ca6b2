/*
 * Value of one image-preview transition frame: two progress values, a corner radius and a fallback
 * scale, with equals, hashCode and toString over all four floats.
 */
package unnamed;

public final class ImagePreviewTransitionFrame {
    public final float layoutProgress;
    public final float visualProgress;
    public final float cornerRadiusDp;
    public final float fallbackScale;

    public ImagePreviewTransitionFrame(float layoutProgress, float visualProgress, float cornerRadiusDp, float fallbackScale) {
        this.layoutProgress = layoutProgress;
        this.visualProgress = visualProgress;
        this.cornerRadiusDp = cornerRadiusDp;
        this.fallbackScale = fallbackScale;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ImagePreviewTransitionFrame)) {
            return false;
        } else {
            ImagePreviewTransitionFrame other = (ImagePreviewTransitionFrame) obj;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
            // which keeps equals consistent with the float hashes.
            return Float.compare(this.layoutProgress, other.layoutProgress) == 0 && Float.compare(this.visualProgress, other.visualProgress) == 0 && Float.compare(this.cornerRadiusDp, other.cornerRadiusDp) == 0 && Float.compare(this.fallbackScale, other.fallbackScale) == 0;
        }
    }

    public int hashCode() {
        // Chains the four float hashes with multiplier 31 in field order; the last hash is added
        // without a further multiply.
        int hash = Float.hashCode(this.layoutProgress) * 31;
        hash = HashCombiner.combineFloat(this.visualProgress, hash, 31);
        hash = HashCombiner.combineFloat(this.cornerRadiusDp, hash, 31);
        return Float.hashCode(this.fallbackScale) + hash;
    }

    /**
     * Prints the four fields in declaration order inside the class name and parentheses.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ImagePreviewTransitionFrame(layoutProgress=");
        sb.append(this.layoutProgress);
        sb.append(", visualProgress=");
        sb.append(this.visualProgress);
        sb.append(", cornerRadiusDp=");
        sb.append(this.cornerRadiusDp);
        sb.append(", fallbackScale=");
        sb.append(this.fallbackScale);
        sb.append(")");
        return sb.toString();
    }
}
