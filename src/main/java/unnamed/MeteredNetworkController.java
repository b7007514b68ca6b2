/*
 * Work constraint controller for work specs whose network requirement is METERED, reporting
 * constraint id 7.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public final class MeteredNetworkController extends SubscriptionHolder {
    public final int constraintId;

    static {
        WorkLogger.createTag("NetworkMeteredCtrlr");
    }

    public MeteredNetworkController(ConstraintTrackers trackers) {
        super(trackers);
        constraintId = 7;
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.j.a == NetworkRequirement.METERED;
    }

    @Override
    public final int getConstraintId() {
        return constraintId;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        networkState.getClass();
        // Constrained unless the network is connected, metered and not blocked; a connected but
        // unmetered network still holds the work back.
        return !networkState.isConnected || !networkState.isMetered || networkState.isBlocked;
    }
}
