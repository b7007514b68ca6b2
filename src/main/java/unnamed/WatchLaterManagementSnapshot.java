/*
 * Immutable value that pairs a watch-later state with the number of items an operation affected,
 * with equality, hashing and text built from both fields.
 */
package unnamed;

public final class WatchLaterManagementSnapshot {
    public final WatchLaterState state;
    public final int affectedCount;

    public WatchLaterManagementSnapshot(WatchLaterState state, int affectedCount) {
        this.state = state;
        this.affectedCount = affectedCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WatchLaterManagementSnapshot) {
                WatchLaterManagementSnapshot watchLaterManagementSnapshot = (WatchLaterManagementSnapshot) obj;
                if (this.state.equals(watchLaterManagementSnapshot.state) && this.affectedCount == watchLaterManagementSnapshot.affectedCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // state must be non-null, because equals and hashCode call its methods directly; the hash
        // is 31 * state hash + count, e.g. state hash 10 and count 3 give 313.
        return Integer.hashCode(this.affectedCount) + (this.state.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WatchLaterManagementSnapshot(state=" + this.state + ", affectedCount=" + this.affectedCount + ")";
    }
}
