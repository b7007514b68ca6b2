/*
 * Holds an ad tag URL and a raw ads response as two nullable strings. They can leave as a JSON
 * object, or as a parcel written through ParcelWriter under field ids 2 and 3. Equality and
 * hashing cover both strings.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdTagParams extends SafeParcelableBase {
    public static final Parcelable.Creator<AdTagParams> CREATOR = new AdTagParamsCreator(7);
    public final String adTagUrl;
    public final String adsResponse;

    public AdTagParams(String str, String str2) {
        this.adTagUrl = str;
        this.adsResponse = str2;
    }

    /**
     * A null field is left out instead of being written as JSON null, so an instance with both
     * fields null gives an empty object.
     */
    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            String str = this.adTagUrl;
            if (str != null) {
                jSONObject.put("adTagUrl", str);
            }
            String str2 = this.adsResponse;
            if (str2 != null) {
                jSONObject.put("adsResponse", str2);
            }
        } catch (JSONException e) {
            // Ignored; whatever was written so far is returned
        }
        return jSONObject;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdTagParams)) {
            return false;
        }
        AdTagParams adTagParams = (AdTagParams) obj;
        // Intrinsics.areEqual treats two nulls as equal, so instances with matching null fields
        // compare equal and also hash alike below.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.adTagUrl, adTagParams.adTagUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.adsResponse, adTagParams.adsResponse);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.adTagUrl, this.adsResponse});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The offset returned here must be handed to finishObjectHeader once both strings are
        // written, so the header can cover exactly these fields.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.adTagUrl);
        ParcelWriter.writeString(parcel, 3, this.adsResponse);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
