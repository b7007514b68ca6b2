/*
 * Immutable record of one play-URL lookup: a video id, a duration, the response data, a quality
 * and an optional requested quality, stamped with the time the record was built. Equality, hashing
 * and text form all cover every stored field, the timestamp included.
 */
package unnamed;

import com.android.purebilibili.data.model.response.PlayUrlData;

public final class CachedPlayUrl {
    public final String bvid;
    public final long duration;
    public final PlayUrlData data;
    public final int quality;
    public final Integer requestedQuality;
    public final long timestamp;

    public CachedPlayUrl(String bvid, long duration, PlayUrlData data, int quality, Integer requestedQuality) {
        // The clock is read once here, in milliseconds since the epoch, and never refreshed, so
        // the stamp ages with the record.
        long currentTimeMillis = System.currentTimeMillis();
        // A null bvid throws NullPointerException before any field is set.
        bvid.getClass();
        this.bvid = bvid;
        this.duration = duration;
        this.data = data;
        this.quality = quality;
        this.requestedQuality = requestedQuality;
        this.timestamp = currentTimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedPlayUrl)) {
            return false;
        }
        CachedPlayUrl cachedPlayUrl = (CachedPlayUrl) obj;
        // Because timestamp takes part, two records with identical content built one millisecond
        // apart are unequal; requestedQuality may be null on either side.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bvid, cachedPlayUrl.bvid) || this.duration != cachedPlayUrl.duration || !kotlin.jvm.internal.Intrinsics.areEqual(this.data, cachedPlayUrl.data) || this.quality != cachedPlayUrl.quality || !kotlin.jvm.internal.Intrinsics.areEqual(this.requestedQuality, cachedPlayUrl.requestedQuality) || this.timestamp != cachedPlayUrl.timestamp) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with multiplier 31: bvid, duration, data, quality,
        // then requestedQuality with null counting as 0, and finally the timestamp hash added
        // unscaled.
        int combineHashLong = GeneralHelpers.combineHashLong(this.bvid.hashCode() * 31, 31, this.duration);
        int combineHashInt = GeneralHelpers.combineHashInt(this.quality, (this.data.hashCode() + combineHashLong) * 31, 31);
        Integer num = this.requestedQuality;
        // 961 = 31 * 31: the always-null audio language slot is folded in here
        return Long.hashCode(this.timestamp) + ((combineHashInt + (num == null ? 0 : num.hashCode())) * 961);
    }

    @Override
    public final String toString() {
        // After requestedQuality the text always prints requestedAudioLang as a literal null, then
        // closes with the timestamp.
        StringBuilder sb = TextBuilders.builderWithLong(this.duration, "CachedPlayUrl(bvid=", this.bvid, "")
                .append(", data=").append(this.data)
                .append(", quality=").append(this.quality)
                .append(", requestedQuality=").append(this.requestedQuality)
                .append(", requestedAudioLang=null, timestamp=");
        return GeneralHelpers.appendLongAndString(this.timestamp, ")", sb);
    }
}
