/*
 * Immutable value of four compliance fields that can be sent through an Android Parcel: a caller
 * product id, a data-owner product id, a processing reason and a user-data flag. writeToParcel
 * lays the fields out as a headered block of numbered entries, and the static CREATOR, built by a
 * shared factory, is the reading side. equals and hashCode cover the same four fields, so equal
 * instances hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ComplianceOptions extends AbstractSafeParcelable {
    public final int callerProductId;
    public final int dataOwnerProductId;
    public final int processingReason;
    public final boolean isUserData;
    public static final Parcelable.Creator<ComplianceOptions> CREATOR;

    static {
        ParcelableCreatorFactory parcelableCreatorFactory = new ParcelableCreatorFactory(0x1d);
        CREATOR = parcelableCreatorFactory;
    }

    public ComplianceOptions(int callerProductId, int dataOwnerProductId, int processingReason, boolean isUserData) {
        this.callerProductId = callerProductId;
        this.dataOwnerProductId = dataOwnerProductId;
        this.processingReason = processingReason;
        this.isUserData = isUserData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ComplianceOptions)) {
            return false;
        }
        ComplianceOptions complianceOptions = (ComplianceOptions) obj;
        return this.callerProductId == complianceOptions.callerProductId && this.dataOwnerProductId == complianceOptions.dataOwnerProductId && this.processingReason == complianceOptions.processingReason && this.isUserData == complianceOptions.isUserData;
    }

    @Override
    public final int hashCode() {
        // Boxes the four fields into an array, so Arrays.hashCode mixes them in the same order
        // that equals compares them.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.callerProductId), Integer.valueOf(this.dataOwnerProductId), Integer.valueOf(this.processingReason), Boolean.valueOf(this.isUserData)});
    }

    @Override
    public final String toString() {
        int callerProductId = this.callerProductId;
        int length = String.valueOf(callerProductId).length();
        int dataOwnerProductId = this.dataOwnerProductId;
        int length2 = String.valueOf(dataOwnerProductId).length();
        int processingReason = this.processingReason;
        int length3 = String.valueOf(processingReason).length();
        boolean isUserData = this.isUserData;
        int length4 = String.valueOf(isUserData).length();
        // Capacity adds the digit counts of the three ints, the length of "true" or "false", and
        // 88. That 88 is exactly the length of the five fixed text pieces (34 + 21 + 19 + 13 + 1),
        // so the builder never has to grow.
        StringBuilder sb = new StringBuilder(length4 + length3 + length2 + length + 88);
        // The first two values and their labels go to a helper; the remaining labels and values
        // are appended directly below.
        ToStringFinisher.appendIntsAndStrings(callerProductId, dataOwnerProductId, "ComplianceOptions{callerProductId=", ", dataOwnerProductId=", sb);
        sb.append(", processingReason=");
        sb.append(processingReason);
        sb.append(", isUserData=");
        sb.append(isUserData);
        sb.append("}");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the position that endHeader needs to close the block. Every field
        // write must sit between these two calls, and headerStart must be passed back unchanged.
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        // Each entry is a header carrying its field number, 1 to 4 in order, followed by one int
        // value.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.callerProductId);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.dataOwnerProductId);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.processingReason);
        ParcelWriter.writeHeader(parcel, 4, 4);
        // The boolean travels as an int: 1 for true and 0 for false.
        parcel.writeInt(this.isUserData ? 1 : 0);
        ParcelWriter.endHeader(parcel, headerStart);
    }
}
