/*
 * Immutable timing for a three-stage motion: activation, convergence, resolution and dwell
 * durations in milliseconds, plus a flag for whether convergence is used. equals, hashCode and
 * toString each cover all five fields in declaration order.
 */
package unnamed;

public final class TripleActionMotionSpec {
    public final int activationDurationMillis;
    public final int convergenceDurationMillis;
    public final int resolutionDurationMillis;
    public final int dwellDurationMillis;
    public final boolean usesConvergence;

    public TripleActionMotionSpec(int activationDurationMillis, int convergenceDurationMillis, int resolutionDurationMillis, int dwellDurationMillis, boolean usesConvergence) {
        this.activationDurationMillis = activationDurationMillis;
        this.convergenceDurationMillis = convergenceDurationMillis;
        this.resolutionDurationMillis = resolutionDurationMillis;
        this.dwellDurationMillis = dwellDurationMillis;
        this.usesConvergence = usesConvergence;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TripleActionMotionSpec) {
            TripleActionMotionSpec tripleActionMotionSpec = (TripleActionMotionSpec) obj;
            // Every field must match. A null or a different type falls through to false.
            if (this.activationDurationMillis == tripleActionMotionSpec.activationDurationMillis && this.convergenceDurationMillis == tripleActionMotionSpec.convergenceDurationMillis && this.resolutionDurationMillis == tripleActionMotionSpec.resolutionDurationMillis && this.dwellDurationMillis == tripleActionMotionSpec.dwellDurationMillis && this.usesConvergence == tripleActionMotionSpec.usesConvergence) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from activation's hash times 31 and folds in convergence, resolution and dwell
        // through combineHashInt. It then adds Boolean.hashCode, which is 1231 for true and 1237
        // for false.
        return Boolean.hashCode(this.usesConvergence) + GeneralHelpers.combineHashInt(this.dwellDurationMillis, GeneralHelpers.combineHashInt(this.resolutionDurationMillis, GeneralHelpers.combineHashInt(this.convergenceDurationMillis, Integer.hashCode(this.activationDurationMillis) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Built in three steps: the first two durations with their labels, then resolution and
        // dwell, then the boolean and the closing parenthesis.
        StringBuilder p = GeneralHelpers.newBuilderWithInts(this.activationDurationMillis, this.convergenceDurationMillis, "TripleActionMotionSpec(activationDurationMillis=", ", convergenceDurationMillis=", ", resolutionDurationMillis=");
        BuilderAppender.appendTwoInts(this.resolutionDurationMillis, this.dwellDurationMillis, ", dwellDurationMillis=", ", usesConvergence=", p);
        return BuilderFieldAppender.finishWithBoolean(p, this.usesConvergence, ")");
    }
}
