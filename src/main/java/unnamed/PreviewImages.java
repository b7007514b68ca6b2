/*
 * Media source value carrying a list of images and the index to show first, compared and hashed on
 * both.
 */
package unnamed;

import java.util.List;

public final class PreviewImages implements MediaSource2 {
    public final List images;
    public final int initialIndex;

    public PreviewImages(List images, int initialIndex) {
        this.images = images;
        this.initialIndex = initialIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreviewImages)) return false;
        PreviewImages that = (PreviewImages) other;
        return this.images.equals(that.images) && this.initialIndex == that.initialIndex;
    }

    @Override
    public final int hashCode() {
        // The images hash is multiplied by 31 and initialIndex is added. For example, an empty
        // list (hash 1) with index 2 gives 33.
        return Integer.hashCode(this.initialIndex) + (this.images.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PreviewImages(images=" + this.images + ", initialIndex=" + this.initialIndex + ")";
    }
}
