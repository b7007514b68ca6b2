/*
 * Wraps one NavState reference, set once at construction in a final field.
 */
package unnamed;

public final class StateHolder2 {
    public final NavState state;

    public StateHolder2(final NavState state) {
        super();
        this.state = state;
    }
}
