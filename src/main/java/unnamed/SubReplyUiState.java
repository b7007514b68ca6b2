package unnamed;

import com.android.purebilibili.data.model.response.ReplyItem;

public final class SubReplyUiState {

    public final boolean visible;

    public final ReplyItem rootReply;

    public final kotlinx.collections.immutable.ImmutableList<ReplyItem> items;

    public final kotlinx.collections.immutable.ImmutableList<ReplyItem> baseItems;

    public final int totalCount;

    public final boolean isLoading;

    public final int page;

    public final int basePage;

    public final boolean isEnd;

    public final boolean baseIsEnd;

    public final String error;

    public final long upMid;

    public final String grpcNextOffset;

    public final String baseGrpcNextOffset;

    public final ReplyItem conversationAnchor;

    public final long targetReplyId;

    public final kotlinx.collections.immutable.ImmutableSet<Long> dissolvingIds;

    /**
     * A set bit in i2 selects the default for that slot. visible is true unless bit 1 is set. page
     * and basePage are always 1. error, both offsets and conversationAnchor are always null, and
     * dissolvingIds is always empty. Bits 256, 512, 2048 and 32768 govern isEnd, baseIsEnd, upMid
     * and targetReplyId.
     */
    public SubReplyUiState(ReplyItem replyItem, kotlinx.collections.immutable.ImmutableList<ReplyItem> actionStats, kotlinx.collections.immutable.ImmutableList<ReplyItem> actionStats2, int i, boolean z2, boolean z3, boolean z4, long j, long j2, int i2) {
        this((i2 & 1) == 0, (i2 & 2) != 0 ? null : replyItem, (i2 & 4) != 0 ? kotlinx.collections.immutable.ExtensionsKt.persistentListOf() : actionStats, (i2 & 8) != 0 ? kotlinx.collections.immutable.ExtensionsKt.persistentListOf() : actionStats2, (i2 & 16) != 0 ? 0 : i, (i2 & 32) != 0 ? false : z2, 1, 1, (i2 & 256) != 0 ? false : z3, (i2 & 512) != 0 ? false : z4, (String) null, (i2 & 2048) != 0 ? 0L : j, (String) null, (String) null, (ReplyItem) null, (i2 & 32768) != 0 ? 0L : j2, kotlinx.collections.immutable.ExtensionsKt.persistentSetOf());
    }

    /**
     * A set bit in i4 keeps the source field and a clear bit takes the argument. visible has no
     * argument, so a clear bit 1 yields false. rootReply and upMid are always kept. Example: i4 =
     * 131071 - 32 = 131039 returns the same state with only isLoading replaced by z.
     */
    public static SubReplyUiState copy(SubReplyUiState subReplyUiState, kotlinx.collections.immutable.ImmutableList<ReplyItem> actionStats, kotlinx.collections.immutable.ImmutableList<ReplyItem> actionStats2, int i, boolean z, int i2, int i3, boolean z2, boolean z3, String str, String str2, String str3, ReplyItem replyItem, long j, kotlinx.collections.immutable.ImmutableSet<Long> viewerStats, int i4) {
        boolean z4 = (i4 & 1) != 0 ? subReplyUiState.visible : false;
        ReplyItem replyItem2 = subReplyUiState.rootReply;
        kotlinx.collections.immutable.ImmutableList<ReplyItem> actionStats3 = (i4 & 4) != 0 ? subReplyUiState.items : actionStats;
        kotlinx.collections.immutable.ImmutableList<ReplyItem> actionStats4 = (i4 & 8) != 0 ? subReplyUiState.baseItems : actionStats2;
        int i5 = (i4 & 16) != 0 ? subReplyUiState.totalCount : i;
        boolean z5 = (i4 & 32) != 0 ? subReplyUiState.isLoading : z;
        int i6 = (i4 & 64) != 0 ? subReplyUiState.page : i2;
        int i7 = (i4 & 128) != 0 ? subReplyUiState.basePage : i3;
        boolean z6 = (i4 & 256) != 0 ? subReplyUiState.isEnd : z2;
        boolean z7 = (i4 & 512) != 0 ? subReplyUiState.baseIsEnd : z3;
        String str4 = (i4 & 1024) != 0 ? subReplyUiState.error : str;
        long j2 = subReplyUiState.upMid;
        String str5 = (i4 & 4096) != 0 ? subReplyUiState.grpcNextOffset : str2;
        String str6 = (i4 & 8192) != 0 ? subReplyUiState.baseGrpcNextOffset : str3;
        ReplyItem replyItem3 = (i4 & 16384) != 0 ? subReplyUiState.conversationAnchor : replyItem;
        long j3 = (i4 & 32768) != 0 ? subReplyUiState.targetReplyId : j;
        kotlinx.collections.immutable.ImmutableSet<Long> viewerStats2 = (i4 & 65536) != 0 ? subReplyUiState.dissolvingIds : viewerStats;
        // The source and the three non-null fields throw here, before any new state is built.
        subReplyUiState.getClass();
        actionStats3.getClass();
        actionStats4.getClass();
        viewerStats2.getClass();
        return new SubReplyUiState(z4, replyItem2, actionStats3, actionStats4, i5, z5, i6, i7, z6, z7, str4, j2, str5, str6, replyItem3, j3, viewerStats2);
    }

