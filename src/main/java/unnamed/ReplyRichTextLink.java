/*
 * Value object for one rich-text link holding a required navigation URL; equality and hashing use
 * only that URL.
 */
package unnamed;

public final class ReplyRichTextLink {
    public final String navigationUrl;

    public ReplyRichTextLink(String navigationUrl) {
        // Throws NullPointerException at construction when the URL is null, so later methods can
        // use it directly.
        navigationUrl.getClass();
        this.navigationUrl = navigationUrl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReplyRichTextLink)) {
            return false;
        }
        return Equality.safeEquals(this.navigationUrl, ((ReplyRichTextLink) object).navigationUrl);
    }

    @Override
    public final int hashCode() {
        // URL hash plus a fixed offset, so equal URLs hash equally.
        return this.navigationUrl.hashCode() + 973021180;
    }

    @Override
    public final String toString() {
        return GeneralHelpers.concatThreeStrings("ReplyLeadingRichTextReference(label=笔记 , navigationUrl=", this.navigationUrl, ")");
    }
}
