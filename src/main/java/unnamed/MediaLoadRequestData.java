/*
 * A Parcelable load request for a Cast session, carrying media, queue, autoplay, start position,
 * rate, active tracks, custom JSON, content id and type, credentials and a request id. equals
 * checks custom data as JSON first, then every other field; hashCode hashes the same fields, using
 * the JSON's string form and the track array's content hash. writeToParcel turns the JSON into
 * text, keeps it in the one non-final field, and writes each field under its own numbered tag
 * between a header and a closing call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;

import java.util.Arrays;

import org.json.JSONObject;

public final class MediaLoadRequestData extends b3 {
    public static final DebugLogger logger = new DebugLogger("MediaLoadRequestData", null);
    public static final Parcelable.Creator<MediaLoadRequestData> CREATOR = new ParcelableCreatorFactory(23);
    /**
     * Set only by writeToParcel, from customData, just before it is written as tag 8; null before
     * the first write or when customData is null.
     */
    public String customDataJson;
    public final MediaInfo mediaInfo;
    public final QueueItemData queueData;
    public final Boolean autoplay;
    public final long currentTime;
    public final double playbackRate;
    public final long[] activeTrackIds;
    /**
     * Compared with a JSON-aware helper rather than equals, and hashed through its string form.
     */
    public final JSONObject customData;
    public final String contentId;
    public final String contentType;
    public final String credentials;
    public final String credentialsType;
    public final long requestId;

    public MediaLoadRequestData(MediaInfo mediaInfo, QueueItemData queueData, Boolean autoplay, long currentTime, double playbackRate, long[] activeTrackIds, JSONObject customData, String contentId, String contentType, String credentials, String credentialsType, long requestId) {
        this.mediaInfo = mediaInfo;
        this.queueData = queueData;
        this.autoplay = autoplay;
        this.currentTime = currentTime;
        this.playbackRate = playbackRate;
        this.activeTrackIds = activeTrackIds;
        this.customData = customData;
        this.contentId = contentId;
        this.contentType = contentType;
        this.credentials = credentials;
        this.credentialsType = credentialsType;
        this.requestId = requestId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaLoadRequestData)) {
            return false;
        }
        MediaLoadRequestData mediaLoadRequestData = (MediaLoadRequestData) obj;
        // A custom data mismatch returns false before any other field is compared.
        if (!ObjectsEqualUtils.areJsonEquivalent(this.customData, mediaLoadRequestData.customData)) {
            return false;
        }
        // Other fields must all match: objects and strings through ParcelWriter.equal, numbers
        // with ==, and tracks by content; since playbackRate uses ==, two distinct requests with a
        // NaN rate are never equal.
        if (ParcelWriter.equal(this.mediaInfo, mediaLoadRequestData.mediaInfo) && ParcelWriter.equal(this.queueData, mediaLoadRequestData.queueData) && ParcelWriter.equal(this.autoplay, mediaLoadRequestData.autoplay) && this.currentTime == mediaLoadRequestData.currentTime && this.playbackRate == mediaLoadRequestData.playbackRate && Arrays.equals(this.activeTrackIds, mediaLoadRequestData.activeTrackIds) && ParcelWriter.equal(this.contentId, mediaLoadRequestData.contentId) && ParcelWriter.equal(this.contentType, mediaLoadRequestData.contentType) && ParcelWriter.equal(this.credentials, mediaLoadRequestData.credentials) && ParcelWriter.equal(this.credentialsType, mediaLoadRequestData.credentialsType) && this.requestId == mediaLoadRequestData.requestId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        MediaInfo mediaInfo = this.mediaInfo;
        QueueItemData queueItemData = this.queueData;
        Boolean bool = this.autoplay;
        long j = this.currentTime;
        double d = this.playbackRate;
        // String.valueOf turns a null customData into the text "null", so null hashes as that
        // fixed string.
        String valueOf = String.valueOf(this.customData);
        Long valueOf2 = Long.valueOf(this.requestId);
        // Content hash of the array, matching Arrays.equals in equals()
        Integer valueOf3 = Integer.valueOf(Arrays.hashCode(this.activeTrackIds));
        // Element order matters to the hash; the array holds the same twelve fields equals
        // compares.
        return Arrays.hashCode(new Object[]{mediaInfo, queueItemData, bool, Long.valueOf(j), Double.valueOf(d), valueOf3, valueOf, this.contentId, this.contentType, this.credentials, this.credentialsType, valueOf2});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        MediaInfo mediaInfo = this.mediaInfo;
        // The JSON text is cached before writing; a null customData writes a null string under tag
        // 8.
        this.customDataJson = this.customData == null ? null : this.customData.toString();
        // The returned position is needed by finishObjectHeader to close the object, so every
        // field must be written between these two calls.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, mediaInfo, i);
        ParcelWriter.writeParcelable(parcel, 3, this.queueData, i);
        ParcelWriter.writeBooleanObject(parcel, 4, this.autoplay);
        // Primitive long and double fields are written as a tag header with size 8 followed by the
        // raw value.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.currentTime);
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeDouble(this.playbackRate);
        ParcelWriter.writeLongArray(parcel, 7, this.activeTrackIds);
        ParcelWriter.writeString(parcel, 8, this.customDataJson);
        ParcelWriter.writeString(parcel, 9, this.contentId);
        ParcelWriter.writeString(parcel, 10, this.contentType);
        ParcelWriter.writeString(parcel, 11, this.credentials);
        ParcelWriter.writeString(parcel, 12, this.credentialsType);
        ParcelWriter.writeHeader(parcel, 13, 8);
        parcel.writeLong(this.requestId);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
