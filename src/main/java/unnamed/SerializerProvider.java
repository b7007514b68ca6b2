/*
 * Zero-argument function returning one value chosen by kind. That value is the HTTP client held by
 * NetworkModule, a kotlinx.serialization set, list or enum serializer built on the spot, or the
 * result of a static accessor on a response model or on RecommendationMode's companion. Nothing is
 * cached here: every invoke fetches or builds its result again, so each kind that uses new
 * produces a fresh serializer per call.
 */
package unnamed;

import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;

import com.android.purebilibili.app.PureApplication;
import com.android.purebilibili.core.network.NetworkModule;
import com.android.purebilibili.data.model.response.RankingData;
import com.android.purebilibili.data.model.response.RecommendData;
import com.android.purebilibili.data.model.response.RecommendationFeedbackLocalAction;
import com.android.purebilibili.data.model.response.RecommendationFeedbackMetadata;
import com.android.purebilibili.data.model.response.RecommendationFeedbackReason;
import com.android.purebilibili.data.model.response.RecommendationFeedbackType;
import com.android.purebilibili.data.model.response.RegionVideosData;
import com.android.purebilibili.data.model.response.RelatedResponse;
import com.android.purebilibili.data.model.response.RelationBlacksData;
import com.android.purebilibili.data.model.response.RelationData;
import com.android.purebilibili.data.model.response.RelationTagFollowingsResponse;
import com.android.purebilibili.data.model.response.RelationTagMembersResponse;
import com.android.purebilibili.plugin.sdk.PluginVideoCandidate$$serializer;
import com.android.purebilibili.plugin.sdk.RecommendationAction$$serializer;
import com.android.purebilibili.plugin.sdk.RecommendationCreatorSignal$$serializer;
import com.android.purebilibili.plugin.sdk.RecommendationGroup$$serializer;
import com.android.purebilibili.plugin.sdk.RecommendationGroupItem$$serializer;
import com.android.purebilibili.plugin.sdk.RecommendedVideo$$serializer;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SerializerProvider implements Function0 {
    @Override
    final public Object invoke() {
        switch (this.kind) {
            default:
                // Any kind outside 0..28 falls to this default and gets
                // RelationTagMembersResponse.childSerializer().
                return RelationTagMembersResponse.childSerializer();
            case 0: {
                int initState = PureApplication.initState;
                // Returns the OkHttp client held by NetworkModule.INSTANCE rather than a
                // serializer.
                return NetworkModule.INSTANCE.getOkHttpClient();
            }
            case 1:
                return RankingData.childSerializer();
            case 2:
                // Kinds 2, 9, 10 and 12 each build a new set serializer over strings, and kind 11
                // does the same over longs. Decoding fills a LinkedHashSet, so duplicate input
                // entries collapse to one, in first-seen order.
                return new LinkedHashSetSerializer(StringSerializer.INSTANCE);
            case 3:
                return ReceiveContentConfigurationKt.a();
            case 4:
                return RecommendData.childSerializer();
            case 5:
                return RecommendationFeedbackLocalAction.childSerializer();
            case 6:
                return RecommendationFeedbackMetadata.childSerializer();
            case 7:
                // Kinds 7 and 8 call two different accessors on RecommendationFeedbackReason, so
                // they aren't interchangeable.
                return RecommendationFeedbackReason.firstChildSerializer();
            case 8:
                return RecommendationFeedbackReason.secondChildSerializer();
            case 9:
                return new LinkedHashSetSerializer(StringSerializer.INSTANCE);
            case 10:
                return new LinkedHashSetSerializer(StringSerializer.INSTANCE);
            case 11:
                return new LinkedHashSetSerializer(LongSerializer.INSTANCE);
            case 12:
                return new LinkedHashSetSerializer(StringSerializer.INSTANCE);
            case 13:
                return RecommendationFeedbackType.childSerializer();
            case 14:
                // Kinds 14, 16, 17, 18, 21, 22 and 23 wrap a generated element serializer in a
                // list serializer; 16 and 17 build the same setup over PluginVideoCandidate.
                return new ArrayListSerializer(RecommendationGroupItem$$serializer.INSTANCE);
            case 15:
                // Builds an enum serializer from the given serial name and
                // RecommendationMode.values(), encoding constants by name, anew on each call;
                // kinds 19 and 20 use the companion's serializer instead.
                return EnumsKt.createSimpleEnumSerializer("com.android.purebilibili.plugin.sdk.RecommendationMode", RecommendationMode.values());
            case 16:
                return new ArrayListSerializer(PluginVideoCandidate$$serializer.INSTANCE);
            case 17:
                return new ArrayListSerializer(PluginVideoCandidate$$serializer.INSTANCE);
            case 18:
                return new ArrayListSerializer(RecommendationCreatorSignal$$serializer.INSTANCE);
            case 19:
                return RecommendationMode.Companion.serializer();
            case 20:
                return RecommendationMode.Companion.serializer();
            case 21:
                return new ArrayListSerializer(RecommendedVideo$$serializer.INSTANCE);
            case 22:
                return new ArrayListSerializer(RecommendationGroup$$serializer.INSTANCE);
            case 23:
                return new ArrayListSerializer(RecommendationAction$$serializer.INSTANCE);
            case 24:
                return RegionVideosData.childSerializer();
            case 25:
                return RelatedResponse.childSerializer();
            case 26:
                return RelationBlacksData.childSerializer();
            case 27:
                return RelationData.childSerializer();
            case 28:
                return RelationTagFollowingsResponse.childSerializer();
        }
    }
    public final int kind;
    /**
     * kind is set once and decides which single value each invoke returns.
     */
    public SerializerProvider(int kind) {
        super();
        this.kind = kind;
    }
}
