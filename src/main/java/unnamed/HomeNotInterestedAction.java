/*
 * Immutable record of a not-interested choice: the item's bvid, whether to block its creator,
 * whether to sync that block, the creator's mid, name and face, and a set of keywords. Equality,
 * hashing and the text form cover all seven fields in declaration order.
 */
package unnamed;

import java.util.Set;

public final class HomeNotInterestedAction {
    public final String bvid;
    public final String creatorFace;
    public final long creatorMid;
    public final String creatorName;
    public final Set keywords;
    public final boolean shouldBlockCreator;
    public final boolean shouldSyncCreatorToBilibiliBlockedList;

    /**
     * bvid and creatorFace are null-checked through getClass(), which throws NullPointerException.
     * creatorName may be null. keywords is stored unchecked, yet equals and hashCode call methods
     * on it, so callers must pass a non-null set.
     */
    public HomeNotInterestedAction(String bvid, boolean shouldBlockCreator, boolean shouldSyncCreatorToBilibiliBlockedList, long creatorMid, String creatorName, String creatorFace, Set keywords) {
        bvid.getClass();
        creatorFace.getClass();
        this.bvid = bvid;
        this.shouldBlockCreator = shouldBlockCreator;
        this.shouldSyncCreatorToBilibiliBlockedList = shouldSyncCreatorToBilibiliBlockedList;
        this.creatorMid = creatorMid;
        this.creatorName = creatorName;
        this.creatorFace = creatorFace;
        this.keywords = keywords;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeNotInterestedAction)) {
            return false;
        }
        HomeNotInterestedAction homeNotInterestedAction = (HomeNotInterestedAction) obj;
        // creatorName is compared null-safely through areEqual, so two null names match. keywords
        // uses Set equality, which ignores element order.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.bvid, homeNotInterestedAction.bvid) && this.shouldBlockCreator == homeNotInterestedAction.shouldBlockCreator && this.shouldSyncCreatorToBilibiliBlockedList == homeNotInterestedAction.shouldSyncCreatorToBilibiliBlockedList && this.creatorMid == homeNotInterestedAction.creatorMid && kotlin.jvm.internal.Intrinsics.areEqual(this.creatorName, homeNotInterestedAction.creatorName) && kotlin.jvm.internal.Intrinsics.areEqual(this.creatorFace, homeNotInterestedAction.creatorFace) && this.keywords.equals(homeNotInterestedAction.keywords);
    }

    @Override
    public final int hashCode() {
        // Starts from bvid's hash and folds in the two booleans, mid, creatorName (0 when null)
        // and creatorFace, passing 31 at each step. The keywords hash is added last. These are the
        // same fields that equals compares.
        return this.keywords.hashCode() + ComposeErrors.hashString((GeneralHelpers.combineHashLong(ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(this.bvid.hashCode() * 31, 31, this.shouldBlockCreator), 31, this.shouldSyncCreatorToBilibiliBlockedList), 31, this.creatorMid) + (this.creatorName == null ? 0 : this.creatorName.hashCode())) * 31, 31, this.creatorFace);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeNotInterestedAction(bvid=");
        sb.append(this.bvid);
        sb.append(", shouldBlockCreator=");
        sb.append(this.shouldBlockCreator);
        sb.append(", shouldSyncCreatorToBilibiliBlockedList=");
        sb.append(this.shouldSyncCreatorToBilibiliBlockedList);
        sb.append(", creatorMid=");
        sb.append(this.creatorMid);
        // Appends the creator name and face with their labels in one helper call, keeping the
        // field order used above.
        ComposeErrors.appendStrings(sb, ", creatorName=", this.creatorName, ", creatorFace=", this.creatorFace);
        sb.append(", keywords=");
        sb.append(this.keywords);
        sb.append(')');
        return sb.toString();
    }
}
