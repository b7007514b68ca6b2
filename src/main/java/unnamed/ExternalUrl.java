/*
 * Wraps a single URL string as a value type whose equality, hash and printed form all come from
 * that string alone.
 */
package unnamed;

public final class ExternalUrl implements UrlSource {
    public final String url;

    public ExternalUrl(String str) {
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, the instanceof test only matches other ExternalUrl objects.
        return (obj instanceof ExternalUrl) && this.url.equals(((ExternalUrl) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return GeneralHelpers.concatThreeStrings("External(url=", this.url, ")");
    }
}
