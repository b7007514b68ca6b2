/*
 * Immutable value holding the counts of updated, deleted and failed entries plus a message, with
 * value-based equality, hashing and text form.
 */
package unnamed;

public final class BlockedUpMetadataRefreshResult {
    public final int updatedCount;
    public final int deletedCount;
    public final int failedCount;
    public final java.lang.String message;

    public BlockedUpMetadataRefreshResult(int updatedCount, int deletedCount, int failedCount, java.lang.String message) {
        this.updatedCount = updatedCount;
        this.deletedCount = deletedCount;
        this.failedCount = failedCount;
        this.message = message;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (!(obj instanceof BlockedUpMetadataRefreshResult)) return false;
            BlockedUpMetadataRefreshResult other = (BlockedUpMetadataRefreshResult) obj;
            // All three counts and the message must match. The message is dereferenced, so a null
            // message throws NullPointerException here and in hashCode.
            if (updatedCount != other.updatedCount || deletedCount != other.deletedCount || failedCount != other.failedCount || !message.equals(other.message)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with updatedCount times 31, folds deletedCount and then failedCount in
        // through the shared helper, and adds the message hash last.
        int hashCode = java.lang.Integer.hashCode(updatedCount) * 31;
        int combineHashInt = GeneralHelpers.combineHashInt(deletedCount, hashCode, 31);
        int combineHashInt2 = GeneralHelpers.combineHashInt(failedCount, combineHashInt, 31);
        return message.hashCode() + combineHashInt2;
    }

    @Override
    public final java.lang.String toString() {
        // The helper receives the first two counts and the first three labels; failedCount, the
        // message label, the message and the closing parenthesis are appended below.
        java.lang.StringBuilder builder = GeneralHelpers.newBuilderWithInts(updatedCount, deletedCount, "BlockedUpMetadataRefreshResult(updatedCount=", ", deletedCount=", ", failedCount=");
        builder.append(failedCount);
        builder.append(", message=");
        builder.append(message);
        builder.append(")");
        return builder.toString();
    }
}
