/*
 * Value type holding one integer quality id; two instances are equal exactly when their ids match.
 */
package unnamed;

public final class LockedQuality extends MediaUtils {
    public final int qualityId;

    public LockedQuality(int qualityId) {
        this.qualityId = qualityId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LockedQuality) && this.qualityId == ((LockedQuality) obj).qualityId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the id itself, so equal ids hash alike, as equals requires.
        return Integer.hashCode(this.qualityId);
    }

    @Override
    public final String toString() {
        return GeneralHelpers.concatIntWithStrings(this.qualityId, "LOCKED(qualityId=", ")");
    }
}
