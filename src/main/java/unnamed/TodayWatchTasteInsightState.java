/*
 * Value object for a viewing-taste summary: a mode title and summary plus lists of preferred
 * creators, negative signals and recently disliked videos. equals, hashCode and toString each use
 * all five fields in that order.
 */
package unnamed;

import java.util.ArrayList;

public final class TodayWatchTasteInsightState {
    public final String modeTitle;
    public final String modeSummary;
    /**
     * The references are final, but the lists stay mutable, so changing their contents after use
     * as a map key changes the hashCode.
     */
    public final ArrayList preferredCreators;
    public final ArrayList negativeSignals;
    public final ArrayList recentDislikedVideos;

    public TodayWatchTasteInsightState(String modeTitle, String modeSummary, ArrayList preferredCreators, ArrayList negativeSignals, ArrayList recentDislikedVideos) {
        this.modeTitle = modeTitle;
        this.modeSummary = modeSummary;
        this.preferredCreators = preferredCreators;
        this.negativeSignals = negativeSignals;
        this.recentDislikedVideos = recentDislikedVideos;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TodayWatchTasteInsightState)) {
            return false;
        }
        TodayWatchTasteInsightState todayWatchTasteInsightState = (TodayWatchTasteInsightState) obj;
        // String and ArrayList equality apply, so lists must match element by element in order. A
        // null field on this instance throws NullPointerException instead of returning false.
        return this.modeTitle.equals(todayWatchTasteInsightState.modeTitle) && this.modeSummary.equals(todayWatchTasteInsightState.modeSummary) && this.preferredCreators.equals(todayWatchTasteInsightState.preferredCreators) && this.negativeSignals.equals(todayWatchTasteInsightState.negativeSignals) && this.recentDislikedVideos.equals(todayWatchTasteInsightState.recentDislikedVideos);
    }

    public final int hashCode() {
        // The title hash times 31 seeds the helper with the summary. Then each list's hash is
        // added and the sum multiplied by 31, with recentDislikedVideos added last without a
        // multiplier.
        return this.recentDislikedVideos.hashCode() + (this.negativeSignals.hashCode() + (this.preferredCreators.hashCode() + ComposeErrors.hashString(this.modeTitle.hashCode() * 31, 31, this.modeSummary)) * 31) * 31;
    }

    public final String toString() {
        return ComposeErrors.startToString("TodayWatchTasteInsightState(modeTitle=", this.modeTitle, ", modeSummary=", this.modeSummary, ", preferredCreators=").append(this.preferredCreators)
                .append(", negativeSignals=").append(this.negativeSignals).append(", recentDislikedVideos=").append(this.recentDislikedVideos).append(")")
                .toString();
    }
}
