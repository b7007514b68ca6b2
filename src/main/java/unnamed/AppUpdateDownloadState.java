/*
 * Immutable snapshot of an update download: status, fractional progress, byte counts, the file
 * path and an error message. Besides the full constructor, a mask constructor and copy let callers
 * choose which values default or carry over. equals, hashCode and toString cover all six fields.
 */
package unnamed;

public final class AppUpdateDownloadState {
    public final DownloadStatus2 status;
    public final float progress;
    public final long downloadedBytes;
    public final long totalBytes;
    public final String filePath;
    public final String errorMessage;

    public AppUpdateDownloadState(DownloadStatus2 status, float progress, long downloadedBytes, long totalBytes, String filePath, String errorMessage) {
        // Rejects a null status with a NullPointerException; the two strings may be null.
        status.getClass();
        this.status = status;
        this.progress = progress;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.filePath = filePath;
        this.errorMessage = errorMessage;
    }

    /**
     * Bit 1 of mask picks IDLE instead of DOWNLOADING and bit 8 zeroes totalBytes; progress,
     * downloadedBytes and both strings start empty. For example, mask 9 gives IDLE with totalBytes
     * 0.
     */
    public AppUpdateDownloadState(long totalBytes, int mask) {
        this((mask & 1) != 0 ? DownloadStatus2.IDLE : DownloadStatus2.DOWNLOADING, 0.0F, 0L, (mask & 8) != 0 ? 0L : totalBytes, null, null);
    }

    /**
     * Status and errorMessage always come from the arguments, while mask bits 2, 4 and 0x10 keep
     * the old progress, downloadedBytes and filePath. With mask 0x16 only status and errorMessage
     * change.
     */
    public static AppUpdateDownloadState copy(AppUpdateDownloadState state, DownloadStatus2 status, float progress, long downloadedBytes,
            String filePath, String errorMessage, int mask) {
        float newProgress = (mask & 2) != 0 ? state.progress : progress;
        long newDownloadedBytes = (mask & 4) != 0 ? state.downloadedBytes : downloadedBytes;
        // totalBytes is never overridden, so a copy keeps the original total.
        long totalBytes = state.totalBytes;
        String newFilePath = (mask & 0x10) != 0 ? state.filePath : filePath;
        state.getClass();
        return new AppUpdateDownloadState(status, newProgress, newDownloadedBytes, totalBytes, newFilePath, errorMessage);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUpdateDownloadState)) {
            return false;
        }
        AppUpdateDownloadState other = (AppUpdateDownloadState) obj;
        if (this.status != other.status) {
            return false;
        } else if (Float.compare(this.progress, other.progress) != 0) {
            return false;
        } else if (this.downloadedBytes != other.downloadedBytes) {
            return false;
        } else if (this.totalBytes != other.totalBytes) {
            return false;
        } else if (!Equality.safeEquals(this.filePath, other.filePath)) {
            return false;
        } else if (!Equality.safeEquals(this.errorMessage, other.errorMessage)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Chains the fields with multiplier 31 in declaration order, using 0 for a null path or
        // message, so equal states hash alike.
        int result = this.status.hashCode() * 31;
        result = HashCombiner.combineFloat(this.progress, result, 31);
        result = GeneralHelpers.combineHashLong(result, 31, this.downloadedBytes);
        result = GeneralHelpers.combineHashLong(result, 31, this.totalBytes);
        String str = this.filePath;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        str = this.errorMessage;
        int errorHash = 0;
        if (str != null) {
            errorHash = str.hashCode();
        }
        return result + errorHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AppUpdateDownloadState(status=");
        sb.append(this.status);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", downloadedBytes=");
        sb.append(this.downloadedBytes);
        sb.append(", totalBytes=").append(this.totalBytes).append(", filePath=");
        return StringBuilderUtils.finishToString(sb, this.filePath, ", errorMessage=", this.errorMessage, ")");
    }
}
