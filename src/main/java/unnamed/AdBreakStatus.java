/*
 * Immutable snapshot of an ad break's playback position, duration, ids and skip time that compares
 * by value and writes itself into a Parcel as numbered fields. equals and hashCode read the same
 * five fields, so equal instances hash alike. writeToParcel tags each field with an id from 2 to 6
 * in constructor-parameter order, and a reader must use the same ids.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AdBreakStatus extends AbstractSafeParcelable {
    public static final CastLogger logger = new CastLogger("AdBreakStatus", null);
    public static final Parcelable.Creator<AdBreakStatus> CREATOR = new ParcelCreator(0);
    public final long breakDurationMs;
    public final String breakId;
    public final String breakClipId;
    public final long currentPositionMs;
    public final long whenSkippableMs;

    public AdBreakStatus(long currentPositionMs, long breakDurationMs, String breakId, String breakClipId, long whenSkippableMs) {
        this.currentPositionMs = currentPositionMs;
        this.breakDurationMs = breakDurationMs;
        this.breakId = breakId;
        this.breakClipId = breakClipId;
        this.whenSkippableMs = whenSkippableMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdBreakStatus)) {
            return false;
        }
        AdBreakStatus adBreakStatus = (AdBreakStatus) obj;
        // The string ids use null-tolerant equality, so two snapshots whose breakId or breakClipId
        // are both null still match.
        return this.currentPositionMs == adBreakStatus.currentPositionMs && this.breakDurationMs == adBreakStatus.breakDurationMs && kotlin.jvm.internal.Intrinsics.areEqual(this.breakId, adBreakStatus.breakId) && kotlin.jvm.internal.Intrinsics.areEqual(this.breakClipId, adBreakStatus.breakClipId) && this.whenSkippableMs == adBreakStatus.whenSkippableMs;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Long.valueOf(this.currentPositionMs), Long.valueOf(this.breakDurationMs), this.breakId, this.breakClipId, Long.valueOf(this.whenSkippableMs)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned by beginObject must be passed to endObject once every field has
        // been written.
        int objectStart = ParcelWriter.beginObject(parcel, 20293);
        // Each long is preceded by a header that gives its field id and a size of 8 bytes.
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.currentPositionMs);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(this.breakDurationMs);
        ParcelWriter.writeString(parcel, 4, this.breakId);
        ParcelWriter.writeString(parcel, 5, this.breakClipId);
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(this.whenSkippableMs);
        ParcelWriter.endObject(parcel, objectStart);
    }
}
