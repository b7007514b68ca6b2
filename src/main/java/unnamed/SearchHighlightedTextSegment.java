/*
 * One run of text paired with a highlight flag, compared, hashed and printed by both values.
 */
package unnamed;

public final class SearchHighlightedTextSegment {
    public final boolean highlighted;
    public final String text;

    public SearchHighlightedTextSegment(String text, boolean highlighted) {
        // A null text throws NullPointerException, so text is never null afterwards.
        text.getClass();
        this.text = text;
        this.highlighted = highlighted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchHighlightedTextSegment)) {
            return false;
        }
        SearchHighlightedTextSegment searchHighlightedTextSegment = (SearchHighlightedTextSegment) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.text, searchHighlightedTextSegment.text) && this.highlighted == searchHighlightedTextSegment.highlighted;
    }

    @Override
    public final int hashCode() {
        // Text hash times 31 plus the flag's hash, so the same text highlighted and not
        // highlighted hashes differently.
        return Boolean.hashCode(this.highlighted) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SearchHighlightedTextSegment(text=" + this.text + ", highlighted=" + this.highlighted + ")";
    }
}
