/*
 * Value holding one URL string. Equality, hashing and toString all come from url alone, which must
 * be non-null for equals and hashCode to work.
 */
package unnamed;

public final class OpenExternalUrl {
    public final String url;

    public OpenExternalUrl(String url) {
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OpenExternalUrl) && this.url.equals(((OpenExternalUrl) obj).url);
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return GeneralHelpers.concatThreeStrings("OpenExternalUrl(url=", this.url, ")");
    }
}
