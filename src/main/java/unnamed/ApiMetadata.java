/*
 * Parcelable value pairing an optional yi1 compliance options object with a boolean flag, plus a
 * mutable omitFromParcel switch. The shared DEFAULT instance has null options and a false flag.
 * writeToParcel either emits a fixed int followed by a header-framed body, or, when omitFromParcel
 * is set, shrinks the parcel instead. equals and hashCode cover all three fields, while toString
 * shows only the options.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ApiMetadata extends b3 {
    public static final ApiMetadata DEFAULT;
    public static final Parcelable.Creator<ApiMetadata> CREATOR = ParcelCreator.API_METADATA;

    public final yi1 complianceOptions;

    public final boolean flag;

    // When set, writeToParcel takes back the int already written and writes nothing
    public boolean omitFromParcel;

    static {
        ApiMetadata apiMetadata = new ApiMetadata(null, false);
        apiMetadata.omitFromParcel = false;
        DEFAULT = apiMetadata;
    }

    public ApiMetadata(yi1 complianceOptions, boolean z) {
        this.complianceOptions = complianceOptions;
        this.flag = z;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof ApiMetadata)) {
            return false;
        }
        ApiMetadata apiMetadata = (ApiMetadata) obj;
        return ParcelWriter.equal(this.complianceOptions, apiMetadata.complianceOptions) && this.omitFromParcel == apiMetadata.omitFromParcel && this.flag == apiMetadata.flag;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.complianceOptions, Boolean.valueOf(this.omitFromParcel), Boolean.valueOf(this.flag)});
    }

    public final String toString() {
        String valueOf = String.valueOf(this.complianceOptions);
        // 31 is the length of the fixed text "ApiMetadata(complianceOptions=" plus ")", so the
        // capacity fits exactly; null options render as "null", which gives a capacity of 35.
        int length = valueOf.length() + 31;
        StringBuilder sb = new StringBuilder(length);
        return GeneralHelpers.appendThreeStrings(sb, "ApiMetadata(complianceOptions=", valueOf, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        if (this.omitFromParcel) {
            parcel.setDataPosition(parcel.dataPosition() - 4);
            parcel.setDataSize(parcel.dataSize() - 4);
            return;
        }
        parcel.writeInt(-204102970);
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.complianceOptions, i);
        // Field 2 is declared as 4 bytes, which matches the single int that follows; the flag is
        // stored as 1 or 0.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
