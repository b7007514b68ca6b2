/*
 * Value type of four Dp lengths for left, top, width and height. Equality, hashing and text all go
 * through the Dp helpers field by field.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public final class InsetQuad {
    public final float height;
    public final float left;
    public final float top;
    public final float width;

    /**
     * Arguments come in left, top, width, height order, which differs from the field declaration
     * order.
     */
    public InsetQuad(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetQuad)) {
            return false;
        }
        InsetQuad insetQuad = (InsetQuad) obj;
        // Any one field that differs makes the two quads unequal.
        if (!Dp.equals_impl0(this.left, insetQuad.left) || !Dp.equals_impl0(this.top, insetQuad.top) || !Dp.equals_impl0(this.width, insetQuad.width) || !Dp.equals_impl0(this.height, insetQuad.height)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from left times 31, then folds in top, width and height through the
        // helper with a factor of 31.
        return Dp.hashCode_impl(this.height) + HashCodes.addFloatHash(this.width, HashCodes.addFloatHash(this.top, Dp.hashCode_impl(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String leftText = Dp.toString_impl(this.left);
        String topText = Dp.toString_impl(this.top);
        String widthText = Dp.toString_impl(this.width);
        String heightText = Dp.toString_impl(this.height);
        // The text names the type Quad, not InsetQuad.
        StringBuilder sb = ComposeErrors.startToString("Quad(left=", leftText, ", top=", topText, ", width=");
        sb.append(widthText);
        sb.append(", height=");
        sb.append(heightText);
        sb.append(")");
        return sb.toString();
    }
}
