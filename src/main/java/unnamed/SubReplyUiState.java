/*
 * Holds one immutable snapshot of a paged reply list. It has a root reply and two reply lists,
 * each with its own page number, end flag and next-offset string. It also has a count, a loading
 * flag, error text, an anchor reply, a target id and a set of ids. New snapshots come either from
 * the mask constructor, which fills unmasked slots with defaults, or from copy, which keeps or
 * replaces each field by bit; both end in the full constructor, which rejects null lists and a
 * null set. equals, hashCode and toString cover all seventeen fields, so a new field must be added
 * to all three and to both mask methods.
 */
package unnamed;

import com.android.purebilibili.data.model.response.ReplyItem;

public final class SubReplyUiState {

    public final boolean visible;

    /**
     * May be null. copy never changes it, so a different root needs one of the constructors.
     */
    public final ReplyItem rootReply;

    /**
     * Never null: the full constructor rejects null, and the mask constructor puts in an empty
     * persistent list when bit 4 is set.
     */
    public final kotlinx.collections.immutable.ImmutableList<ReplyItem> items;

    /**
     * Set independently of items, through its own bit 8 in both the mask constructor and copy.
     */
    public final kotlinx.collections.immutable.ImmutableList<ReplyItem> baseItems;

    public final int totalCount;

    public final boolean isLoading;

    /**
     * The mask constructor has no page argument and starts it at 1. Only copy with bit 64 clear or
     * the full constructor can set another value.
     */
    public final int page;

    public final int basePage;

    public final boolean isEnd;

    public final boolean baseIsEnd;

    public final String error;

    /**
     * Fixed once built, because copy always carries it over unchanged.
     */
    public final long upMid;

    /**
     * Nullable. The mask constructor leaves it null, and only copy with bit 4096 clear or the full
     * constructor changes it.
     */
    public final String grpcNextOffset;

    public final String baseGrpcNextOffset;

    public final ReplyItem conversationAnchor;

    public final long targetReplyId;

    /**
     * Never null: the full constructor and copy check it, and the mask constructor starts it as an
     * empty persistent set.
     */
    public final kotlinx.collections.immutable.ImmutableSet<Long> dissolvingIds;

    /**
     * A set bit in defaultsMask selects the default for that slot. visible is true unless bit 1 is set. page
     * and basePage are always 1. error, both offsets and conversationAnchor are always null, and
     * dissolvingIds is always empty. Bits 256, 512, 2048 and 32768 govern isEnd, baseIsEnd, upMid
     * and targetReplyId.
     */
    public SubReplyUiState(ReplyItem rootReply, kotlinx.collections.immutable.ImmutableList<ReplyItem> items, kotlinx.collections.immutable.ImmutableList<ReplyItem> baseItems, int totalCount, boolean isLoading, boolean isEnd, boolean baseIsEnd, long upMid, long targetReplyId, int defaultsMask) {
        // Bits 2, 4, 8, 16 and 32 replace rootReply, items, baseItems, totalCount and isLoading
        // with null, an empty list, an empty list, 0 and false. Bits 64, 128, 1024, 4096, 8192,
        // 16384 and 65536 are never tested, because those slots have no argument. Example:
        // defaultsMask 6 gives visible true, rootReply null, items empty, and every other argument
        // kept.
        this((defaultsMask & 1) == 0, (defaultsMask & 2) != 0 ? null : rootReply, (defaultsMask & 4) != 0 ? kotlinx.collections.immutable.ExtensionsKt.persistentListOf() : items, (defaultsMask & 8) != 0 ? kotlinx.collections.immutable.ExtensionsKt.persistentListOf() : baseItems, (defaultsMask & 16) != 0 ? 0 : totalCount, (defaultsMask & 32) != 0 ? false : isLoading, 1, 1, (defaultsMask & 256) != 0 ? false : isEnd, (defaultsMask & 512) != 0 ? false : baseIsEnd, null, (defaultsMask & 2048) != 0 ? 0L : upMid, null, null, null, (defaultsMask & 32768) != 0 ? 0L : targetReplyId, kotlinx.collections.immutable.ExtensionsKt.persistentSetOf());
    }

