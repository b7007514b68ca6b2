/*
 * Immutable hue, saturation and lightness triple. Equality, hashing and the string form cover all
 * three floats, and the string is labelled HslColorModel.
 */
package unnamed;

/**
 * HSL color model representation (hue, saturation, lightness).
 */
public final class HslColor {
    public final float hue;
    public final float saturation;
    public final float lightness;

    public HslColor(float hue, float saturation, float lightness) {
        this.hue = hue;
        this.saturation = saturation;
        this.lightness = lightness;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HslColor)) {
            return false;
        }

        HslColor hsl = (HslColor)other;
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f.
        // This matches Float.hashCode and keeps equal objects with equal hashes.
        if (Float.compare(this.hue, hsl.hue) != 0) {
            return false;
        } else if (Float.compare(this.saturation, hsl.saturation) != 0) {
            return false;
        }
        return Float.compare(this.lightness, hsl.lightness) == 0;
    }

    public final int hashCode() {
        // The hash starts from hue times 31, folds in saturation through
        // FloatHashHelpers.combineHash, and adds the lightness hash last.
        int result = Float.hashCode(this.hue) * 31;
        result = FloatHashHelpers.combineHash(this.saturation, result, 31);
        return Float.hashCode(this.lightness) + result;
    }

    public final String toString() {
        StringBuilder sb = ComposeNodeHelper.newBuilderWithFloats("HslColorModel(hue=", this.hue, ", saturation=", this.saturation, ", lightness=");
        // The helper appends lightness and the closing ")" to the builder that already holds the
        // first two fields.
        return UiHelpers.appendFloatToString(this.lightness, ")", sb);
    }
}
