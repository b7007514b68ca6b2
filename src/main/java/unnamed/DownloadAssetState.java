/*
 * Immutable, serializable record of one download asset: its type, status, byte counts, paths,
 * error text and segment count. Three constructors feed the same eight fields: one for
 * deserialization driven by a presence mask, one taking every value, and one that swaps masked
 * arguments for defaults before delegating to the full one. copyWithStatusAndError derives a new
 * record that differs only in status and error message. equals, hashCode and toString all walk the
 * eight fields in declaration order, so changing the field list means updating all three and the
 * serializer slots.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.feature.download.DownloadAssetState$$serializer;
import com.android.purebilibili.feature.download.DownloadAssetState$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 1)
public final class DownloadAssetState {
    public static final DownloadAssetState$Companion Companion = new DownloadAssetState$Companion();

    /**
     * Slots follow the eight properties in declaration order. Only the enum-typed kind and status
     * get a serializer, held with kotlin.LazyThreadSafetyMode.PUBLICATION; the remaining slots are null.
     */
    public static final ValueHolder[] childSerializers = {() -> DownloadAssetType.Companion.serializer(), () -> DownloadAssetStatus.Companion.serializer(), null, null, null, null, null, null};
    /**
     * Required on deserialization; the only property with no default.
     */
    public final DownloadAssetType kind;
    public final DownloadAssetStatus status;
    /**
     * totalBytes and downloadedBytes default to 0 when absent from the input.
     */
    public final long totalBytes;
    public final long downloadedBytes;
    public final String filePath;
    public final String tempPath;
    public final String errorMessage;
    public final int segmentCount;

    /**
     * Deserialization constructor. Bit n of seenMask is set when the n-th property was present in the
     * input, and any absent property takes its default. For example, seenMask = 5 (bits 1 and 4) takes
     * kind and totalBytes from input, gives status PENDING, and leaves the rest 0 or null.
     */
    public DownloadAssetState(int seenMask, DownloadAssetType kind, DownloadAssetStatus status, long totalBytes, long downloadedBytes, String filePath, String tempPath, String errorMessage, int segmentCount) {
        // kind has no default: bit value 1 clear means it was absent from the input, and
        // throwMissingFieldException reports it against this class's descriptor instead of
        // building a record with a null kind.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, DownloadAssetState$$serializer.INSTANCE.getDescriptor());
        }
        this.kind = kind;
        // Each remaining property is tested by its own bit, doubling from 2 to 128 in declaration
        // order; a clear bit picks the default, and the passed value is then ignored.
        if ((seenMask & 2) == 0) {
            this.status = DownloadAssetStatus.PENDING;
        } else {
            this.status = status;
        }
        if ((seenMask & 4) == 0) {
            this.totalBytes = 0L;
        } else {
            this.totalBytes = totalBytes;
        }
        if ((seenMask & 8) == 0) {
            this.downloadedBytes = 0L;
        } else {
            this.downloadedBytes = downloadedBytes;
        }
        if ((seenMask & 16) == 0) {
            this.filePath = null;
        } else {
            this.filePath = filePath;
        }
        if ((seenMask & 32) == 0) {
            this.tempPath = null;
        } else {
            this.tempPath = tempPath;
        }
        if ((seenMask & 64) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        if ((seenMask & 128) == 0) {
            this.segmentCount = 0;
        } else {
            this.segmentCount = segmentCount;
        }
    }

    public DownloadAssetState(DownloadAssetType kind, DownloadAssetStatus status, long totalBytes, long downloadedBytes, String filePath, String tempPath, String errorMessage, int segmentCount) {
        // Only status is null-checked here, so a null status throws NullPointerException; kind and
        // the string fields are stored as given.
        status.getClass();
        this.kind = kind;
        this.status = status;
        this.totalBytes = totalBytes;
        this.downloadedBytes = downloadedBytes;
        this.filePath = filePath;
        this.tempPath = tempPath;
        this.errorMessage = errorMessage;
        this.segmentCount = segmentCount;
    }

    /**
     * Defaults constructor. A set bit in defaultsMask replaces that argument with its default: bit
     * 2 gives status PENDING, 4 gives totalBytes 0, 16 and 32 give null paths, and 128 gives
     * segmentCount 0.
     */
    public DownloadAssetState(DownloadAssetType kind, DownloadAssetStatus status, long totalBytes, long downloadedBytes, String filePath, String tempPath, int segmentCount, int defaultsMask) {
        // Bit 8 zeroes downloadedBytes, and errorMessage is always null on this path. For example,
        // defaultsMask 6 yields status PENDING and totalBytes 0 while every other argument is
        // kept.
        this(kind, (defaultsMask & 2) != 0 ? DownloadAssetStatus.PENDING : status, (defaultsMask & 4) != 0 ? 0L : totalBytes, (defaultsMask & 8) == 0 ? downloadedBytes : 0L, (defaultsMask & 16) != 0 ? null : filePath, (defaultsMask & 32) != 0 ? null : tempPath, null, (defaultsMask & 128) != 0 ? 0 : segmentCount);
    }

    /**
     * Builds a fresh record that keeps kind, byte counts, paths and segment count from assetState
     * and replaces status and errorMessage; it goes through the full constructor, so a null
     * newStatus throws there.
     */
    public static DownloadAssetState copyWithStatusAndError(DownloadAssetState assetState, DownloadAssetStatus newStatus, String newErrorMessage) {
        // Both the source record and its kind are null-checked before copying.
        assetState.getClass();
        DownloadAssetType kind = assetState.kind;
        kind.getClass();
        return new DownloadAssetState(kind, newStatus, assetState.totalBytes, assetState.downloadedBytes, assetState.filePath, assetState.tempPath, newErrorMessage, assetState.segmentCount);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadAssetState)) {
            return false;
        }
        DownloadAssetState downloadAssetState = (DownloadAssetState) obj;
        // kind and status are enums, so identity comparison is enough; the three strings use a
        // null-safe comparison in which two nulls count as equal.
        if (this.kind != downloadAssetState.kind) {
            return false;
        }
        if (this.status != downloadAssetState.status) {
            return false;
        }
        if (this.totalBytes != downloadAssetState.totalBytes) {
            return false;
        }
        if (this.downloadedBytes != downloadAssetState.downloadedBytes) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.filePath, downloadAssetState.filePath)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tempPath, downloadAssetState.tempPath)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, downloadAssetState.errorMessage)) {
            return false;
        }
        return this.segmentCount == downloadAssetState.segmentCount;
    }

    public final int hashCode() {
        // Folds fields in declaration order with a multiplier of 31, starting from kind times 31
        // plus status; each null string contributes 0, so records equal under equals hash the
        // same.
        int hashCode = (this.status.hashCode() + (this.kind.hashCode() * 31)) * 31;
        int hashWithBytes = GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(hashCode, 31, this.totalBytes), 31, this.downloadedBytes);
        String filePath = this.filePath;
        int hashWithFilePath = (hashWithBytes + (filePath == null ? 0 : filePath.hashCode())) * 31;
        String tempPath = this.tempPath;
        int hashWithTempPath = (hashWithFilePath + (tempPath == null ? 0 : tempPath.hashCode())) * 31;
        String errorMessage = this.errorMessage;
        return Integer.hashCode(this.segmentCount) + ((hashWithTempPath + (errorMessage != null ? errorMessage.hashCode() : 0)) * 31);
    }

    /**
     * Labels each field in declaration order; a missing errorMessage is appended as the text null.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("DownloadAssetState(kind=");
        builder.append(this.kind);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", totalBytes=");
        builder.append(this.totalBytes);
        builder.append(", downloadedBytes=").append(this.downloadedBytes).append(", filePath=");
        ComposeErrors.appendStrings(builder, this.filePath, ", tempPath=", this.tempPath, ", errorMessage=");
        return builder.append(this.errorMessage).append(", segmentCount=").append(this.segmentCount).append(")").toString();
    }
}
