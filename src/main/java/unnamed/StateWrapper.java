/*
 * Holds one Scheduler reference, set once at construction.
 */
package unnamed;

public final class StateWrapper {
    public final Scheduler state;

    public StateWrapper(Scheduler state) {
        this.state = state;
    }
}
