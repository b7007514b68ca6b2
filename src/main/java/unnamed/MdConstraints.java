/*
 * Holds a stack of Markdown container constraints as parallel arrays, one entry per open list item
 * or block quote. Each entry has an indent width, a marker character ('>' for quotes) and a flag.
 * tryAddConstraint pushes one entry parsed at a position, and parseBlock rebuilds the stack for a
 * line by applying a step until the result stops changing. isCompatibleWith and isOpenAt query an
 * existing stack, and new stacks come from MdConstraintsUtils and the overridable empty, copyWith
 * and parseMarker.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public class MdConstraints {
    public static final MdConstraints EMPTY = new MdConstraints (new int[0], new char[0], new boolean[0], 0);

    public final int[] indents;
    public final char[] chars;
    public final boolean[] flags;

    public final int count;

    public MdConstraints (int[] indents, char[] chars, boolean[] flags, int count) {
        this.indents = indents;
        this.chars = chars;
        this.flags = flags;
        this.count = count;
    }

    // Adds a list item or block quote constraint starting at the position, or returns null
    public final MdConstraints tryAddConstraint (TextPosition position) {
        if (position != null) {
            String line = position.lineText;
            int column = position.column;
            // Nothing is added at column -1 or when the rest of the line is blank.
            if (column != -1 && !LineUtils.isBlankFrom(column, line)) {
                int extra = 0;
                int indent;
                if (column > 0 && line.charAt(column - 1) == '\t') {
                    // After a tab, the count starts at the distance to the next tab stop from the
                    // last indent. For example, a last indent of 6 gives (4 - 2) % 4 = 2.
                    indent = (4 - lastIndent() % 4) % 4;
                } else {
                    indent = 0;
                }
                int markerStart = column;
                // Spaces are skipped only while the running indent is below 3, so a marker
                // indented further is not found at markerStart.
                for (; markerStart < line.length() && line.charAt(markerStart) == ' ' && indent < 3; indent++, markerStart++) {}
                MdConstraints result;
                if (markerStart != line.length()) {
                    TextPosition markerPosition = position.advance(markerStart - column);
                    markerPosition.getClass();
                    ListMarker marker = parseMarker(markerPosition);
                    if (marker != null) {
                        char markerChar = marker.marker;
                        int markerWidth = marker.width;
                        int afterMarker = markerStart + marker.length;
                        int spaces = 0;
                        int contentStart;
                        for (contentStart = afterMarker; contentStart < line.length(); contentStart++) {
                            char ch = line.charAt(contentStart);
                            if (ch == ' ') {
                                spaces++;
                            } else {
                                if (ch != '\t') {
                                    break;
                                }
                                // A tab advances the space count to the next multiple of 4, so one
                                // space followed by a tab counts as 4.
                                spaces = 4 - spaces % 4 + spaces;
                            }
                        }
                        // One to four spaces before content give a width of indent + marker width
                        // + spaces, with content at the first non-blank. Five or more spaces, or
                        // nothing after the marker, count as one space, and no space at all means
                        // no list item. Example: '- foo' at column 0 gives width 2 and content at
                        // 2.
                        if (1 <= spaces && spaces < 5 && contentStart < line.length()) {
                            result = MdConstraintsUtils.withNewConstraint(this, indent + markerWidth + spaces, markerChar, true, contentStart);
                        } else if (spaces >= 5 && contentStart < line.length() || contentStart == line.length()) {
                            result = MdConstraintsUtils.withNewConstraint(this, indent + markerWidth + 1, markerChar, true, Math.min(contentStart, afterMarker + 1));
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                } else {
                    result = null;
                }
                if (result != null) {
                    return result;
                }
                int quoteIndent;
                // The quote check restarts from the original column and again allows up to three
                // spaces before '>'.
                for (quoteIndent = 0; column < line.length() && line.charAt(column) == ' ' && quoteIndent < 3; quoteIndent++, column++) {}
                if (column != line.length() && line.charAt(column) == '>') {
                    int contentStart = column + 1;
                    // A space or tab after '>', or the end of the line, becomes part of the
                    // marker: width grows by one and content starts after it. For example, '> a'
                    // gives width 2 and content at 2.
                    if (contentStart >= line.length() || line.charAt(contentStart) == ' ' || line.charAt(contentStart) == '\t') {
                        if (contentStart < line.length()) {
                            contentStart = column + 2;
                        }
                        extra = 1;
                    }
                    return MdConstraintsUtils.withNewConstraint(this, quoteIndent + 1 + extra, '>', true, contentStart);
                }
            }
        }
        return null;
    }

    /**
     * True when any of the first n entries is a non-quote constraint with its flag set. An n of 0
     * gives false.
     */
    public final boolean isOpenAt (int n) {
        IndexRange range = MathUtils.indexRange (0, n);
        if (!(range instanceof Collection) || !((Collection) range).isEmpty ()) {
            Iterator iterator = range.iterator ();
            while (((IndexRangeIterator) iterator).hasNext) {
                int i = ((IntIteratorWrapper) iterator).nextInt ();
                if (this.chars[i] != '>' && this.flags[i]) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int lastIndent () {
        Integer last;
        if (this.indents.length == 0) {
            last = null;
        } else {
            last = this.indents[this.indents.length - 1];
        }

        if (last != null) {
            return last;
        }
        return 0;
    }

    /**
     * Requires a position at column -1. A null position yields the empty stack, and any other
     * column throws StateException.
     */
    public final MdConstraints parseBlock (TextPosition position) {
        if (position == null) {
            return this.empty ();
        }
        if (position.column != -1) {
            String str = "given " + position;
            throw new StateException (str);
        }
        String line = position.lineText;
        int limit = this.indents.length;
        IntHolder idx = new IntHolder (0);
        MixedFunction charSource = new MixedFunction (line, 0);
        ConstraintStep step = new ConstraintStep (idx, limit, line, this, charSource);

        // Apply the step until the constraints stop changing
        MdConstraints current = this.empty ();
        // Starts from the empty stack and feeds each result back into the step, returning the
        // first result equal to its input. The step must eventually stop changing the stack, or
        // this loop never ends.
        while (true) {
            MdConstraints next = (MdConstraints) step.invoke (current);
            if (next.equals (current)) {
                return current;
            }
            current = next;
        }
    }

    public MdConstraints empty () {
        return EMPTY;
    }

    public MdConstraints copyWith (int[] indents, char[] chars, boolean[] flags, int count) {
        return new MdConstraints (indents, chars, flags, count);
    }

    public ListMarker parseMarker (TextPosition position) {
        int start = position.column;
        // Bullets are read from the document text at the absolute offset, while ordered markers
        // are scanned in lineText from the column.
        char first = ((String) position.document.text).charAt(position.offset);
        if (first != '*' && first != '-' && first != '+') {
            String line = position.lineText;
            int r;
            for (r = start; r < line.length(); r++) {
                char ch = line.charAt(r);
                if ('0' > ch || ch >= ':') {
                    break;
                }
            }
            // Ordered markers need 1 to 9 digits followed by '.' or ')'. For example, '12) x'
            // gives length 3 with ')' as the marker character.
            if (r > start && r - start <= 9 && r < line.length() && (line.charAt(r) == '.' || line.charAt(r) == ')')) {
                int length;
                return new ListMarker(length = r + 1 - start, line.charAt(r), length);
            }
            return null;
        }
        return new ListMarker(1, first, 1);
    }

    /**
     * True when this stack is at least as deep as other and the marker characters agree at every
     * index other has. For example, '->' is compatible with '-', but '-' is not compatible with
     * '->'.
     */
    public final boolean isCompatibleWith (MdConstraints other) {
        other.getClass();
        int length = this.indents.length;
        int otherLength = other.indents.length;
        if (length >= otherLength) {
            IndexRange range = MathUtils.indexRange (0, otherLength);
            if (!(range instanceof Collection) || !((Collection) range).isEmpty ()) {
                Iterator iterator = range.iterator ();
                int i;
                do {
                    if (!((IndexRangeIterator) iterator).hasNext) {
                        return true;
                    }
                    i = ((IntIteratorWrapper) iterator).nextInt ();
                } while (this.chars[i] == other.chars[i]);
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final String toString () {
        return "MdConstraints: " + new String (this.chars) + "(" + this.lastIndent () + ")";
    }
}
