/*
 * Holds an image url with its width and height as a value object whose equality, hash and text
 * form cover all three fields.
 */
package unnamed;

public final class ImageData implements Callback {
    public final String url;
    public final int width;
    public final int height;

    public ImageData(String url, int width, int height) {
        // Rejects a null url at construction with a NullPointerException, so hashCode can call
        // url.hashCode without a null check.
        url.getClass();
        this.url = url;
        this.width = width;
        this.height = height;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageData)) {
            return false;
        }
        ImageData imageData = (ImageData) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, imageData.url)) {
            return false;
        }
        if (this.width != imageData.width) {
            return false;
        }
        return this.height == imageData.height;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Feeds the url's hash times 31 and the width to the shared combiner, then adds the
        // height's hash.
        return Integer.hashCode(this.height) + GeneralHelpers.combineHashInt(this.width, this.url.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = NodeSetHelper.startWithInt(this.width, "Image(url=", this.url, ", width=", ", height=");
        return SpacerHelper.finishWithInt(this.height, ")", builder);
    }
}
