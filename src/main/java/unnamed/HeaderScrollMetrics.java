/*
 * Immutable value holding three header layout numbers: search bar height in pixels, search alpha
 * and tab row height in pixels. Its equality, hash and text form also include a fourth tab alpha
 * that is fixed at 1.0 and not stored.
 */
package unnamed;

public final class HeaderScrollMetrics {
    public final float searchBarHeightPx;
    public final float searchAlpha;
    public final float tabRowHeightPx;

    public HeaderScrollMetrics(float searchBarHeightPx, float searchAlpha, float tabRowHeightPx) {
        this.searchBarHeightPx = searchBarHeightPx;
        this.searchAlpha = searchAlpha;
        this.tabRowHeightPx = tabRowHeightPx;
    }

    public final float getSearchAlpha() {
        return this.searchAlpha;
    }

    public final float getTabRowHeightPx() {
        return this.tabRowHeightPx;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HeaderScrollMetrics)) {
            return false;
        }
        object = (HeaderScrollMetrics)object;
        // Float.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.searchBarHeightPx, ((HeaderScrollMetrics)object).searchBarHeightPx) != 0) return false;
        if (Float.compare(this.searchAlpha, ((HeaderScrollMetrics)object).searchAlpha) != 0) return false;
        if (Float.compare(this.tabRowHeightPx, ((HeaderScrollMetrics)object).tabRowHeightPx) != 0) return false;
        // Both sides are the constant 1.0, so this check always passes and two instances differ
        // only in the three stored fields.
        if (Float.compare(1.0f, 1.0f) != 0) return false;
        return true;
    }

    public int hashCode() {
        int n = Float.hashCode(this.searchBarHeightPx);
        int n2 = Float.hashCode(this.searchAlpha);
        int n3 = Float.hashCode(this.tabRowHeightPx);
        int n4 = Float.hashCode(1.0f);
        // Each step multiplies by 31 before adding the next hash, so the same three values stored
        // in different fields give a different result.
        return ((n * 31 + n2) * 31 + n3) * 31 + n4;
    }

    public String toString() {
        return "HomeHeaderScrollLayout(searchBarHeightPx=" + this.searchBarHeightPx + ", searchAlpha=" + this.searchAlpha + ", tabRowHeightPx=" + this.tabRowHeightPx + ", tabAlpha=1.0)";
    }
}
