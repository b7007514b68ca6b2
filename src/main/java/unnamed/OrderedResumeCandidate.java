/*
 * Immutable pairing of an int order with a ResumePlaybackSuggestion, with value-based equality,
 * hashing and text form. Two candidates are equal only when both the order and the suggestion are
 * equal.
 */
package unnamed;

public final class OrderedResumeCandidate {
    public final int order;
    public final ResumePlaybackSuggestion suggestion;

    public OrderedResumeCandidate(int n, ResumePlaybackSuggestion resumePlaybackSuggestion) {
        this.order = n;
        this.suggestion = resumePlaybackSuggestion;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OrderedResumeCandidate)) {
            return false;
        }
        object = (OrderedResumeCandidate)object;
        if (this.order != ((OrderedResumeCandidate)object).order) return false;
        // Calls equals on the suggestion directly, so a null suggestion throws
        // NullPointerException here and in hashCode.
        if (!this.suggestion.equals(((OrderedResumeCandidate)object).suggestion)) return false;
        return true;
    }

    public int hashCode() {
        return Integer.hashCode(this.order) * 31 + this.suggestion.hashCode();
    }

    public String toString() {
        return "OrderedResumeCandidate(order=" + this.order + ", suggestion=" + this.suggestion + ")";
    }
}
