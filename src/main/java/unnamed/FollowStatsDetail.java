/*
 * Immutable follow-list statistics: a total for the current type, a loaded count, a loaded
 * progress and two ratios. Equality and hashing use all five fields, and toString labels the
 * output "MyFollowStatsDetail" rather than using the class name.
 */
package unnamed;

public final class FollowStatsDetail {
    public final int currentTypeTotal;
    public final int loadedCount;
    public final float loadedProgress;
    public final float bangumiRatio;
    public final float cinemaRatio;

    public FollowStatsDetail(int currentTypeTotal, int loadedCount, float loadedProgress, float bangumiRatio, float cinemaRatio) {
        this.currentTypeTotal = currentTypeTotal;
        this.loadedCount = loadedCount;
        this.loadedProgress = loadedProgress;
        this.bangumiRatio = bangumiRatio;
        this.cinemaRatio = cinemaRatio;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FollowStatsDetail)) {
            return false;
        }
        FollowStatsDetail followStatsDetail = (FollowStatsDetail) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which == does
        // not. This keeps equals consistent with the Float-based hashCode.
        return this.currentTypeTotal == followStatsDetail.currentTypeTotal && this.loadedCount == followStatsDetail.loadedCount && Float.compare(this.loadedProgress, followStatsDetail.loadedProgress) == 0 && Float.compare(this.bangumiRatio, followStatsDetail.bangumiRatio) == 0 && Float.compare(this.cinemaRatio, followStatsDetail.cinemaRatio) == 0;
    }

    public final int hashCode() {
        // The seed is currentTypeTotal's hash times 31, which passes through the helpers with
        // multiplier 31 for loadedCount, loadedProgress and bangumiRatio in that order.
        // cinemaRatio's hash is added last.
        return Float.hashCode(this.cinemaRatio) + HashCombiner.combineFloat(this.bangumiRatio, HashCombiner.combineFloat(this.loadedProgress, GeneralHelpers.combineHashInt(this.loadedCount, Integer.hashCode(this.currentTypeTotal) * 31, 31), 31), 31);
    }

    public final String toString() {
        // The helper writes both ints after their labels and leaves the ", loadedProgress=" label
        // pending for the next float append.
        StringBuilder sb = GeneralHelpers.newBuilderWithInts(this.currentTypeTotal, this.loadedCount, "MyFollowStatsDetail(currentTypeTotal=", ", loadedCount=",
                ", loadedProgress=");
        ComposeNodeSetter.appendFloats(sb, this.loadedProgress, ", bangumiRatio=", this.bangumiRatio, ", cinemaRatio=");
        return UiHelpers.appendFloatToString(this.cinemaRatio, ")", sb);
    }
}
