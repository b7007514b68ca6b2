/*
 * Immutable pair of a scroll state and an optional bottom-bar visibility intent, with value
 * equality and hashing over both fields.
 */
package unnamed;

public final class HomeBottomBarScrollUpdate {
    public final HomeBottomBarScrollState state;
    public final BottomBarVisibilityIntent visibilityIntent;

    public HomeBottomBarScrollUpdate(HomeBottomBarScrollState state, BottomBarVisibilityIntent visibilityIntent) {
        this.state = state;
        this.visibilityIntent = visibilityIntent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // state is compared with equals and must not be null, while visibilityIntent is compared
        // by reference. Two updates match only when they hold the same intent instance or both
        // hold null.
        return (other instanceof HomeBottomBarScrollUpdate) && this.state.equals(((HomeBottomBarScrollUpdate) other).state) && this.visibilityIntent == ((HomeBottomBarScrollUpdate) other).visibilityIntent;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.state.hashCode() * 31;
        BottomBarVisibilityIntent bottomBarVisibilityIntent = this.visibilityIntent;
        // A null intent contributes 0, so an update with state s and no intent hashes to
        // s.hashCode() * 31.
        return hashCode + (bottomBarVisibilityIntent == null ? 0 : bottomBarVisibilityIntent.hashCode());
    }

    @Override
    public final String toString() {
        return "HomeBottomBarScrollUpdate(state=" + this.state + ", visibilityIntent=" + this.visibilityIntent + ")";
    }
}
