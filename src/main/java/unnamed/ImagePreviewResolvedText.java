/*
 * Immutable holder for three resolved strings: headline, body and page indicator. Equality, hash
 * and text form all cover those three fields.
 */
package unnamed;

public final class ImagePreviewResolvedText {
    public final String body;
    public final String headline;
    public final String pageIndicator;

    public ImagePreviewResolvedText(String headline, String body, String pageIndicator) {
        this.headline = headline;
        this.body = body;
        this.pageIndicator = pageIndicator;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImagePreviewResolvedText)) {
            return false;
        }
        ImagePreviewResolvedText that = (ImagePreviewResolvedText) other;
        // Each field is dereferenced directly, so all three are expected to be non-null; the same
        // holds for hashCode.
        return this.headline.equals(that.headline) && this.body.equals(that.body) && this.pageIndicator.equals(that.pageIndicator);
    }

    @Override
    public final int hashCode() {
        // The headline's hash is multiplied by 31 and folded with the body, and the page
        // indicator's hash is then added on top.
        int headlineBodyHash = ComposeErrors.hashString(this.headline.hashCode() * 31, 31, this.body);
        return this.pageIndicator.hashCode() + headlineBodyHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = ComposeErrors.startToString("ImagePreviewResolvedText(headline=", this.headline, ", body=", this.body, ", pageIndicator=");
        return ComposeNodeSetter.concatSuffix(sb, this.pageIndicator, ")");
    }
}