    public final boolean getVisible() {
        return this.visible;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    /**
     * Compares all 17 fields, and nullable ones go through safeEquals. A field added to the class
     * must also go into hashCode and toString.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubReplyUiState)) {
            return false;
        }
        SubReplyUiState subReplyUiState = (SubReplyUiState) other;
        if (this.visible != subReplyUiState.visible || !kotlin.jvm.internal.Intrinsics.areEqual(this.rootReply, subReplyUiState.rootReply)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.items, subReplyUiState.items) || !kotlin.jvm.internal.Intrinsics.areEqual(this.baseItems, subReplyUiState.baseItems)) {
            return false;
        }
        if (this.totalCount != subReplyUiState.totalCount || this.isLoading != subReplyUiState.isLoading) {
            return false;
        }
        if (this.page != subReplyUiState.page || this.basePage != subReplyUiState.basePage || this.isEnd != subReplyUiState.isEnd || this.baseIsEnd != subReplyUiState.baseIsEnd) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, subReplyUiState.error) || this.upMid != subReplyUiState.upMid) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.grpcNextOffset, subReplyUiState.grpcNextOffset)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.baseGrpcNextOffset, subReplyUiState.baseGrpcNextOffset)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.conversationAnchor, subReplyUiState.conversationAnchor) || this.targetReplyId != subReplyUiState.targetReplyId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dissolvingIds, subReplyUiState.dissolvingIds)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same field order as equals, multiplying by 31 at each step, and null references
     * contribute 0. Keep it in step with equals so that equal states hash alike.
     */
    @Override
    public final int hashCode() {
        int i = Boolean.hashCode(this.visible) * 31;
        ReplyItem root = this.rootReply;
        int i2 = (i + (root == null ? 0 : root.hashCode())) * 31;
        int i3 = (this.items.hashCode() + i2) * 31;
        int i4 = (this.baseItems.hashCode() + i3) * 31;
        int c = ComposeErrors.hashBoolean(GeneralHelpers.combineHashInt(this.totalCount, i4, 31), 31, this.isLoading);
        int d = GeneralHelpers.combineHashInt(this.page, c, 31);
        int c1 = ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(GeneralHelpers.combineHashInt(this.basePage, d, 31), 31, this.isEnd), 31, this.baseIsEnd);
        String str = this.error;
        int iCombineHashLong = GeneralHelpers.combineHashLong((c1 + (str == null ? 0 : str.hashCode())) * 31, 31, this.upMid);
        String str2 = this.grpcNextOffset;
        int iHashCode = (iCombineHashLong + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.baseGrpcNextOffset;
        int iHashCode2 = (iHashCode + (str3 == null ? 0 : str3.hashCode())) * 31;
        ReplyItem replyItem = this.conversationAnchor;
        // dissolvingIds is added last, with no further multiply by 31.
        return this.dissolvingIds.hashCode() + GeneralHelpers.combineHashLong((iHashCode2 + (replyItem != null ? replyItem.hashCode() : 0)) * 31, 31, this.targetReplyId);
    }

    @Override
    public final String toString() {
        StringBuilder sbP = new StringBuilder("SubReplyUiState(visible=");
        sbP.append(this.visible);
        sbP.append(", rootReply=");
        sbP.append(this.rootReply);
        sbP.append(", items=");
        sbP.append(this.items);
        sbP.append(", baseItems=");
        sbP.append(this.baseItems);
        sbP.append(", totalCount=");
        // Each helper call ends with a label, such as ", page=", whose value the next call appends
        // first. Reordering or dropping a call leaves labels next to the wrong values.
        sbP.append(this.totalCount).append(", isLoading=").append(this.isLoading).append(", page=");
        int i = this.page;
        int i2 = this.basePage;
        boolean z = this.isEnd;
        boolean z2 = this.baseIsEnd;
        BuilderAppender.appendIntPair(i, i2, ", basePage=", ", isEnd=", sbP);
        sbP.append(z).append(", baseIsEnd=").append(z2).append(", error=");
        sbP.append(this.error).append(", upMid=").append(this.upMid);
        ComposeErrors.appendStrings(sbP, ", grpcNextOffset=", this.grpcNextOffset, ", baseGrpcNextOffset=", this.baseGrpcNextOffset);
        sbP.append(", conversationAnchor=");
        sbP.append(this.conversationAnchor);
        sbP.append(", targetReplyId=");
        sbP.append(this.targetReplyId);
        sbP.append(", dissolvingIds=");
        sbP.append(this.dissolvingIds);
        sbP.append(")");
        return sbP.toString();
    }

    /**
     * items, baseItems and dissolvingIds must be non-null and throw otherwise. rootReply, error,
     * both offsets and conversationAnchor may be null.
     */
    public SubReplyUiState(boolean z, ReplyItem replyItem, kotlinx.collections.immutable.ImmutableList<ReplyItem> actionStats, kotlinx.collections.immutable.ImmutableList<ReplyItem> actionStats2, int i, boolean z2, int i2, int i3, boolean z3, boolean z4, String str, long j, String str2, String str3, ReplyItem replyItem2, long j2, kotlinx.collections.immutable.ImmutableSet<Long> viewerStats) {
        actionStats.getClass();
        actionStats2.getClass();
        viewerStats.getClass();
        this.visible = z;
        this.rootReply = replyItem;
        this.items = actionStats;
        this.baseItems = actionStats2;
        this.totalCount = i;
        this.isLoading = z2;
        this.page = i2;
        this.basePage = i3;
        this.isEnd = z3;
        this.baseIsEnd = z4;
        this.error = str;
        this.upMid = j;
        this.grpcNextOffset = str2;
        this.baseGrpcNextOffset = str3;
        this.conversationAnchor = replyItem2;
        this.targetReplyId = j2;
        this.dissolvingIds = viewerStats;
    }
}
