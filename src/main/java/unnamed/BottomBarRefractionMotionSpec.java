/*
 * Immutable value type holding the tuning numbers for bottom-bar refraction motion, with value
 * equality, hashing and a readable string form.
 */
package unnamed;

public final class BottomBarRefractionMotionSpec {
    public final float movingVelocityThresholdPxPerSecond;
    public final float speedProgressDivisorPxPerSecond;
    public final float dragProgressFloor;
    public final float panelOffsetMaxDp;

    public BottomBarRefractionMotionSpec(float movingVelocityThresholdPxPerSecond, float speedProgressDivisorPxPerSecond, float dragProgressFloor, float panelOffsetMaxDp) {
        this.movingVelocityThresholdPxPerSecond = movingVelocityThresholdPxPerSecond;
        this.speedProgressDivisorPxPerSecond = speedProgressDivisorPxPerSecond;
        this.dragProgressFloor = dragProgressFloor;
        this.panelOffsetMaxDp = panelOffsetMaxDp;
    }

    // motionDeadzone is a fixed 0.03 and is not stored
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomBarRefractionMotionSpec)) {
            return false;
        }
        BottomBarRefractionMotionSpec bottomBarRefractionMotionSpec = (BottomBarRefractionMotionSpec) other;
        // The deadzone term compares the constant with itself and always passes, so two specs are
        // equal exactly when their four stored floats match by Float.compare. That comparison
        // counts NaN as equal to NaN and 0.0f as different from -0.0f.
        return Float.compare(this.movingVelocityThresholdPxPerSecond, bottomBarRefractionMotionSpec.movingVelocityThresholdPxPerSecond) == 0 && Float.compare(this.speedProgressDivisorPxPerSecond, bottomBarRefractionMotionSpec.speedProgressDivisorPxPerSecond) == 0 && Float.compare(this.dragProgressFloor, bottomBarRefractionMotionSpec.dragProgressFloor) == 0 && Float.compare(0.03f, 0.03f) == 0 && Float.compare(this.panelOffsetMaxDp, bottomBarRefractionMotionSpec.panelOffsetMaxDp) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order as equals with factor 31; the constant deadzone
        // hash adds the same amount to every spec, so only the four stored floats set hashes
        // apart.
        return (((((((Float.hashCode(this.movingVelocityThresholdPxPerSecond) * 31) + Float.hashCode(this.speedProgressDivisorPxPerSecond)) * 31) + Float.hashCode(this.dragProgressFloor)) * 31) + Float.hashCode(0.03f)) * 31) + Float.hashCode(this.panelOffsetMaxDp);
    }

    @Override
    public final String toString() {
        // Prints motionDeadzone as fixed text between dragProgressFloor and panelOffsetMaxDp, the
        // same field order used by equals and hashCode.
        return "BottomBarRefractionMotionSpec(movingVelocityThresholdPxPerSecond=" + this.movingVelocityThresholdPxPerSecond + ", speedProgressDivisorPxPerSecond=" + this.speedProgressDivisorPxPerSecond + ", dragProgressFloor=" + this.dragProgressFloor + ", motionDeadzone=0.03, panelOffsetMaxDp=" + this.panelOffsetMaxDp + ")";
    }
}
