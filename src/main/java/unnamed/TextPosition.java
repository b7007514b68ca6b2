/*
 * Represents a cursor in a document held as a list of lines. lineIndex and column locate it, and
 * offset counts through the whole text, with each line break taking one slot; column -1 stands for
 * the break before a line. advance moves across lines by building new positions, and the other
 * methods measure distances from these fields.
 */
package unnamed;

import java.util.List;

public final class TextPosition {
    public final HandlerHolder document;
    public final int column;
    public final int offset;
    public final String lineText;
    public final int lineIndex;

    public TextPosition(HandlerHolder document, int lineIndex, int column, int offset) {
        this.document = document;
        this.lineIndex = lineIndex;
        this.column = column;
        this.offset = offset;
        List lines = document.lines;
        String lineText = (String) lines.get(lineIndex);
        this.lineText = lineText;
        // Valid columns run from -1 to length - 1, so an empty line accepts only -1; anything else
        // throws StateException.
        if (column < -1 || column >= lineText.length()) {
            throw new StateException("");
        }
    }

    /**
     * Skips spaces and tabs from the column, or from 0 at a line break, and returns the distance
     * to the first other character; it returns null if the rest is blank. Example: on "  x",
     * column -1 gives 3, counting the break.
     */
    public final Integer firstNonBlankOffset() {
        int col = this.column;
        int next = Math.max(col, 0);
        String lineText = this.lineText;
        while (next < lineText.length()) {
            char c = lineText.charAt(next);
            if (c == ' ' || c == '\t') {
                next++;
            } else {
                return next - col;
            }
        }
        return null;
    }

    /**
     * Gives the offset of the next line's break position; column 1 on "abc" at offset 10 yields
     * 12. It returns null on the last line.
     */
    public final Integer remainingInLineIfNotLast() {
        int col = this.column;
        if (this.lineIndex + 1 < this.document.lines.size()) {
            return this.lineText.length() - col + this.offset;
        }
        return null;
    }

    public final int remainingInLine() {
        return this.lineText.length() - this.column + this.offset;
    }

    public final TextPosition nextLine() {
        Integer remaining = remainingInLineIfNotLast();
        if (remaining != null) {
            return advance(remaining.intValue() - this.offset);
        }
        return null;
    }

    public final TextPosition advance(int count) {
        TextPosition current = this;
        while (count != 0) {
            int col = current.column;
            int newColumn = col + count;
            String lineText = current.lineText;
            int lineLength = lineText.length();
            HandlerHolder document = this.document;
            int offset = current.offset;
            int lineIndex = current.lineIndex;
            if (newColumn < lineLength) {
                return new TextPosition(document, lineIndex, newColumn, offset + count);
            }
            Integer remaining = current.remainingInLineIfNotLast();
            if (remaining == null) {
                return null;
            }
            // Move to the line break position (column -1) of the next line
            int currentLineLength = lineText.length();
            int consumedInLine = currentLineLength - col;
            current = new TextPosition(document, lineIndex + 1, -1, offset + consumedInLine);
            count -= consumedInLine;
        }
        return current;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextPosition)) {
            return false;
        }
        // Only offset is compared, so positions with the same offset are equal whatever their
        // document.
        return this.offset == ((TextPosition) other).offset;
    }

    @Override
    public final int hashCode() {
        return this.offset;
    }

    @Override
    public final String toString() {
        int col = this.column;
        String line = this.lineText;
        if (col == -1) {
            line = "\\n".concat(line);
        } else {
            line = line.substring(col);
        }
        return ProtoListCopier.appendQuoted(new StringBuilder("Position: '"), line, '\'');
    }
}
