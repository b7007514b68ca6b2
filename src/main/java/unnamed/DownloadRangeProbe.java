/*
 * Immutable pair that records a download's total byte count and whether it supports range
 * requests, compared by value.
 */
package unnamed;

public final class DownloadRangeProbe {
    public final long totalBytes;
    public final boolean supportsRanges;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadRangeProbe)) {
            return false;
        }
        DownloadRangeProbe downloadRangeProbe = (DownloadRangeProbe) obj;
        // Two probes are equal only when both fields match, so the same size with different range
        // support counts as different.
        return this.totalBytes == downloadRangeProbe.totalBytes && this.supportsRanges == downloadRangeProbe.supportsRanges;
    }

    public final String toString() {
        return "DownloadRangeProbe(totalBytes=" + this.totalBytes + ", supportsRanges=" + this.supportsRanges + ")";
    }

    public final int hashCode() {
        // The hash is totalBytes' hash times 31 plus the boolean's hash, consistent with equals.
        return Boolean.hashCode(this.supportsRanges) + (Long.hashCode(this.totalBytes) * 31);
    }

    public DownloadRangeProbe(long totalBytes, boolean supportsRanges) {
        this.totalBytes = totalBytes;
        this.supportsRanges = supportsRanges;
    }
}
