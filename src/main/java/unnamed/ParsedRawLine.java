/*
 * Immutable value for one parsed line: a start time in milliseconds, text, a non-null span list
 * and an optional explicit end time. Equality, hashing and toString go field by field.
 */
package unnamed;

import java.util.List;

public final class ParsedRawLine {
    public final long startTimeMs;
    public final String text;

    public final List spans;

    /**
     * Null means there is no explicit end. hashCode counts it as 0, and equals treats two nulls as
     * equal.
     */
    public final Long explicitEndTimeMs;

    public ParsedRawLine(long startTimeMs, String text,
                         List spans,
                         Long explicitEndTimeMs) {
        // Rejects a null span list with NullPointerException.
        spans.getClass();
        this.startTimeMs = startTimeMs;
        this.text = text;
        this.spans = spans;
        this.explicitEndTimeMs = explicitEndTimeMs;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ParsedRawLine(startTimeMs=").append(this.startTimeMs).append(", text=").append(this.text).append(", spans=").append(this.spans)
                .append(", explicitEndTimeMs=").append(this.explicitEndTimeMs).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over start time, text and spans, with the end time's hash added
        // last.
        int hash = HashCombiner.combineList(ComposeErrors.hashString(Long.hashCode(this.startTimeMs) * 31, 31, this.text), 31, this.spans);
        return hash + (this.explicitEndTimeMs == null ? 0 : this.explicitEndTimeMs.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ParsedRawLine)) {
            return false;
        } else {
            return this.startTimeMs == ((ParsedRawLine) other).startTimeMs && this.text.equals(((ParsedRawLine) other).text) && kotlin.jvm.internal.Intrinsics.areEqual(this.spans, ((ParsedRawLine) other).spans) && kotlin.jvm.internal.Intrinsics.areEqual(this.explicitEndTimeMs, ((ParsedRawLine) other).explicitEndTimeMs);
        }
    }
}
