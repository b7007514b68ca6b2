/*
 * Carries an integer code, a result code and an optional Intent across a Parcel, and reports the
 * result as a Status. getStatus depends only on resultCode, while writeToParcel writes all three
 * fields as numbered entries between beginObjectHeader and finishObjectHeader.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class ApiStatusResult extends SafeParcelableBase implements HasStatus {
   public final int code;
   public final int resultCode;
   public final Intent data;
   public static final Parcelable.Creator<ApiStatusResult> CREATOR = new ParcelCreator(24);

   public ApiStatusResult(int code, int resultCode, Intent data) {
      this.code = code;
      this.resultCode = resultCode;
      this.data = data;
   }

   @Override
   public final Status getStatus() {
      // Only a result code of exactly 0 yields Status.p; every other value, negative ones
      // included, yields Status.r.
      return this.resultCode == 0 ? Status.p : Status.r;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
      // The field ids 1, 2 and 3 fix how a reader matches entries to fields; the two ints each get
      // an explicit header, while the Intent goes through writeParcelable with the caller's flags.
      ParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.code);
      ParcelWriter.writeHeader(parcel, 2, 4);
      parcel.writeInt(this.resultCode);
      ParcelWriter.writeParcelable(parcel, 3, this.data, i);
      // Must come after the last field write, since headerStart marks where the header began and
      // the object is closed from there.
      ParcelWriter.finishObjectHeader(parcel, headerStart);
   }
}
