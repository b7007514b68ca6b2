/*
 * Immutable rollout assignment holding a variant, a parameter key and value, and a template
 * version. equals compares all four fields. hashCode folds each field into the result with the
 * multiplier 1000003. toString labels the output RolloutAssignment.
 */
package unnamed;

public final class RolloutAssignmentRecord extends RolloutKey {
    public final RolloutVariantBase rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    /**
     * Takes a RolloutVariantRecord, although the field is declared with the wider type
     * RolloutVariantBase.
     */
    public RolloutAssignmentRecord(RolloutVariantRecord rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutVariant = rolloutVariant;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public String toString() {
        // Builds everything up to the version label; the helper on the next line adds the version
        // and the closing brace.
        StringBuilder builder = new StringBuilder("RolloutAssignment{rolloutVariant=").append(this.rolloutVariant)
                .append(", parameterKey=").append(this.parameterKey).append(", parameterValue=").append(this.parameterValue).append(", templateVersion=");
        return GeneralHelpers.appendLongAndString(this.templateVersion, "}", builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RolloutKey) {
            RolloutAssignmentRecord that = (RolloutAssignmentRecord) (RolloutKey) o;
            // The three object fields are dereferenced, so none may be null. The version is
            // compared as a primitive long.
            if (this.rolloutVariant.equals(that.rolloutVariant) && this.parameterKey.equals(that.parameterKey) && this.parameterValue.equals(that.parameterValue) && this.templateVersion == that.templateVersion) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The three object hashes are folded in as in the other key types: XOR in a hash, then
        // multiply by 1000003.
        int h = (((this.rolloutVariant.hashCode() ^ 1000003) * 1000003 ^ this.parameterKey.hashCode()) * 1000003 ^ this.parameterValue.hashCode()) * 1000003;
        long j = this.templateVersion;
        // The long is folded to an int by XORing its high and low halves, as Long.hashCode does.
        // Version 5 gives 5, and version 2^32 gives 1.
        return (int) (j >>> 32 ^ j) ^ h;
    }
}
