/*
 * Value object that pairs a list of images with the index to show first, with equality and hashing
 * over both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class ImagePreviewState {
    public final ArrayList images;

    public final int initialIndex;

    public ImagePreviewState(ArrayList images, int initialIndex) {
        this.images = images;
        this.initialIndex = initialIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImagePreviewState) {
                ImagePreviewState imagesPreviewState = (ImagePreviewState) obj;
                // Two states are equal when the lists are equal element by element and the indexes
                // match.
                if (this.images.equals(imagesPreviewState.images) && this.initialIndex == imagesPreviewState.initialIndex) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination: a list hash of 7 and an index of 2 give 7*31+2
        // = 219.
        int i = this.images.hashCode() * 31;
        int valueOf = Integer.hashCode(this.initialIndex);
        return valueOf + i;
    }

    @Override
    public final String toString() {
        // The label reads ForwardedImagePreviewState, not the class name.
        return "ForwardedImagePreviewState(images=" + this.images + ", initialIndex=" + this.initialIndex + ")";
    }
}
