/*
 * Immutable value pair describing dialog layout, with value-based equals, hashCode and toString
 * over both fields.
 */
package unnamed;

public final class EyeReminderDialogLayoutPolicy {
    public final boolean useCompactSecondaryActions;
    public final float maxHeightFraction;

    public EyeReminderDialogLayoutPolicy(boolean useCompactSecondaryActions, float maxHeightFraction) {
        this.useCompactSecondaryActions = useCompactSecondaryActions;
        this.maxHeightFraction = maxHeightFraction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EyeReminderDialogLayoutPolicy) {
                EyeReminderDialogLayoutPolicy policy = (EyeReminderDialogLayoutPolicy) other;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
                // matches Float.hashCode so equal objects always hash alike.
                if (useCompactSecondaryActions == policy.useCompactSecondaryActions
                        && Float.compare(maxHeightFraction, policy.maxHeightFraction) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Result is 31 * Boolean.hashCode(flag) + Float.hashCode(fraction); for true and 0.5f that
        // is 31 * 1231 plus the float's bit pattern.
        int result = Boolean.hashCode(useCompactSecondaryActions) * 31;
        return Float.hashCode(maxHeightFraction) + result;
    }

    @Override
    public final String toString() {
        return "EyeReminderDialogLayoutPolicy(useCompactSecondaryActions=" + useCompactSecondaryActions
                + ", maxHeightFraction=" + maxHeightFraction + ")";
    }
}
