package unnamed;

import com.android.purebilibili.data.repository.SponsorBlockRepository$SegmentSubmission$$serializer;
import com.android.purebilibili.data.repository.SponsorBlockRepository$SegmentSubmission$Companion;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One segment of a SponsorBlock submission: its start and end in seconds, its category and the
 * action the player takes ("skip" unless given).
 */
@Serializable
public final class SegmentSubmission {
    public static final SponsorBlockRepository$SegmentSubmission$Companion Companion = new SponsorBlockRepository$SegmentSubmission$Companion();
    /** Slot 0 (segment) is the list of seconds; category and actionType are plain strings. */
    public static final Lazy[] childSerializers = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(FloatSerializer.INSTANCE)), null, null};
    public final List segment;
    public final String category;
    public final String actionType;

    public SegmentSubmission(List segment, String category, String actionType) {
        this.segment = segment;
        this.category = category;
        this.actionType = actionType;
    }

    /** seen: bit 0 segment, bit 1 category, bit 2 actionType; segment and category are required. */
    public SegmentSubmission(int seen, String category, String actionType, List segment) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SponsorBlockRepository$SegmentSubmission$$serializer.INSTANCE.getDescriptor());
        }
        this.segment = segment;
        this.category = category;
        this.actionType = (seen & 4) == 0 ? "skip" : actionType;
    }
}
