/*
 * Parcelable pairing an activity result code with an optional Intent. writeToParcel writes the
 * code, then a 1 or 0 presence flag, and then the Intent only when that flag is 1. Whatever reads
 * it back through CREATOR must follow that same order.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreator(1);
    public final int resultCode;
    public final Intent data;

    public ActivityResult(Intent intent, int i) {
        this.resultCode = i;
        this.data = intent;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int i = this.resultCode;
        // -1 prints as RESULT_OK, 0 prints as RESULT_CANCELED, and any other code prints as its
        // number, so 7 gives resultCode=7.
        sb.append(i != -1 ? i != 0 ? String.valueOf(i) : "RESULT_CANCELED" : "RESULT_OK");
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel p1, int p2) {
        p1.getClass();
        p1.writeInt(this.resultCode);
        Intent intent = this.data;
        p1.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(p1, p2);
        }
    }
}
