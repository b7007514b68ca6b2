/*
 * Value holder for an import outcome: how many items were imported, were already present or
 * failed, plus a message. Equality, hashing and the string form cover all four fields.
 */
package unnamed;

/**
 * 导入结果。
 */
public final class BlockedUpImportResult {
    public final int importedCount;
    public final int existingCount;
    public final int failedCount;
    public final String message;

    public BlockedUpImportResult(int importedCount, int existingCount, int failedCount, String message) {
        this.importedCount = importedCount;
        this.existingCount = existingCount;
        this.failedCount = failedCount;
        this.message = message;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BlockedUpImportResult)) return false;
        BlockedUpImportResult that = (BlockedUpImportResult) other;
        return importedCount == that.importedCount &&
               existingCount == that.existingCount &&
               failedCount == that.failedCount &&
               message.equals(that.message);
    }

    public final int hashCode() {
        // The hash starts from importedCount times 31, folds in existingCount and then failedCount
        // through GeneralHelpers.combineHashInt, and adds the message hash last.
        int result = Integer.hashCode(importedCount) * 31;
        result = GeneralHelpers.combineHashInt(existingCount, result, 31);
        result = GeneralHelpers.combineHashInt(failedCount, result, 31);
        return message.hashCode() + result;
    }

    public final String toString() {
        // The helper takes the first two counts with three labels, so failedCount and the message
        // are appended after it.
        StringBuilder sb = GeneralHelpers.newBuilderWithInts(importedCount, existingCount,
                "BlockedUpImportResult(importedCount=", ", existingCount=", ", failedCount=");
        sb.append(failedCount);
        sb.append(", message=");
        sb.append(message);
        sb.append(")");
        return sb.toString();
    }
}
