/*
 * Decides whether a response is a partial-content reply whose Content-Range header (format "bytes
 * start-end/total") covers exactly the requested byte span. It does so only when n equals 206, by
 * trimming the header, matching it against the pattern and comparing both parsed bounds with l and
 * l2.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class ContentRangeValidator {
    public static final PatternMatcher CONTENT_RANGE_PATTERN = new PatternMatcher("bytes (\\d+)-(\\d+)/(?:\\d+|\\*)");

    public static final boolean isMatchingRange(int n, long l, long l2, String string2) {
        if (n == 206) {
            String trimmed;
            if (string2 != null) {
                trimmed = TextUtil.trim(string2).toString();
            } else {
                trimmed = null;
            }
            // A null header becomes an empty string, which cannot match because the pattern needs
            // the "bytes " prefix, so the result is false. Example: "bytes 0-99/1000" with l=0 and
            // l2=99 gives true, and a total of "*" is accepted too.
            String header = trimmed == null ? "" : trimmed;
            PatternMatch match = CONTENT_RANGE_PATTERN.match(header);
            if (match != null) {
                // toLongOrNull returns null when a digit run is too large for a long, so an
                // overflowing bound yields false instead of throwing.
                Long start = StringsKt.toLongOrNull((String) ((GroupValues) match.groupValues()).get(1));
                if (start != null) {
                    long startValue = start;
                    Long end = StringsKt.toLongOrNull((String) ((GroupValues) match.groupValues()).get(2));
                    if (end != null) {
                        long endValue = end;
                        if (startValue == l && endValue == l2) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
