/*
 * Serializable description of a video passed to a plugin: identifiers, author and partition
 * details, counters, publish time and tags. Only bvid and title are required when decoding; every
 * other property has a default. It provides value equality over all fields, a matching hashCode
 * and a labelled toString.
 */
package unnamed;

import com.android.purebilibili.plugin.sdk.PluginVideoCandidate$$serializer;
import com.android.purebilibili.plugin.sdk.PluginVideoCandidate$Companion;

import java.util.List;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PluginVideoCandidate {
    public static final PluginVideoCandidate$Companion Companion = new PluginVideoCandidate$Companion();
    public final String bvid;
    public final String title;
    public final String authorName;
    public final Long authorMid;
    public final int partitionId;
    public final String partitionName;
    public final long durationSeconds;
    public final long playCount;
    public final long likeCount;
    public final long replyCount;
    public final long danmakuCount;
    public final Long publishTimeEpochSec;
    public final List tags;

    // Deserialization constructor: bvid and title (the two lowest bits) are required.
    public PluginVideoCandidate(int minimalFieldCount, String bvid, String title, String authorName, Long authorMid, int partitionId, String partitionName, long durationSeconds, long playCount, long likeCount, long replyCount, long danmakuCount, Long publishTimeEpochSec, List tags) {
        // Bits 1 and 2 must both be set: 7 passes, 5 gives 5 & 3 = 1 and throws a missing-field
        // exception naming the serializer's descriptor.
        if (3 != (minimalFieldCount & 3)) {
            PluginExceptionsKt.throwMissingFieldException(minimalFieldCount, 3, PluginVideoCandidate$$serializer.INSTANCE.getDescriptor());
        }
        // Required fields are copied without a presence check because the test above already
        // ensured both were decoded.
        this.bvid = bvid;
        this.title = title;
        // Each later bit, from 4 up to 4096, guards one optional property in declaration order; an
        // absent property falls back to its default.
        if ((minimalFieldCount & 4) == 0) {
            this.authorName = "";
        } else {
            this.authorName = authorName;
        }
        if ((minimalFieldCount & 8) == 0) {
            // The two nullable Long fields default to null rather than zero, so "unknown" stays
            // distinct from an actual zero value.
            this.authorMid = null;
        } else {
            this.authorMid = authorMid;
        }
        if ((minimalFieldCount & 16) == 0) {
            this.partitionId = 0;
        } else {
            this.partitionId = partitionId;
        }
        if ((minimalFieldCount & 32) == 0) {
            this.partitionName = "";
        } else {
            this.partitionName = partitionName;
        }
        if ((minimalFieldCount & 64) == 0) {
            this.durationSeconds = 0L;
        } else {
            this.durationSeconds = durationSeconds;
        }
        // All four counters default to 0, so absent counts cannot be told apart from real zero
        // counts.
        if ((minimalFieldCount & 128) == 0) {
            this.playCount = 0L;
        } else {
            this.playCount = playCount;
        }
        if ((minimalFieldCount & 256) == 0) {
            this.likeCount = 0L;
        } else {
            this.likeCount = likeCount;
        }
        if ((minimalFieldCount & 512) == 0) {
            this.replyCount = 0L;
        } else {
            this.replyCount = replyCount;
        }
        if ((minimalFieldCount & 1024) == 0) {
            this.danmakuCount = 0L;
        } else {
            this.danmakuCount = danmakuCount;
        }
        if ((minimalFieldCount & 2048) == 0) {
            this.publishTimeEpochSec = null;
        } else {
            this.publishTimeEpochSec = publishTimeEpochSec;
        }
        // For example a mask of 4099 (bits 1, 2 and 4096) keeps bvid, title and tags and leaves
        // everything else at its default.
        if ((minimalFieldCount & 4096) == 0) {
            this.tags = kotlin.collections.EmptyList.INSTANCE;
        } else {
            this.tags = tags;
        }
    }

    @Override
    public final String toString() {
        // Labels and values are appended strictly in alternation; the helpers below write the
        // value passed to them and then the next label, so calls must not be reordered.
        StringBuilder builder = HashUtils.newToStringBuilder("PluginVideoCandidate(bvid=", this.bvid, ", title=", this.title, ", authorName=");
        builder.append(this.authorName);
        builder.append(", authorMid=");
        builder.append(this.authorMid);
        builder.append(", partitionId=");
        ToStringAppender.appendIntAndString(builder, ", partitionName=", this.partitionId, this.partitionName, ", durationSeconds=");
        builder.append(this.durationSeconds);
        LongFieldAppender.appendLongWithLabels(this.playCount, ", playCount=", ", likeCount=", builder);
        builder.append(this.likeCount);
        LongFieldAppender.appendLongWithLabels(this.replyCount, ", replyCount=", ", danmakuCount=", builder);
        return builder.append(this.danmakuCount).append(", publishTimeEpochSec=").append(this.publishTimeEpochSec).append(", tags=").append(this.tags).append(")").toString();
    }

    private static final ValueHolder[] childSerializersInit() {
        return null;
    }

    public static final ValueHolder[] childSerializers;

    static {
        // Only tags, the last of the 13 properties, needs a separate serializer; it is created
        // lazily in PUBLICATION mode, so concurrent first uses may each build one but all read the
        // published value.
        SerializerSupplier tagsSerializer = new SerializerSupplier(18);
        childSerializers = new ValueHolder[]{null, null, null, null, null, null, null, null, null, null, null, null, BiliContentUtils.createStateHolder(kotlin.LazyThreadSafetyMode.PUBLICATION, tagsSerializer)};
    }

    @Override
    public final int hashCode() {
        // Every field joins a chain multiplied by 31 in declaration order, matching equals.
        int iHashString = HashUtils.hashString(HashUtils.hashString(this.bvid.hashCode() * 31, 31, this.title), 31, this.authorName);
        Long authorMid = this.authorMid;
        // A null authorMid contributes 0 before the next multiplication.
        int hash = (iHashString + (authorMid == null ? 0 : authorMid.hashCode())) * 31;
        int withCounts = HashCombiner.hashLong(HashCombiner.hashLong(HashCombiner.hashLong(HashCombiner.hashLong(HashCombiner.hashLong(HashUtils.hashString(HashCombiner.hashInt(this.partitionId, hash, 31), 31, this.partitionName), 31, this.durationSeconds), 31, this.playCount), 31, this.likeCount), 31, this.replyCount), 31, this.danmakuCount);
        Long publishTime = this.publishTimeEpochSec;
        // A null publish time likewise contributes 0, then tags are added last without a further
        // multiplication.
        int result = (withCounts + (publishTime != null ? publishTime.hashCode() : 0)) * 31;
        return this.tags.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PluginVideoCandidate)) {
            return false;
        }
        PluginVideoCandidate pluginVideoCandidate = (PluginVideoCandidate) other;
        // Nullable and reference fields use null-tolerant areEqual; primitive counts and
        // partitionId use direct comparison.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bvid, pluginVideoCandidate.bvid) || !kotlin.jvm.internal.Intrinsics.areEqual(this.title, pluginVideoCandidate.title) || !kotlin.jvm.internal.Intrinsics.areEqual(this.authorName, pluginVideoCandidate.authorName) || !kotlin.jvm.internal.Intrinsics.areEqual(this.authorMid, pluginVideoCandidate.authorMid) || this.partitionId != pluginVideoCandidate.partitionId || !kotlin.jvm.internal.Intrinsics.areEqual(this.partitionName, pluginVideoCandidate.partitionName) || this.durationSeconds != pluginVideoCandidate.durationSeconds || this.playCount != pluginVideoCandidate.playCount || this.likeCount != pluginVideoCandidate.likeCount || this.replyCount != pluginVideoCandidate.replyCount || this.danmakuCount != pluginVideoCandidate.danmakuCount || !kotlin.jvm.internal.Intrinsics.areEqual(this.publishTimeEpochSec, pluginVideoCandidate.publishTimeEpochSec) || !kotlin.jvm.internal.Intrinsics.areEqual(this.tags, pluginVideoCandidate.tags)) {
            return false;
        }
        return true;
    }
}
