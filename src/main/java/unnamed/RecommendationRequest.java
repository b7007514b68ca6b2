/*
 * Serializable request bundling candidate and history video lists, creator, feedback and scene
 * signals, a recommendation mode and two integer limits. Deserialization goes through the
 * constructor that takes a seen-fields bit mask, which enforces required fields and fills defaults
 * for optional ones. childSerializers supplies per-field serializers for the list and mode fields,
 * and equals, hashCode and toString cover every field.
 */
package unnamed;

import com.android.purebilibili.plugin.sdk.RecommendationRequest$$serializer;
import com.android.purebilibili.plugin.sdk.RecommendationRequest$Companion;

import java.util.List;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RecommendationRequest {
    public static final RecommendationRequest$Companion Companion = new RecommendationRequest$Companion();
    /**
     * One slot per property in declaration order; slots 0, 1, 2 and 5 (the three lists and mode)
     * hold lazily built serializers and the rest are null.
     */
    public static final ValueHolder[] childSerializers;
    public final List candidateVideos;
    public final List historyVideos;
    public final List creatorSignals;
    public final FeedbackSignals feedbackSignals;
    public final SceneSignals sceneSignals;
    public final RecommendationMode mode;
    public final int queueLimit;
    public final int groupLimit;

    static {
        SerializerProvider serializerProvider = new SerializerProvider(16);
        // PUBLICATION lets concurrent first accesses each build a serializer while only one value
        // is kept.
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new ValueHolder[] { 
            BiliContentUtils.lazy(mode, serializerProvider), 
            BiliContentUtils.lazy(mode, new SerializerProvider(17)), 
            BiliContentUtils.lazy(mode, new SerializerProvider(18)), null, null, BiliContentUtils.lazy(mode, new SerializerProvider(19)), null, null
        };
    }

    public RecommendationRequest(int seenFields, List candidateVideos, List historyVideos, List creatorSignals, FeedbackSignals feedbackSignals, SceneSignals sceneSignals, RecommendationMode mode, int queueLimit, int groupLimit) {
        super();
        // Required fields must all be present.
        if (227 != (seenFields & 0xe3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 227,
                    RecommendationRequest$$serializer.INSTANCE.getDescriptor());
        }
        this.candidateVideos = candidateVideos;
        this.historyVideos = historyVideos;
        // Bits 2, 3 and 4 mark the optional fields; a cleared bit replaces the passed argument
        // with its default: EmptyItems.INSTANCE, or a fresh FeedbackSignals or SceneSignals.
        if ((seenFields & 4) == 0) {
            this.creatorSignals = EmptyItems.INSTANCE;
        } else {
            this.creatorSignals = creatorSignals;
        }
        if ((seenFields & 8) == 0) {
            this.feedbackSignals = new FeedbackSignals();
        } else {
            this.feedbackSignals = feedbackSignals;
        }
        if ((seenFields & 0x10) == 0) {
            this.sceneSignals = new SceneSignals();
        } else {
            this.sceneSignals = sceneSignals;
        }
        this.mode = mode;
        this.queueLimit = queueLimit;
        this.groupLimit = groupLimit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecommendationRequest)) {
            return false;
        }
        RecommendationRequest request = (RecommendationRequest) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(candidateVideos, request.candidateVideos)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(historyVideos, request.historyVideos)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(creatorSignals, request.creatorSignals)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(feedbackSignals, request.feedbackSignals)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(sceneSignals, request.sceneSignals)) {
            return false;
        }
        // mode is compared by reference while the object fields use Intrinsics.areEqual.
        if (mode != request.mode) {
            return false;
        }
        if (queueLimit != request.queueLimit) {
            return false;
        }
        return groupLimit == request.groupLimit;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in declaration order with multiplier 31, finishing with groupLimit's
        // hash added unmultiplied; a null candidateVideos, feedbackSignals, sceneSignals or mode
        // throws NullPointerException here.
        int result = HashCombiner.addHash(HashCombiner.addHash(candidateVideos.hashCode() * 31, 31, historyVideos), 31, creatorSignals);
        int i = (feedbackSignals.hashCode() + result) * 31;
        int i1 = (sceneSignals.hashCode() + i) * 31;
        int i2 = (mode.hashCode() + i1) * 31;
        result = GeneralHelpers.combineHashInt(queueLimit, i2, 31);
        return Integer.hashCode(groupLimit) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RecommendationRequest(candidateVideos=").append(candidateVideos)
                .append(", historyVideos=").append(historyVideos).append(", creatorSignals=").append(creatorSignals)
                .append(", feedbackSignals=").append(feedbackSignals).append(", sceneSignals=").append(sceneSignals)
                .append(", mode=").append(mode).append(", queueLimit=");
        return StringHelpers.appendIntsAndClose(queueLimit, groupLimit, ", groupLimit=", ")", builder);
    }
}
