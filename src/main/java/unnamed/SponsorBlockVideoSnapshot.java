/*
 * Immutable serializable value of seven fields, with field-by-field equality, hashing and a
 * readable toString. The constructor taking a leading int is the kotlinx.serialization entry point
 * and rejects input missing any field. The plain constructor checks its five strings before
 * assigning. No field can change after construction.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.feature.plugin.SponsorBlockVideoSnapshot$$serializer;
import com.android.purebilibili.feature.plugin.SponsorBlockVideoSnapshot$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 1)
public final class SponsorBlockVideoSnapshot {
    public static final SponsorBlockVideoSnapshot$Companion Companion = new SponsorBlockVideoSnapshot$Companion();
    public final String videoTitle;
    public final String bvid;
    public final long cid;
    public final String videoCoverUrl;
    public final String upName;
    public final String upFaceUrl;
    public final long upMid;

    /**
     * n is a presence bitmask from the serializer, one bit per field in declaration order. Only
     * all seven low bits set (127) passes; e.g. n = 63, with upMid absent, throws a missing-field
     * exception. Bits above the seventh are masked off and ignored.
     */
    public SponsorBlockVideoSnapshot(int n, String string, String string2, long l, String string3, String string4, String string5, long l2) {
        // All seven fields must be present in the serialized form
        if (127 != (n & 0x7F)) {
            PluginExceptionsKt.throwMissingFieldException(n, 127,
                    SponsorBlockVideoSnapshot$$serializer.INSTANCE.getDescriptor());
        }
        // Fields are assigned without the null checks the other constructor makes.
        this.videoTitle = string;
        this.bvid = string2;
        this.cid = l;
        this.videoCoverUrl = string3;
        this.upName = string4;
        this.upFaceUrl = string5;
        this.upMid = l2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SponsorBlockVideoSnapshot)) {
            return false;
        }
        SponsorBlockVideoSnapshot snapshot = (SponsorBlockVideoSnapshot) object;
        // Strings use null-tolerant equality and the two longs compare as primitives; checks run
        // in declaration order and return at the first difference.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.videoTitle, snapshot.videoTitle)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bvid, snapshot.bvid)) {
            return false;
        }
        if (this.cid != snapshot.cid) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.videoCoverUrl, snapshot.videoCoverUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.upName, snapshot.upName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.upFaceUrl, snapshot.upFaceUrl)) {
            return false;
        }
        return this.upMid == snapshot.upMid;
    }

    @Override
    public final int hashCode() {
        // Starts from videoTitle's hash times 31 and folds in each later field in declaration
        // order with multiplier 31, so snapshots equal by equals hash alike.
        int n = ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(
                GeneralHelpers.combineHashLong(ComposeErrors.hashString(this.videoTitle.hashCode() * 31, 31, this.bvid), 31, this.cid),
                31, this.videoCoverUrl), 31, this.upName), 31, this.upFaceUrl);
        // Long.hashCode folds the 64-bit upMid into 32 bits by XOR of its halves, added last
        // without another multiply.
        return Long.hashCode(this.upMid) + n;
    }

    @Override
    public final String toString() {
        // The output lists all seven fields in declaration order, e.g.
        // SponsorBlockVideoSnapshot(videoTitle=..., ..., upMid=42).
        StringBuilder stringBuilder = ComposeErrors.startToString("SponsorBlockVideoSnapshot(videoTitle=", this.videoTitle, ", bvid=", this.bvid, ", cid=");
        BuilderAppender.appendLong(this.cid, ", videoCoverUrl=", this.videoCoverUrl, stringBuilder);
        ComposeErrors.appendStrings(stringBuilder, ", upName=", this.upName, ", upFaceUrl=", this.upFaceUrl);
        return PathBuilders.appendLongWrapped(this.upMid, ", upMid=", ")", stringBuilder);
    }

    public SponsorBlockVideoSnapshot(String string, String string2, long l, String string3, String string4, String string5, long l2) {
        // Only the five strings are checked; cid and upMid are primitives and need none.
        NodeSetHelper.checkAllNotNull(string, string2, string3, string4, string5);
        this.videoTitle = string;
        this.bvid = string2;
        this.cid = l;
        this.videoCoverUrl = string3;
        this.upName = string4;
        this.upFaceUrl = string5;
        this.upMid = l2;
    }
}
