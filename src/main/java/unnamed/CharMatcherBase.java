/*
 * Matcher base whose apply casts its argument to Character and calls c; d wraps this matcher in
 * l41.
 */
package unnamed;

public abstract class CharMatcherBase extends m41 {
    @Override
    public m41 d() {
        return new l41(this);
    }

    @Override
    public final boolean apply(Object o) {
        return c((Character) o);
    }
}
