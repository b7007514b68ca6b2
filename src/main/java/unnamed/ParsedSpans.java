/*
 * Holds parsed text, its list of spans and an optional explicit end time in milliseconds, compared
 * and hashed by value.
 */
package unnamed;

import java.util.List;

public final class ParsedSpans {
    public final String text;
    public final List spans;
    public final Long explicitEndTimeMs;

    public ParsedSpans(String text, List spans, Long explicitEndTimeMs) {
        this.text = text;
        this.spans = spans;
        this.explicitEndTimeMs = explicitEndTimeMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParsedSpans)) return false;
        ParsedSpans that = (ParsedSpans) other;
        // text and spans are dereferenced directly, so both are expected to be non-null; only the
        // end time may be null.
        if (!this.text.equals(that.text)) return false;
        if (!this.spans.equals(that.spans)) return false;
        return Equality.safeEquals(this.explicitEndTimeMs, that.explicitEndTimeMs);
    }

    @Override
    public final int hashCode() {
        int result = HashCombiner.combine(this.text.hashCode() * 31, 31, this.spans);
        Long endTime = this.explicitEndTimeMs;
        // A null end time contributes 0, so two instances that both lack an end time hash alike.
        return result + (endTime == null ? 0 : endTime.hashCode());
    }

    @Override
    public final String toString() {
        return "ParsedSpans(text=" + this.text + ", spans=" + this.spans + ", explicitEndTimeMs=" + this.explicitEndTimeMs + ")";
    }
}
