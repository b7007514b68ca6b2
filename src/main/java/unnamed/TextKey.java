/*
 * String wrapper usable as a key: it is equal and hashed by its text, prints as the bare text, and
 * rejects null at construction.
 */
package unnamed;

public final class TextKey {
    public final String text;

    public TextKey(String text) {
        // getClass forces a NullPointerException for null text.
        text.getClass();
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TextKey) {
            String other = ((TextKey) obj).text;
            return kotlin.jvm.internal.Intrinsics.areEqual(text, other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return text;
    }
}
