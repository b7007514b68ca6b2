/*
 * Character predicate with two modes chosen by the constructor: kind 0 tests membership in a
 * sorted char array, and kind 1 inverts another Trimmer. matches, negate and toString each branch
 * on kind.
 */
package unnamed;

import java.util.Arrays;

public class CharMatcherDelegate extends Trimmer {
    public final int kind;
    public final Object chars;

    public CharMatcherDelegate(String s) {
        this.kind = 0;
        char[] charArray = s.toString().toCharArray();
        // Sorting is required for the binary search in matches; duplicate characters do no harm.
        Arrays.sort(charArray);
        this.chars = charArray;
    }

    @Override
    public final boolean apply(Object obj) {
        switch (this.kind) {
            case 0:
                return matches(((Character) obj).charValue());
            default:
                return matches(((Character) obj).charValue());
        }
    }

    @Override
    public final boolean matches(char c) {
        switch (this.kind) {
            case 0:
                return Arrays.binarySearch((char[]) this.chars, c) >= 0;
            default:
                return !((Trimmer) this.chars).matches(c);
        }
    }

    @Override
    public Trimmer negate() {
        switch (this.kind) {
            case 1:
                // Negating a negation hands back the wrapped matcher instead of wrapping it again.
                return (Trimmer) this.chars;
            default:
                return super.negate();
        }
    }

    @Override
    public final String toString() {
        int i = this.kind;
        Object obj = this.chars;
        switch (i) {
            case 0:
                StringBuilder sb = new StringBuilder("CharMatcher.anyOf(\"");
                // Characters are escaped one at a time in sorted order, not in the order they were
                // given.
                for (char ch : (char[]) obj) {
                    sb.append(Trimmer.escapeChar(ch));
                }
                sb.append("\")");
                return sb.toString();
            default:
                return ((Trimmer) obj) + ".negate()";
        }
    }

    public CharMatcherDelegate(Trimmer trimmer) {
        this.kind = 1;
        // getClass makes a null argument fail here with NullPointerException rather than later in
        // matches.
        trimmer.getClass();
        this.chars = trimmer;
    }
}
