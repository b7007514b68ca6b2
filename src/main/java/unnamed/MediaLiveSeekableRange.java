/*
 * Parcelable seekable time range of a media stream in milliseconds, with moving-window and live
 * flags; negative times are clamped at construction, and equality, hashing and parceling cover all
 * four values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MediaLiveSeekableRange extends b3 {
   public final long endTimeMs;
   public final boolean isLiveStream;
   public final boolean isMovingWindow;
   public final long startTimeMs;
   public static final Logger2 LOGGER = new Logger2("MediaLiveSeekableRange", null);
   public static final Parcelable.Creator<MediaLiveSeekableRange> CREATOR = new ParcelableCreatorFactory(22);

    public MediaLiveSeekableRange(long startTimeMs, long endTimeMs, boolean isMovingWindow, boolean isLiveStream) {
        // Negative times clamp to zero: -500 becomes 0, while 1200 stays 1200.
        this.startTimeMs = Math.max(startTimeMs, 0L);
        this.endTimeMs = Math.max(endTimeMs, 0L);
        this.isMovingWindow = isMovingWindow;
        this.isLiveStream = isLiveStream;
    }

   public boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof MediaLiveSeekableRange)) {
         return false;
      }
      MediaLiveSeekableRange object2 = (MediaLiveSeekableRange)object;
      return this.startTimeMs == ((MediaLiveSeekableRange)object2).startTimeMs && this.endTimeMs == ((MediaLiveSeekableRange)object2).endTimeMs && this.isMovingWindow == ((MediaLiveSeekableRange)object2).isMovingWindow && this.isLiveStream == ((MediaLiveSeekableRange)object2).isLiveStream;
   }

   public int hashCode() {
      // Boxes the four values and hashes them in field order with Arrays.hashCode.
      Object[] values = new Object[]{this.startTimeMs, this.endTimeMs, this.isMovingWindow, this.isLiveStream};
      return Arrays.hashCode(values);
   }

    public void writeToParcel(Parcel parcel, int n) {
        // Writes fields 2 to 5 inside a header that finishHeader closes; each writeHeader call
        // gets the field number and a size, 8 before each long and 4 before each boolean, which is
        // written as int 1 or 0.
        int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(startTimeMs);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(endTimeMs);
        ParcelWriter.writeHeader(parcel, 4, 4);
        n = isMovingWindow ? 1 : 0;
        parcel.writeInt(n);
        ParcelWriter.writeHeader(parcel, 5, 4);
        n = isLiveStream ? 1 : 0;
        parcel.writeInt(n);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
