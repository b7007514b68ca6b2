/*
 * Value object for a resolved live playback: the requested and current quality codes, a list of
 * qualities and a list of candidates. equals compares all four fields, using the lists' own
 * equals. hashCode combines the same fields in the same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ResolvedPlayback {
    public final int currentQuality;
    public final List candidates;
    public final ArrayList qualityList;
    public final int requestedQuality;

    public ResolvedPlayback(int requestedQuality, int currentQuality, ArrayList qualityList, List candidates) {
        this.requestedQuality = requestedQuality;
        this.currentQuality = currentQuality;
        this.qualityList = qualityList;
        this.candidates = candidates;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResolvedPlayback) {
                ResolvedPlayback resolvedPlayback = (ResolvedPlayback) obj;
                // The lists are compared through this instance's lists, so a null qualityList or
                // candidates throws here rather than returning false.
                if (this.requestedQuality == resolvedPlayback.requestedQuality && this.currentQuality == resolvedPlayback.currentQuality && this.qualityList.equals(resolvedPlayback.qualityList) && this.candidates.equals(resolvedPlayback.candidates)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds requestedQuality, currentQuality, qualityList and candidates in declaration order,
        // multiplying by 31 between steps, so equal plans hash equally.
        return this.candidates.hashCode() + ((this.qualityList.hashCode() + GeneralHelpers.combineHashInt(this.currentQuality, Integer.hashCode(this.requestedQuality) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints as ResolvedLivePlayback(requestedQuality=80, currentQuality=80,
        // qualityList=[...], candidates=[...]), for example, when both quality codes are 80.
        return GeneralHelpers.newBuilderWithInts(this.requestedQuality, this.currentQuality, "ResolvedLivePlayback(requestedQuality=", ", currentQuality=", ", qualityList=").append(this.qualityList).append(", candidates=").append(this.candidates).append(")").toString();
    }
}
