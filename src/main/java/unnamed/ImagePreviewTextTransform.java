/*
 * Immutable value of three floats: rotation about X, alpha and a vertical offset in dp. Equality,
 * hashing and the readable string all cover the three fields.
 */
package unnamed;

public final class ImagePreviewTextTransform {

    public final float rotationX;

    public final float alpha;

    public final float translateYDp;

    public ImagePreviewTextTransform(float rotationX, float alpha, float translateYDp) {

        this.rotationX = rotationX;

        this.alpha = alpha;

        this.translateYDp = translateYDp;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {

            return true;
        }

        if (!(obj instanceof ImagePreviewTextTransform)) {

            return false;
        }

        ImagePreviewTextTransform transform = (ImagePreviewTextTransform) obj;

        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode and keeps equals and hashCode consistent.
        if (Float.compare(this.rotationX, transform.rotationX) != 0) {

            return false;
        }

        if (Float.compare(this.alpha, transform.alpha) != 0) {

            return false;
        }

        return Float.compare(this.translateYDp, transform.translateYDp) == 0;
    }

    @Override
    public final int hashCode() {

        // rotationX is multiplied by 31 first. HashCombiner.combine then folds in alpha with
        // multiplier 31, and translateYDp's hash is added last.
        int hash = Float.hashCode(this.rotationX) * 31;

        hash = HashCombiner.combine(this.alpha, hash, 31);

        return Float.hashCode(this.translateYDp) + hash;
    }

    @Override
    public final String toString() {

        float rotationX = this.rotationX;

        float alpha = this.alpha;

        float translateY = this.translateYDp;

        // The prefix carries rotationX and alpha; translateYDp and the closing parenthesis are
        // appended afterwards.
        StringBuilder builder = ComposeNodeSetter.newBuilderWithFloats("ImagePreviewTextTransform(rotationX=", rotationX, ", alpha=", alpha, ", translateYDp=");

        return UiHelpers.appendFloatToString(translateY, ")", builder);
    }
}
