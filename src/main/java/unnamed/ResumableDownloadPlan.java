/*
 * Immutable plan for a download with these parts: whether to append, the byte offset to start the
 * range from, the bytes counted as already downloaded, the total size, and whether it is already
 * complete. All five fields take part in equals, hashCode and toString, so two plans built from
 * equal values are interchangeable, including as map or set keys.
 */
package unnamed;

public final class ResumableDownloadPlan {
    public final boolean alreadyComplete;
    public final boolean append;
    /**
     * Kept separate from rangeStartBytes, so the progress reported at the start and the range
     * offset can differ.
     */
    public final long initialDownloadedBytes;
    public final long rangeStartBytes;
    public final long totalBytes;

    public ResumableDownloadPlan(boolean append, long rangeStartBytes, long initialDownloadedBytes, long totalBytes, boolean alreadyComplete) {
        this.append = append;
        this.rangeStartBytes = rangeStartBytes;
        this.initialDownloadedBytes = initialDownloadedBytes;
        this.totalBytes = totalBytes;
        this.alreadyComplete = alreadyComplete;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResumableDownloadPlan)) {
            return false;
        }
        ResumableDownloadPlan that = (ResumableDownloadPlan) other;
        // Checks the fields in constructor order and returns false at the first mismatch. The long
        // fields are compared with ==, so 0 and -0 cannot differ.
        if (this.append != that.append) {
            return false;
        }
        if (this.rangeStartBytes != that.rangeStartBytes) {
            return false;
        }
        if (this.initialDownloadedBytes != that.initialDownloadedBytes) {
            return false;
        }
        if (this.totalBytes != that.totalBytes) {
            return false;
        }
        return this.alreadyComplete == that.alreadyComplete;
    }

    @Override
    public final int hashCode() {
        // Folds append, rangeStartBytes, initialDownloadedBytes and totalBytes with factor 31,
        // then adds alreadyComplete's hash. This matches equals because both use all five fields.
        return Boolean.hashCode(this.alreadyComplete) + GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(Boolean.hashCode(this.append) * 31, 31, this.rangeStartBytes), 31, this.initialDownloadedBytes), 31, this.totalBytes);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ResumableDownloadPlan(append=");
        sb.append(this.append);
        sb.append(", rangeStartBytes=");
        sb.append(this.rangeStartBytes);
        // The helper writes initialDownloadedBytes and the totalBytes label, and the next append
        // supplies its value. Output looks like ResumableDownloadPlan(append=true,
        // rangeStartBytes=100, initialDownloadedBytes=100, totalBytes=500, alreadyComplete=false).
        PathBuilders.appendLongWrapped(this.initialDownloadedBytes, ", initialDownloadedBytes=", ", totalBytes=", sb);
        sb.append(this.totalBytes);
        sb.append(", alreadyComplete=");
        sb.append(this.alreadyComplete);
        sb.append(")");
        return sb.toString();
    }
}
