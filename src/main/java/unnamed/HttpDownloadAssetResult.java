/*
 * Immutable value holding a download's total bytes, downloaded bytes and segment count, with
 * equality, hashing and text all built from those three fields.
 */
package unnamed;

public final class HttpDownloadAssetResult {
    public final long totalBytes;
    public final long downloadedBytes;
    public final int segmentCount;

    public HttpDownloadAssetResult(long totalBytes, long downloadedBytes, int segmentCount) {
        this.totalBytes = totalBytes;
        this.downloadedBytes = downloadedBytes;
        this.segmentCount = segmentCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpDownloadAssetResult)) {
            return false;
        }
        HttpDownloadAssetResult httpDownloadAssetResult = (HttpDownloadAssetResult) obj;
        // Fields are compared in declaration order, and the first difference returns false.
        if (this.totalBytes != httpDownloadAssetResult.totalBytes) {
            return false;
        }
        if (this.downloadedBytes != httpDownloadAssetResult.downloadedBytes) {
            return false;
        }
        return this.segmentCount == httpDownloadAssetResult.segmentCount;
    }

    @Override
    public final int hashCode() {
        // The hash starts from totalBytes times 31, mixes in downloadedBytes through
        // GeneralHelpers.combineHashLong with multiplier 31, then adds segmentCount's hash, so it
        // uses only the fields that equals compares.
        return Integer.hashCode(this.segmentCount) + GeneralHelpers.combineHashLong(Long.hashCode(this.totalBytes) * 31, 31, this.downloadedBytes);
    }

    @Override
    public final String toString() {
        // The builder helpers append prefix, values and separators in order, giving
        // HttpDownloadAssetResult(totalBytes=…, downloadedBytes=…, segmentCount=…).
        StringBuilder sb = PathBuilders.newBuilderWithLong(this.totalBytes, "HttpDownloadAssetResult(totalBytes=", ", downloadedBytes=");
        StringBuilderUtils.appendLongAndInt(sb, this.downloadedBytes, ", segmentCount=", this.segmentCount);
        sb.append(")");
        return sb.toString();
    }
}