    /**
     * A set bit in keepMask keeps the source field and a clear bit takes the argument. visible has no
     * argument, so a clear bit 1 yields false. rootReply and upMid are always kept. Example: keepMask =
     * 131071 - 32 = 131039 returns the same state with only isLoading replaced by the isLoading argument.
     */
    public static SubReplyUiState copy(SubReplyUiState source, kotlinx.collections.immutable.ImmutableList<ReplyItem> items, kotlinx.collections.immutable.ImmutableList<ReplyItem> baseItems, int totalCount, boolean isLoading, int page, int basePage, boolean isEnd, boolean baseIsEnd, String error, String grpcNextOffset, String baseGrpcNextOffset, ReplyItem conversationAnchor, long targetReplyId, kotlinx.collections.immutable.ImmutableSet<Long> dissolvingIds, int keepMask) {
        // Example: to clear only the error, pass keepMask 131071 - 1024 = 130047 with a null
        // error. Bits 2 and 2048 make no difference here, because rootReply and upMid always come
        // from source.
        boolean newVisible = (keepMask & 1) != 0 ? source.visible : false;
        ReplyItem newRootReply = source.rootReply;
        kotlinx.collections.immutable.ImmutableList<ReplyItem> newItems = (keepMask & 4) != 0 ? source.items : items;
        kotlinx.collections.immutable.ImmutableList<ReplyItem> newBaseItems = (keepMask & 8) != 0 ? source.baseItems : baseItems;
        int newTotalCount = (keepMask & 16) != 0 ? source.totalCount : totalCount;
        boolean newIsLoading = (keepMask & 32) != 0 ? source.isLoading : isLoading;
        int newPage = (keepMask & 64) != 0 ? source.page : page;
        int newBasePage = (keepMask & 128) != 0 ? source.basePage : basePage;
        boolean newIsEnd = (keepMask & 256) != 0 ? source.isEnd : isEnd;
        boolean newBaseIsEnd = (keepMask & 512) != 0 ? source.baseIsEnd : baseIsEnd;
        String newError = (keepMask & 1024) != 0 ? source.error : error;
        long newUpMid = source.upMid;
        String newGrpcNextOffset = (keepMask & 4096) != 0 ? source.grpcNextOffset : grpcNextOffset;
        String newBaseGrpcNextOffset = (keepMask & 8192) != 0 ? source.baseGrpcNextOffset : baseGrpcNextOffset;
        ReplyItem newConversationAnchor = (keepMask & 16384) != 0 ? source.conversationAnchor : conversationAnchor;
        long newTargetReplyId = (keepMask & 32768) != 0 ? source.targetReplyId : targetReplyId;
        kotlinx.collections.immutable.ImmutableSet<Long> newDissolvingIds = (keepMask & 65536) != 0 ? source.dissolvingIds : dissolvingIds;
        source.getClass();
        // A null items, baseItems or dissolvingIds argument throws only when its keep bit is
        // clear; when the bit is set, the argument is ignored.
        newItems.getClass();
        newBaseItems.getClass();
        newDissolvingIds.getClass();
        return new SubReplyUiState(newVisible, newRootReply, newItems, newBaseItems, newTotalCount, newIsLoading, newPage, newBasePage, newIsEnd, newBaseIsEnd, newError, newUpMid, newGrpcNextOffset, newBaseGrpcNextOffset, newConversationAnchor, newTargetReplyId, newDissolvingIds);
    }

    public final boolean getVisible() {
        return this.visible;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all seventeen fields. Reference fields go through Intrinsics.areEqual, which
        // treats two nulls as equal and otherwise calls equals, so lists and sets compare by their
        // own equals rather than by identity.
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

    @Override
    public final int hashCode() {
        // Folds each field, in declaration order, into a running value multiplied by 31. A null
        // rootReply, error, offset or anchor adds 0. Any field added to equals must be folded in
        // here too, so that equal states keep equal hashes.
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
        return this.dissolvingIds.hashCode() + GeneralHelpers.combineHashLong((iHashCode2 + (replyItem != null ? replyItem.hashCode() : 0)) * 31, 31, this.targetReplyId);
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order. The helper calls append page,
        // basePage and the two offsets together with their labels.
        StringBuilder sbP = new StringBuilder("SubReplyUiState(visible=");
        sbP.append(this.visible);
        sbP.append(", rootReply=");
        sbP.append(this.rootReply);
        sbP.append(", items=");
        sbP.append(this.items);
        sbP.append(", baseItems=");
        sbP.append(this.baseItems);
        sbP.append(", totalCount=");
        sbP.append(this.totalCount).append(", isLoading=").append(this.isLoading).append(", page=");
        BuilderAppender.appendIntPair(this.page, this.basePage, ", basePage=", ", isEnd=", sbP);
        sbP.append(this.isEnd).append(", baseIsEnd=").append(this.baseIsEnd).append(", error=");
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

    public SubReplyUiState(boolean visible, ReplyItem rootReply, kotlinx.collections.immutable.ImmutableList<ReplyItem> items, kotlinx.collections.immutable.ImmutableList<ReplyItem> baseItems, int totalCount, boolean isLoading, int page, int basePage, boolean isEnd, boolean baseIsEnd, String error, long upMid, String grpcNextOffset, String baseGrpcNextOffset, ReplyItem conversationAnchor, long targetReplyId, kotlinx.collections.immutable.ImmutableSet<Long> dissolvingIds) {
        // Only the two lists and the id set are checked, and a null one throws
        // NullPointerException from getClass. The other reference fields may be null, and no range
        // is enforced on page, basePage or totalCount.
        items.getClass();
        baseItems.getClass();
        dissolvingIds.getClass();
        this.visible = visible;
        this.rootReply = rootReply;
        this.items = items;
        this.baseItems = baseItems;
        this.totalCount = totalCount;
        this.isLoading = isLoading;
        this.page = page;
        this.basePage = basePage;
        this.isEnd = isEnd;
        this.baseIsEnd = baseIsEnd;
        this.error = error;
        this.upMid = upMid;
        this.grpcNextOffset = grpcNextOffset;
        this.baseGrpcNextOffset = baseGrpcNextOffset;
        this.conversationAnchor = conversationAnchor;
        this.targetReplyId = targetReplyId;
        this.dissolvingIds = dissolvingIds;
    }
}
