/*
 * Parcelable holding two longs, a flag, a Bundle and a string, written as id-tagged fields between
 * a begin and a finish header call. The CREATOR comes from MultiParcelCreator with selector 4.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableExtras extends b3 {
    public static final Parcelable.Creator<ParcelableExtras> CREATOR = new MultiParcelCreator(4);
    public final long primaryValue;
    public final long secondaryValue;
    public final boolean flag;
    public final Bundle extras;
    public final String text;

    public ParcelableExtras(long primaryValue, long secondaryValue, boolean flag, Bundle extras, String text) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.flag = flag;
        this.extras = extras;
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position must be handed to finishObjectHeader at the end, which closes the
        // object.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Ids 1, 2 and 3 precede the two longs and the flag; ids 4 to 6 are never written.
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.primaryValue);
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.secondaryValue);
        ParcelWriter.writeHeader(parcel, 3, 4);
        // The boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(this.flag ? 1 : 0);
        // The Bundle and the string use ids 7 and 8, and their helpers write their own field
        // headers.
        ParcelWriter.writeBundle(parcel, 7, this.extras);
        ParcelWriter.writeString(parcel, 8, this.text);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
