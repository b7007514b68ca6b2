/*
 * Wraps one back stack pop as a BackStackOperation that holds a manager object and an id.
 * popBackStack passes the two record lists, the id and the value 1 to the manager's R method,
 * unless the early check on x returns false first.
 */
package unnamed;

import java.util.ArrayList;

public final class FragmentBackStackPopper implements BackStackOperation {
    public final androidx.fragment.app.c fragmentManager;
    public final int popId;

    public FragmentBackStackPopper(androidx.fragment.app.c fragmentManager, int popId) {
        this.fragmentManager = fragmentManager;
        this.popId = popId;
    }

    @Override
    public final boolean popBackStack(ArrayList records, ArrayList isRecordPop) {
        androidx.fragment.app.c manager = this.fragmentManager;
        androidx.fragment.app.a primaryNavigation = manager.x;
        int id = this.popId;
        // A negative id first lets the primary navigation fragment's child manager pop its own entry.
        if (primaryNavigation != null && id < 0 && primaryNavigation.g().Q(-1, 0)) {
            return false;
        }
        // For ids of zero or more, or when x is null, the result is whatever R returns.
        return manager.R(records, isRecordPop, id, 1);
    }
}
