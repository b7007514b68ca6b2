/*
 * Immutable pair of reply ids naming a comment location, with equality over both ids.
 */
package unnamed;

public final class MessageCommentLocation {
    public final long rootReplyId;
    public final long targetReplyId;

    public MessageCommentLocation(long rootReplyId, long targetReplyId) {
        this.rootReplyId = rootReplyId;
        this.targetReplyId = targetReplyId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageCommentLocation)) {
            return false;
        }
        MessageCommentLocation messageCommentLocation = (MessageCommentLocation) obj;
        return this.rootReplyId == messageCommentLocation.rootReplyId && this.targetReplyId == messageCommentLocation.targetReplyId;
    }

    public final int hashCode() {
        // Combines as 31 * hash(root) + hash(target), so order matters: root 1, target 2 gives 31
        // + 2 = 33, while the swapped pair gives 62 + 1 = 63.
        return Long.hashCode(this.targetReplyId) + (Long.hashCode(this.rootReplyId) * 31);
    }

    public final String toString() {
        StringBuilder sb = StringBuilders.withLong(this.rootReplyId, "MessageCommentLocation(rootReplyId=", ", targetReplyId=");
        return GeneralHelpers.appendLongAndString(this.targetReplyId, ")", sb);
    }
}
