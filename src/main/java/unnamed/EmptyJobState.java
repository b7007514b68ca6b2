/*
 * A job state with no node list: getNodeList always returns null, and only the active flag passed
 * to the constructor varies.
 */
package unnamed;

public final class EmptyJobState implements JobIncompleteState {
    public final boolean active;

    public EmptyJobState(boolean active) {
        this.active = active;
    }

    @Override // unnamed.JobIncompleteState
    public final JobNodeList getNodeList() {
        return null;
    }

    @Override // unnamed.JobIncompleteState
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final String toString() {
        // Appends Active when active is true and New otherwise, after the Empty{ prefix and before
        // a closing brace.
        return TextHelpers.appendAndFinish(new StringBuilder("Empty{"), this.active ? "Active" : "New", '}');
    }
}
