/*
 * Groups the disliked video ids, creator ids and keywords with a list of recently disliked videos
 * into one value whose equals, hashCode and toString all use the four collections. The
 * four-argument constructor rejects null collections. The masked constructor delegates to it,
 * fills the selected sets with empty defaults and always passes an empty list.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class TodayWatchFeedbackSnapshot {
    public final Set dislikedBvids;
    public final Set dislikedCreatorMids;
    public final Set dislikedKeywords;
    public final List recentDislikedVideos;

    public TodayWatchFeedbackSnapshot(Set dislikedBvids, Set dislikedCreatorMids, Set dislikedKeywords, List recentDislikedVideos) {
        // Calling getClass() on each argument throws NullPointerException for a null collection,
        // before any field is assigned.
        dislikedBvids.getClass();
        dislikedCreatorMids.getClass();
        dislikedKeywords.getClass();
        recentDislikedVideos.getClass();
        this.dislikedBvids = dislikedBvids;
        this.dislikedCreatorMids = dislikedCreatorMids;
        this.dislikedKeywords = dislikedKeywords;
        this.recentDislikedVideos = recentDislikedVideos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TodayWatchFeedbackSnapshot)) {
            return false;
        }
        TodayWatchFeedbackSnapshot todayWatchFeedbackSnapshot = (TodayWatchFeedbackSnapshot) obj;
        // Each collection is compared with its own equals, so two snapshots whose collections hold
        // equal contents are equal even when they are different objects.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dislikedBvids, todayWatchFeedbackSnapshot.dislikedBvids) || !kotlin.jvm.internal.Intrinsics.areEqual(this.dislikedCreatorMids, todayWatchFeedbackSnapshot.dislikedCreatorMids) || !kotlin.jvm.internal.Intrinsics.areEqual(this.dislikedKeywords, todayWatchFeedbackSnapshot.dislikedKeywords) || !kotlin.jvm.internal.Intrinsics.areEqual(this.recentDislikedVideos, todayWatchFeedbackSnapshot.recentDislikedVideos)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with dislikedBvids' hash times 31, folds in the creator and keyword sets
        // through combineHash with 31, and adds the list's hash last. It reads the same four
        // fields as equals.
        int result = ComposeNodeSetter.combineHash(ComposeNodeSetter.combineHash(this.dislikedBvids.hashCode() * 31, 31, this.dislikedCreatorMids), 31, this.dislikedKeywords);
        return this.recentDislikedVideos.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "TodayWatchFeedbackSnapshot(dislikedBvids=" + this.dislikedBvids + ", dislikedCreatorMids=" + this.dislikedCreatorMids + ", dislikedKeywords=" + this.dislikedKeywords + ", recentDislikedVideos=" + this.recentDislikedVideos + ")";
    }

    // Bits of i select which sets fall back to the empty default.
    public TodayWatchFeedbackSnapshot(LinkedHashSet linkedHashSet, LinkedHashSet linkedHashSet2, LinkedHashSet linkedHashSet3, int i) {
        // Example: i = 5 sets bits 1 and 4, so dislikedBvids and dislikedKeywords become empty
        // sets while dislikedCreatorMids is the passed set. With i = 0 all three passed sets are
        // kept, and the recent list is always empty.
        this((i & 1) != 0 ? kotlin.collections.SetsKt.emptySet() : linkedHashSet, (i & 2) != 0 ? kotlin.collections.SetsKt.emptySet() : linkedHashSet2, (i & 4) != 0 ? kotlin.collections.SetsKt.emptySet() : linkedHashSet3, kotlin.collections.CollectionsKt.emptyList());
    }
}
