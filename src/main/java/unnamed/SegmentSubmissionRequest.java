package unnamed;

import com.android.purebilibili.data.repository.SponsorBlockRepository$SegmentSubmission$$serializer;
import com.android.purebilibili.data.repository.SponsorBlockRepository$SegmentSubmissionRequest$$serializer;
import com.android.purebilibili.data.repository.SponsorBlockRepository$SegmentSubmissionRequest$Companion;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The body of a SponsorBlock segment submission: the video, the submitting user and its segments. */
@Serializable
public final class SegmentSubmissionRequest {
    public static final SponsorBlockRepository$SegmentSubmissionRequest$Companion Companion = new SponsorBlockRepository$SegmentSubmissionRequest$Companion();
    /** Only slot 5 (segments) needs a serializer of its own. */
    public static final Lazy[] childSerializers = {null, null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(SponsorBlockRepository$SegmentSubmission$$serializer.INSTANCE))};
    public final String videoID;
    public final String cid;
    public final String userID;
    public final float videoDuration;
    public final String userAgent;
    public final List segments;

    public SegmentSubmissionRequest(String videoID, String cid, String userID, float videoDuration, String userAgent, List segments) {
        this.videoID = videoID;
        this.cid = cid;
        this.userID = userID;
        this.videoDuration = videoDuration;
        this.userAgent = userAgent;
        this.segments = segments;
    }

    /** seen: bit n set when element n was read; all six are required. */
    public SegmentSubmissionRequest(int seen, String videoID, String cid, String userID, float videoDuration, String userAgent, List segments) {
        this(videoID, cid, userID, videoDuration, userAgent, segments);
        if ((seen & 63) != 63) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, SponsorBlockRepository$SegmentSubmissionRequest$$serializer.INSTANCE.getDescriptor());
        }
    }
}
