/*
 * Serializable record of one skipped video segment. It holds the segment and video identity,
 * uploader details, the category, the skipped range in milliseconds, the time saved, what
 * triggered the skip and when it happened. One constructor is for direct creation. The other takes
 * a bitmask of which properties were present during deserialization. Equality, hashing and
 * printing cover all fourteen properties.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.feature.plugin.SponsorBlockSkipRecord$$serializer;
import com.android.purebilibili.feature.plugin.SponsorBlockSkipRecord$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 1)
public final class SponsorBlockSkipRecord {
    public static final SponsorBlockSkipRecord$Companion Companion = new SponsorBlockSkipRecord$Companion();
    /**
     * Child serializers indexed by property position.
     */
    public static final kotlin.Lazy[] $childSerializers;
    public final String segmentId;
    public final String videoTitle;
    public final String bvid;
    public final long cid;
    public final String videoCoverUrl;
    public final String upName;
    public final String upFaceUrl;
    public final long upMid;
    public final String segmentCategoryName;
    public final long startMs;
    public final long endMs;
    public final long savedMs;
    public final SkipTrigger trigger;
    public final long timestampMs;

    static {
        // Only slot 12 needs a child serializer, and it lines up with trigger as the thirteenth
        // property. That serializer is created lazily on first use, and all other slots stay null.
        $childSerializers = new kotlin.Lazy[]{null, null, null, null, null, null, null, null, null, null, null, null,
                kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, () -> SkipTrigger.Companion.serializer()), null};
    }

    public SponsorBlockSkipRecord(int seen, String segmentId, String videoTitle, String bvid, long cid, String videoCoverUrl, String upName, String upFaceUrl, long upMid, String segmentCategoryName, long startMs, long endMs, long savedMs, SkipTrigger trigger, long timestampMs) {
        // 14335 has bits 0 to 13 set except bit 11 (2048), so every property except savedMs must
        // be present. A missing one throws a missing-field exception built from the serializer's
        // descriptor.
        if (14335 != (seen & 14335)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 14335, SponsorBlockSkipRecord$$serializer.INSTANCE.getDescriptor());
        }
        this.segmentId = segmentId;
        this.videoTitle = videoTitle;
        this.bvid = bvid;
        this.cid = cid;
        this.videoCoverUrl = videoCoverUrl;
        this.upName = upName;
        this.upFaceUrl = upFaceUrl;
        this.upMid = upMid;
        this.segmentCategoryName = segmentCategoryName;
        this.startMs = startMs;
        this.endMs = endMs;
        // savedMs is optional in the serialized form and defaults to the skipped span
        this.savedMs = (seen & 2048) == 0 ? Math.max(0L, endMs - startMs) : savedMs;
        this.trigger = trigger;
        this.timestampMs = timestampMs;
    }

    public final String formattedRange() {
        // Formats the start and end with the same formatter and joins them with " -> ".
        return CommentAddress.formatTime(this.startMs) + " -> " + CommentAddress.formatTime(this.endMs);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SponsorBlockSkipRecord)) {
            return false;
        }
        SponsorBlockSkipRecord other = (SponsorBlockSkipRecord) obj;
        // Strings use a null-tolerant equality check, and trigger is compared by identity.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.segmentId, other.segmentId) && kotlin.jvm.internal.Intrinsics.areEqual(this.videoTitle, other.videoTitle) && kotlin.jvm.internal.Intrinsics.areEqual(this.bvid, other.bvid) && this.cid == other.cid && kotlin.jvm.internal.Intrinsics.areEqual(this.videoCoverUrl, other.videoCoverUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.upName, other.upName) && kotlin.jvm.internal.Intrinsics.areEqual(this.upFaceUrl, other.upFaceUrl) && this.upMid == other.upMid && kotlin.jvm.internal.Intrinsics.areEqual(this.segmentCategoryName, other.segmentCategoryName) && this.startMs == other.startMs && this.endMs == other.endMs && this.savedMs == other.savedMs && this.trigger == other.trigger && this.timestampMs == other.timestampMs;
    }

    public int hashCode() {
        // Unlike equals, hashing calls hashCode directly on each String and on trigger, so those
        // fields must be non-null when hashing.
        return (((((((((((((((((((((((((this.segmentId.hashCode() * 31) + this.videoTitle.hashCode()) * 31) + this.bvid.hashCode()) * 31) + Long.hashCode(this.cid)) * 31) + this.videoCoverUrl.hashCode()) * 31) + this.upName.hashCode()) * 31) + this.upFaceUrl.hashCode()) * 31) + Long.hashCode(this.upMid)) * 31) + this.segmentCategoryName.hashCode()) * 31) + Long.hashCode(this.startMs)) * 31) + Long.hashCode(this.endMs)) * 31) + Long.hashCode(this.savedMs)) * 31) + this.trigger.hashCode()) * 31) + Long.hashCode(this.timestampMs);
    }

    public String toString() {
        return "SponsorBlockSkipRecord(segmentId=" + this.segmentId + ", videoTitle=" + this.videoTitle + ", bvid=" + this.bvid + ", cid=" + this.cid + ", videoCoverUrl=" + this.videoCoverUrl + ", upName=" + this.upName + ", upFaceUrl=" + this.upFaceUrl + ", upMid=" + this.upMid + ", segmentCategoryName=" + this.segmentCategoryName + ", startMs=" + this.startMs + ", endMs=" + this.endMs + ", savedMs=" + this.savedMs + ", trigger=" + this.trigger + ", timestampMs=" + this.timestampMs + ")";
    }

    /**
     * Takes every value exactly as given. savedMs gets no default here, unlike in the bitmask
     * constructor.
     */
    public SponsorBlockSkipRecord(String segmentId, String videoTitle, String bvid, long cid, String videoCoverUrl, String upName, String upFaceUrl, long upMid, String segmentCategoryName, long startMs, long endMs, long savedMs, SkipTrigger trigger, long timestampMs) {
        this.segmentId = segmentId;
        this.videoTitle = videoTitle;
        this.bvid = bvid;
        this.cid = cid;
        this.videoCoverUrl = videoCoverUrl;
        this.upName = upName;
        this.upFaceUrl = upFaceUrl;
        this.upMid = upMid;
        this.segmentCategoryName = segmentCategoryName;
        this.startMs = startMs;
        this.endMs = endMs;
        this.savedMs = savedMs;
        this.trigger = trigger;
        this.timestampMs = timestampMs;
    }
}
