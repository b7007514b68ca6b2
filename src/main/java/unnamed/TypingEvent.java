/*
 * Value type for a typing input event holding the added text and the caret position, with
 * equality, hashing and string form over both fields.
 */
package unnamed;

public final class TypingEvent implements InputEvent {
    public final String addedText;
    public final int caret;

    public TypingEvent(String addedText, int caret) {
        this.addedText = addedText;
        this.caret = caret;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TypingEvent) && this.addedText.equals(((TypingEvent) obj).addedText) && this.caret == ((TypingEvent) obj).caret;
    }

    @Override
    public final int hashCode() {
        // Computes addedText.hashCode() * 31 + caret, matching equals, which compares the same two
        // fields.
        return Integer.hashCode(this.caret) + this.addedText.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Typing(addedText=" + this.addedText + ", caret=" + this.caret + ")";
    }
}
