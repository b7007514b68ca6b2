/*
 * Describes one immutable item offered for batch download: its ids (id, bvid, cid), title and
 * label, a group key and title, its position and count within the group, cover, owner name,
 * duration, orientation and a selection flag. copy builds a new candidate in which only the sort
 * index, episode count and selection may change, steered by a bit mask. Every other field is
 * carried over. equals, hashCode and toString follow the Kotlin data-class pattern over all
 * fourteen fields, so toggling selected yields a candidate that is no longer equal to the old one.
 */
package unnamed;

public final class BatchDownloadCandidate {
    public final String id;
    public final String bvid;
    /**
     * Numeric id kept beside the string ids and compared in equals like any other field.
     */
    public final long cid;
    public final String title;
    public final String label;
    public final String groupKey;
    public final String groupTitle;
    /**
     * Position of this item inside its group, used with episodeCount, the size of that group.
     */
    public final int episodeSortIndex;
    public final int episodeCount;
    public final String cover;
    public final String ownerName;
    public final int durationSeconds;
    public final boolean isVerticalVideo;
    /**
     * Part of equality and hashing, so a selected and an unselected copy of the same item are
     * different values.
     */
    public final boolean selected;

    public BatchDownloadCandidate(String id, String bvid, long cid, String title, String label, String groupKey, String groupTitle, int episodeSortIndex, int episodeCount, String cover, String ownerName, int durationSeconds, boolean isVerticalVideo, boolean selected) {
        // bvid, title, label, groupTitle and cover go through NullChecks.checkAll; ownerName is
        // checked separately below.
        NullChecks.checkAll(bvid, title, label, groupTitle, cover);
        // getClass throws NullPointerException on a null ownerName.
        ownerName.getClass();
        this.id = id;
        this.bvid = bvid;
        this.cid = cid;
        this.title = title;
        this.label = label;
        this.groupKey = groupKey;
        this.groupTitle = groupTitle;
        this.episodeSortIndex = episodeSortIndex;
        this.episodeCount = episodeCount;
        this.cover = cover;
        this.ownerName = ownerName;
        this.durationSeconds = durationSeconds;
        this.isVerticalVideo = isVerticalVideo;
        this.selected = selected;
    }

    // Bits 0x80, 0x100 and 0x2000 of mask keep the candidate's own episodeSortIndex, episodeCount and selected
    public static BatchDownloadCandidate copy(BatchDownloadCandidate candidate, int episodeSortIndex, int episodeCount, boolean selected, int mask) {
        int newEpisodeSortIndex = (mask & 0x80) != 0 ? candidate.episodeSortIndex : episodeSortIndex;
        int newEpisodeCount = (mask & 0x100) != 0 ? candidate.episodeCount : episodeCount;
        boolean newSelected = (mask & 0x2000) != 0 ? candidate.selected : selected;
        // Every other field comes straight from the source candidate, so copy(c, 0, 0, true,
        // 0x180) keeps c's sort index and count and changes only selected, to true.
        return new BatchDownloadCandidate(candidate.id, candidate.bvid, candidate.cid, candidate.title, candidate.label, candidate.groupKey, candidate.groupTitle, newEpisodeSortIndex, newEpisodeCount, candidate.cover, candidate.ownerName, candidate.durationSeconds, candidate.isVerticalVideo, newSelected);
    }

    /**
     * Compares all fourteen fields and stops at the first mismatch; id and groupKey use equals,
     * and the other strings use areEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatchDownloadCandidate)) {
            return false;
        }
        BatchDownloadCandidate batchDownloadCandidate = (BatchDownloadCandidate) obj;
        if (!this.id.equals(batchDownloadCandidate.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bvid, batchDownloadCandidate.bvid)) return false;
        if (this.cid != batchDownloadCandidate.cid) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, batchDownloadCandidate.title)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.label, batchDownloadCandidate.label)) return false;
        if (!this.groupKey.equals(batchDownloadCandidate.groupKey)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.groupTitle, batchDownloadCandidate.groupTitle)) return false;
        if (this.episodeSortIndex != batchDownloadCandidate.episodeSortIndex) return false;
        if (this.episodeCount != batchDownloadCandidate.episodeCount) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cover, batchDownloadCandidate.cover)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ownerName, batchDownloadCandidate.ownerName)) return false;
        if (this.durationSeconds != batchDownloadCandidate.durationSeconds) return false;
        if (this.isVerticalVideo != batchDownloadCandidate.isVerticalVideo) return false;
        if (this.selected != batchDownloadCandidate.selected) return false;
        return true;
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from id's hash; the
        // helper names show which field type each step handles.
        int hash = this.id.hashCode();
        hash = ComposeErrors.hashString(hash * 31, 31, this.bvid);
        hash = GeneralHelpers.combineHashLong(hash, 31, this.cid);
        hash = ComposeErrors.hashString(hash, 31, this.title);
        hash = ComposeErrors.hashString(hash, 31, this.label);
        hash = ComposeErrors.hashString(hash, 31, this.groupKey);
        hash = ComposeErrors.hashString(hash, 31, this.groupTitle);
        hash = GeneralHelpers.combineHashInt(this.episodeSortIndex, hash, 31);
        hash = GeneralHelpers.combineHashInt(this.episodeCount, hash, 31);
        hash = ComposeErrors.hashString(hash, 31, this.cover);
        hash = ComposeErrors.hashString(hash, 31, this.ownerName);
        hash = GeneralHelpers.combineHashInt(this.durationSeconds, hash, 31);
        hash = ComposeErrors.hashBoolean(hash, 31, this.isVerticalVideo);
        // selected is added last without a further multiply, closing the chain.
        return Boolean.hashCode(this.selected) + hash;
    }

    public String toString() {
        // Builds BatchDownloadCandidate(id=…, bvid=…, cid=…, …) with every field in declaration
        // order.
        StringBuilder sb = ComposeErrors.startToString("BatchDownloadCandidate(id=", this.id, ", bvid=", this.bvid, ", cid=");
        BuilderAppender.appendLongWithStrings(this.cid, ", title=", this.title, sb);
        ComposeErrors.appendStrings(sb, ", label=", this.label, ", groupKey=", this.groupKey);
        BuilderAppender.appendStringsAndInt(sb, ", groupTitle=", this.groupTitle, ", episodeSortIndex=", this.episodeSortIndex);
        BuilderAppender.appendMixed(sb, ", episodeCount=", this.episodeCount, ", cover=", this.cover);
        BuilderAppender.appendStringsAndInt(sb, ", ownerName=", this.ownerName, ", durationSeconds=", this.durationSeconds);
        sb.append(", isVerticalVideo=");
        sb.append(this.isVerticalVideo);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(")");
        return sb.toString();
    }
}
