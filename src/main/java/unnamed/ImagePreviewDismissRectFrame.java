/*
 * Value pairing a Rect with a dismiss fraction, with field-wise equals, hashCode and toString.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public final class ImagePreviewDismissRectFrame {
    public final float dismissFraction;
    public final Rect rect;

    public ImagePreviewDismissRectFrame(Rect rect, float dismissFraction) {
        this.rect = rect;
        this.dismissFraction = dismissFraction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ImagePreviewDismissRectFrame) {
            ImagePreviewDismissRectFrame that = (ImagePreviewDismissRectFrame) other;
            // Float.compare makes NaN equal to NaN and keeps 0.0f and -0.0f distinct; rect must be
            // non-null.
            if (this.rect.equals(that.rect) && Float.compare(this.dismissFraction, that.dismissFraction) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // rect is weighted by 31; with a fraction of 0.0f, Float.hashCode gives 0, so the hash is
        // rect.hashCode() * 31.
        return Float.hashCode(this.dismissFraction) + this.rect.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ImagePreviewDismissRectFrame(rect=" + this.rect + ", dismissFraction=" + this.dismissFraction + ")";
    }
}
