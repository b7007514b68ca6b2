/*
 * A Parcelable value holding three ints: height, bitrate and width. Equality and hashing use all
 * three. writeToParcel frames the fields between an object header start and finish, tagging them
 * with field ids 2, 3 and 4, each with size 4.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class VideoInfo extends b3 {
    public static final Parcelable.Creator<VideoInfo> CREATOR = new ParcelableCreators(8);
    public static final DebugLogger LOG_TAG = new DebugLogger("VideoInfo", null);

    public final int widthPixels;
    public final int heightPixels;
    public final int bitrateKbps;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoInfo)) {
            return false;
        }
        VideoInfo other = (VideoInfo) obj;
        if (this.heightPixels != other.heightPixels || this.bitrateKbps != other.bitrateKbps || this.widthPixels != other.widthPixels) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash lists the fields as bitrate, height, width. The order differs from equals, but
        // the two stay consistent because both use all three fields.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.bitrateKbps), Integer.valueOf(this.heightPixels), Integer.valueOf(this.widthPixels)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each field is written as its id and size 4, followed by the int. Height is id 2, bitrate
        // is id 3 and width is id 4, and finishObjectHeader closes the frame opened here.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.heightPixels);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.bitrateKbps);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.widthPixels);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * The constructor order is height, bitrate, width. For example, new VideoInfo(1080, 4000,
     * 1920) gives heightPixels 1080, bitrateKbps 4000 and widthPixels 1920.
     */
    public VideoInfo(int i, int i2, int i3) {
        this.heightPixels = i;
        this.bitrateKbps = i2;
        this.widthPixels = i3;
    }
}
