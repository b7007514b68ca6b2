/*
 * Value object that pairs a region string with a list of hosts, and builds its equality, hash and
 * string form from both fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CdnSettingsProbeTarget {
    public final List hosts;
    public final String region;

    public CdnSettingsProbeTarget(String region, List hosts) {
        // Throws NullPointerException at construction when region is null; hosts is stored without
        // a check.
        region.getClass();
        this.region = region;
        this.hosts = hosts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CdnSettingsProbeTarget) && Intrinsics.areEqual(this.region, ((CdnSettingsProbeTarget) obj).region) && this.hosts.equals(((CdnSettingsProbeTarget) obj).hosts);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the region hash plus the hosts hash, so two targets that are equal
        // by equals above hash alike.
        return this.hosts.hashCode() + (this.region.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CdnSettingsProbeTarget(region=" + this.region + ", hosts=" + this.hosts + ")";
    }
}
