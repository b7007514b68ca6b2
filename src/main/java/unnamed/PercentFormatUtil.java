/*
 * Helpers for '%'-style patterns. One copies literal text while expanding the "%%" and "%n"
 * escapes, and the other finds the first real placeholder. The line separator is read once, when
 * the class loads.
 */
package unnamed;

public abstract class PercentFormatUtil {
    public static final String LINE_SEPARATOR;

    static {
        String separator;
        try {
            separator = System.getProperty("line.separator");
            // Only "\n", "\r" or "\r\n" are accepted; any other value, or a SecurityException
            // while reading the property, falls back to "\n".
            if (!separator.matches("\\n|\\r(?:\\n)?")) {
                separator = "\n";
            }
        } catch (SecurityException e) {
            separator = "\n";
        }
        LINE_SEPARATOR = separator;
    }

    // Copies pattern[start, end) into sb, turning "%%" into "%" and "%n" into the line separator.
    public static void appendFormatted(int start, int end, String pattern, StringBuilder sb) {
        int prev = start;
        while (start < end) {
            int next = start + 1;
            char ch = pattern.charAt(start);
            if (ch == '%') {
                // A lone '%' at the end stops the scan, and the tail copy below then keeps it.
                if (next == end) {
                    break;
                }
                char curr = pattern.charAt(next);
                if (curr == '%') {
                    // Copies up to and including the first '%' and skips the second, so "50%%"
                    // yields "50%".
                    sb.append(pattern, prev, next);
                    prev = start + 2;
                    start = prev;
                    continue;
                }
                if (curr == 'n') {
                    sb.append(pattern, prev, start);
                    sb.append(LINE_SEPARATOR);
                    prev = start + 2;
                    start = prev;
                    continue;
                }
            }
            start = next;
        }
        if (prev < end) {
            sb.append(pattern, prev, end);
        }
    }

    // Returns the index of the first '%' that is not "%%" or "%n", or -1 if there is none.
    public static int indexOfPlaceholder(int start, String pattern) {
        int i = start;
        while (i < pattern.length()) {
            int idx = i + 1;
            if (pattern.charAt(i) != '%') {
                i = idx;
                continue;
            }
            // A '%' as the last character is rejected with a ui1 error instead of being returned.
            if (idx >= pattern.length()) {
                throw new ui1(ui1.c(i, -1, "trailing unquoted '%' character", pattern), 9);
            }
            char ch = pattern.charAt(idx);
            if (ch != '%' && ch != 'n') {
                return i;
            }
            // Skips both characters of an escape: for "a%%b%d" the search passes index 1 and
            // returns 4.
            i += 2;
        }
        return -1;
    }
}
