/*
 * Character matcher that accepts a char only when both wrapped matchers accept it; apply unboxes a
 * Character and hands it to matches.
 */
package unnamed;

public final class AndCharMatcher extends Trimmer {
    public final Trimmer first;
    public final Trimmer second;

    @Override
    public final boolean apply(Object obj) {
        return matches(((Character) obj).charValue());
    }

    @Override
    public final boolean matches(char c) {
        // The && short-circuits, so second is never consulted for a char that first rejects.
        return this.first.matches(c) && this.second.matches(c);
    }

    @Override
    public final String toString() {
        return "CharMatcher.and(" + this.first + ", " + this.second + ")";
    }

    public AndCharMatcher(Trimmer trimmer, Trimmer trimmer2) {
        // getClass() throws NullPointerException on a null argument, so neither stored matcher can
        // be null.
        trimmer.getClass();
        this.first = trimmer;
        trimmer2.getClass();
        this.second = trimmer2;
    }
}
