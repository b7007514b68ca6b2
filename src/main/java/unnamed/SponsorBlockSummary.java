/*
 * Immutable snapshot of skip statistics: counts and saved times, plus period stats, an optional
 * top video and top up, and recent records. equals, hashCode and toString each cover all eight
 * fields, so two summaries with equal contents compare and hash equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SponsorBlockSummary {
    public final int totalSkipCount;
    public final long totalSavedMs;
    public final long todaySavedMs;
    public final int uniqueUpCount;
    public final ArrayList periodStats;
    /**
     * topVideo and topUp may be null: equals compares them with Intrinsics.areEqual, and hashCode
     * counts a null one as 0.
     */
    public final SponsorBlockTopVideo topVideo;
    public final SponsorBlockTopUp topUp;
    public final List recentRecords;

    public SponsorBlockSummary(int totalSkipCount, long totalSavedMs, long todaySavedMs, int uniqueUpCount, ArrayList periodStats, SponsorBlockTopVideo topVideo, SponsorBlockTopUp topUp, List recentRecords) {
        this.totalSkipCount = totalSkipCount;
        this.totalSavedMs = totalSavedMs;
        this.todaySavedMs = todaySavedMs;
        this.uniqueUpCount = uniqueUpCount;
        this.periodStats = periodStats;
        this.topVideo = topVideo;
        this.topUp = topUp;
        this.recentRecords = recentRecords;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SponsorBlockSummary)) {
            return false;
        }
        SponsorBlockSummary other = (SponsorBlockSummary) obj;
        // The four numeric fields are checked first, so a mismatch there returns before any list
        // or entry is compared.
        return this.totalSkipCount == other.totalSkipCount && this.totalSavedMs == other.totalSavedMs && this.todaySavedMs == other.todaySavedMs && this.uniqueUpCount == other.uniqueUpCount && this.periodStats.equals(other.periodStats) && kotlin.jvm.internal.Intrinsics.areEqual(this.topVideo, other.topVideo) && kotlin.jvm.internal.Intrinsics.areEqual(this.topUp, other.topUp) && this.recentRecords.equals(other.recentRecords);
    }

    @Override
    public final int hashCode() {
        int hash = GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(Integer.hashCode(this.totalSkipCount) * 31, 31, this.totalSavedMs), 31, this.todaySavedMs);
        int hash2 = GeneralHelpers.combineHashInt(this.uniqueUpCount, hash, 31);
        // From periodStats on, each step adds the next field's hash and multiplies by 31: hash3 is
        // (periodStats hash + hash2) * 31, and recentRecords is added last without a multiply.
        int hash3 = (this.periodStats.hashCode() + hash2) * 31;
        SponsorBlockTopVideo topVideo = this.topVideo;
        int hash4 = (hash3 + (topVideo == null ? 0 : topVideo.hashCode())) * 31;
        SponsorBlockTopUp topUp = this.topUp;
        return this.recentRecords.hashCode() + ((hash4 + (topUp != null ? topUp.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The text form begins with SponsorBlockInsightSummary, not the class name.
        StringBuilder sb = new StringBuilder("SponsorBlockInsightSummary(totalSkipCount=");
        sb.append(this.totalSkipCount);
        sb.append(", totalSavedMs=");
        sb.append(this.totalSavedMs);
        PathShapes2.appendLong(this.todaySavedMs, ", todaySavedMs=", ", uniqueUpCount=", sb);
        sb.append(this.uniqueUpCount);
        sb.append(", periodStats=");
        sb.append(this.periodStats);
        sb.append(", topVideo=");
        sb.append(this.topVideo);
        sb.append(", topUp=");
        sb.append(this.topUp);
        sb.append(", recentRecords=");
        return NodeSetHelper.appendAndClose(sb, this.recentRecords, ")");
    }
}
