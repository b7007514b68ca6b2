/*
 * Iterates over the lines of a CharSequence, splitting on "\n", "\r" or "\r\n" and returning each
 * line without its break. hasNext finds the next break and caches where the line ends and how long
 * the break is. next then consumes that and moves index past the break, and state keeps repeated
 * hasNext calls from scanning again. A trailing break yields a final empty line, and empty text
 * yields one empty line.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, yz3 {
    public final CharSequence text;
    /**
     * Start of the line that next will return.
     */
    public int index;
    /**
     * Exclusive end of the located line, valid while state is 1.
     */
    public int lineEnd;
    // Length of the line break after the current line, or -1 once the last line has been found.
    public int nextStart;
    // 0 = next line not yet located, 1 = next line ready, 2 = exhausted.
    public int state;

    public LineIterator(CharSequence charSequence) {
        charSequence.getClass();
        this.text = charSequence;
    }

    @Override
    public final boolean hasNext() {
        int i2 = this.state;
        if (i2 != 0) {
            return i2 == 1;
        }
        int i3 = this.nextStart;
        // Starts as the two-character "\r\n" break. It becomes 1 for a lone '\n' or '\r', or -1
        // when the text ends with no break.
        int delimiter = 2;
        if (i3 < 0) {
            this.state = 2;
            return false;
        }
        int length = this.text.length();
        int i6 = this.index;
        int length2 = this.text.length();
        while (true) {
            if (i6 >= length2) {
                delimiter = -1;
                break;
            }
            char cCharAt = this.text.charAt(i6);
            if (cCharAt != '\n' && cCharAt != '\r') {
                i6++;
                continue;
            }
            if (cCharAt != '\r' || i6 + 1 >= this.text.length() || this.text.charAt(i6 + 1) != '\n') {
                delimiter = 1;
            }
            length = i6;
            break;
        }
        this.state = 1;
        this.nextStart = delimiter;
        this.lineEnd = length;
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.state = 0;
            int i = this.lineEnd;
            int i2 = this.index;
            // Jumps over the break: for "a\r\nb" the first line ends at 1 with a break of 2, so
            // index becomes 3. On the last line nextStart is -1, but the following hasNext stops
            // before index is used.
            this.index = this.nextStart + i;
            return this.text.subSequence(i2, i).toString();
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
