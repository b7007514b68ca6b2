/*
 * WorkManager constraint controller for work that needs a network which is not roaming.
 * hasConstraint picks such WorkSpecs. isConstrained reports true unless the reported status is
 * connected, not roaming and not blocked.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public final class NotRoamingConstraintController extends SubscriptionHolder {
    public final int constraintType;

    static {
        WorkLogger.createTag("NetworkNotRoamingCtrlr");
    }

    public NotRoamingConstraintController(NetworkStateSource networkStateSource) {
        super(networkStateSource);
        this.constraintType = 7;
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkRequirement.NOT_ROAMING;
    }

    @Override
    public final int getConstraintType() {
        return this.constraintType;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkStatus networkStatus = (NetworkStatus) obj;
        // Constrained unless all three hold; e.g. connected, not roaming but blocked gives true.
        return (networkStatus.isConnected && networkStatus.isNotRoaming && !networkStatus.isBlocked) ? false : true;
    }
}
