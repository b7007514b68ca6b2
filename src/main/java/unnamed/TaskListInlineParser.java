/*
 * Extends list-marker parsing with task boxes. parseMarker widens a marker match over a following
 * "[x]", "[X]" or "[ ]" and adds 100 to the marker character. copyWith later removes that offset
 * and sets checked, so the box state travels through the char array between the two calls.
 */
package unnamed;

public final class TaskListInlineParser extends MdConstraints {
    public static final TaskListInlineParser EMPTY2 = new TaskListInlineParser(
            new int[0],
            new char[0],
            new boolean[0],
            0,
            false
    );

    public final boolean checked;

    public TaskListInlineParser(int[] reference, char[] constraints, boolean[] referenceLevels, int containerLevel, boolean checked) {
        super(reference, constraints, referenceLevels, containerLevel);
        this.checked = checked;
    }

    @Override
    public final MdConstraints empty() {
        return EMPTY2;
    }

    @Override
    public final MdConstraints copyWith(int[] reference, char[] constraints, boolean[] referenceLevels, int containerLevel) {
        // Restores a marker that parseMarker shifted up by 100 and records that it was shifted
        char last = constraints[constraints.length - 1];
        // Characters at or above 0x80 are taken as shifted: '-' (45) comes back from parseMarker
        // as 145 and is restored to 45 with checked true. The array is changed in place and must
        // not be empty.
        char next = last < '\u0080' ? last : (char) (last - 100);

        boolean checked = last != next;

        constraints[constraints.length - 1] = next;

        return new TaskListInlineParser(reference, constraints, referenceLevels, containerLevel, checked);
    }

    @Override
    public final MarkerMatch parseMarker(TextPosition position) {
        int col = position.column;

        MarkerMatch match = super.parseMarker(position);
        if (match == null) {
            return null;
        }

        int i = col + match.length;
        String text = position.lineText;

        // Skips the spaces and tabs between the marker and a possible box.
        while (i < text.length() && (text.charAt(i) == ' ' || text.charAt(i) == '\t')) {
            i++;
        }

        // A "[x]", "[X]" or "[ ]" box after the marker is recorded by shifting the marker character up by 100
        if (i + 3 <= text.length() &&
                text.charAt(i) == '[' &&
                text.charAt(i + 2) == ']' &&
                (text.charAt(i + 1) == 'x' || text.charAt(i + 1) == 'X' || text.charAt(i + 1) == ' ')
        ) {
            // The new length runs from the marker's column to just past ']'. For "- [x] a" at
            // column 0 with marker length 1, the box starts at 2 and the length becomes 5.
            return new MarkerMatch(i + 3 - col, (char) (match.marker + 100), match.length);
        } else {
            return match;
        }
    }
}
