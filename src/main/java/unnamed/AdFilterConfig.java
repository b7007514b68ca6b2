package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.feature.plugin.AdFilterConfig$Companion;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.Serializable;

/**
 * 广告过滤配置
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class AdFilterConfig {

    /**
     * One slot per field, in declaration order. Only the three list fields have an entry; the four
     * primitive fields have null.
     */
    private static final KSerializer STRING_LIST = new ArrayListSerializer(StringSerializer.INSTANCE);
    private static final KSerializer MID_LIST = new ArrayListSerializer(LongSerializer.INSTANCE);
    public static final ValueHolder[] serializers = {null, null, null, null, () -> STRING_LIST, () -> MID_LIST, () -> STRING_LIST};

    public static final AdFilterConfig$Companion Companion = new AdFilterConfig$Companion();
    public final boolean filterSponsored;         // 过滤「已提供商家」
    public final boolean filterClickbait;          // 过滤标题党
    public final boolean filterLowQuality;         // 过滤低质量内容
    public final int minViewCount;              // 最低播放量
    public final List blockedUpNames;       // 屏蔽的 UP 主名
    public final List blockedUpMids;        // 屏蔽的 UP 主 mid
    public final List blockedKeywords;      // 屏蔽的关键词

    /**
     * The lists must be non-null. getClass() throws on null before any field is set.
     */
    public AdFilterConfig(boolean z, boolean z2, boolean z3, int i, List list, List list2, List list3) {
        list.getClass();
        list2.getClass();
        list3.getClass();
        this.filterSponsored = z;
        this.filterClickbait = z2;
        this.filterLowQuality = z3;
        this.minViewCount = i;
        this.blockedUpNames = list;
        this.blockedUpMids = list2;
        this.blockedKeywords = list3;
    }

    /**
     * Used when reading serialized data: bit n of i says field n was present. Missing fields
     * default to true, true, false, 1000 and empty lists. For example, i = 9 takes filterSponsored
     * and minViewCount from the input and defaults the rest. The lists are not null-checked here.
     */
    public AdFilterConfig(int i, boolean z, boolean z2, boolean z3, int i2, List list, List list2, List list3) {
        if ((i & 1) == 0) {
            this.filterSponsored = true;
        } else {
            this.filterSponsored = z;
        }
        if ((i & 2) == 0) {
            this.filterClickbait = true;
        } else {
            this.filterClickbait = z2;
        }
        if ((i & 4) == 0) {
            this.filterLowQuality = false;
        } else {
            this.filterLowQuality = z3;
        }
        if ((i & 8) == 0) {
            this.minViewCount = 1000;
        } else {
            this.minViewCount = i2;
        }
        if ((i & 16) == 0) {
            this.blockedUpNames = kotlin.collections.EmptyList.INSTANCE;
        } else {
            this.blockedUpNames = list;
        }
        if ((i & 32) == 0) {
            this.blockedUpMids = kotlin.collections.EmptyList.INSTANCE;
        } else {
            this.blockedUpMids = list2;
        }
        if ((i & 64) == 0) {
            this.blockedKeywords = kotlin.collections.EmptyList.INSTANCE;
        } else {
            this.blockedKeywords = list3;
        }
    }

    /**
     * Here a set bit in i keeps the old value, the reverse of the constructor above. minViewCount
     * and blockedUpMids are always kept. list fills blockedUpNames (bit 16) and list2 fills
     * blockedKeywords (bit 64). i = 87 (1+2+4+16+64) returns an equal copy.
     */
    public static AdFilterConfig copy(AdFilterConfig adFilterConfig, boolean z, boolean z2, boolean z3, List list, List list2, int i) {
        boolean z4 = (i & 1) != 0 ? adFilterConfig.filterSponsored : z;
        boolean z5 = (i & 2) != 0 ? adFilterConfig.filterClickbait : z2;
        boolean z6 = (i & 4) != 0 ? adFilterConfig.filterLowQuality : z3;
        int i2 = adFilterConfig.minViewCount;
        List list3 = (i & 16) != 0 ? adFilterConfig.blockedUpNames : list;
        List list4 = adFilterConfig.blockedUpMids;
        List list5 = (i & 64) != 0 ? adFilterConfig.blockedKeywords : list2;
        adFilterConfig.getClass();
        list3.getClass();
        list4.getClass();
        list5.getClass();
        return new AdFilterConfig(z4, z5, z6, i2, list3, list4, list5);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdFilterConfig)) {
            return false;
        }
        AdFilterConfig adFilterConfig = (AdFilterConfig) obj;
        return this.filterSponsored == adFilterConfig.filterSponsored && this.filterClickbait == adFilterConfig.filterClickbait && this.filterLowQuality == adFilterConfig.filterLowQuality && this.minViewCount == adFilterConfig.minViewCount && kotlin.jvm.internal.Intrinsics.areEqual(this.blockedUpNames, adFilterConfig.blockedUpNames) && kotlin.jvm.internal.Intrinsics.areEqual(this.blockedUpMids, adFilterConfig.blockedUpMids) && kotlin.jvm.internal.Intrinsics.areEqual(this.blockedKeywords, adFilterConfig.blockedKeywords);
    }

    public final int hashCode() {
        // Folds all seven fields with factor 31, the same fields equals compares, so equal configs
        // hash alike.
        return this.blockedKeywords.hashCode() + HashCombiner.combineList(HashCombiner.combineList(PrimitiveHash.combineHashInt(this.minViewCount, ComposeErrors.combineHash(ComposeErrors.combineHash(Boolean.hashCode(this.filterSponsored) * 31, 31, this.filterClickbait), 31, this.filterLowQuality), 31), 31, this.blockedUpNames), 31, this.blockedUpMids);
    }

    public final String toString() {
        StringBuilder sbStartBuilder = new StringBuilder("AdFilterConfig(filterSponsored=").append(this.filterSponsored).append(", filterClickbait=").append(this.filterClickbait).append(", filterLowQuality=");
        sbStartBuilder.append(this.filterLowQuality);
        sbStartBuilder.append(", minViewCount=");
        sbStartBuilder.append(this.minViewCount);
        sbStartBuilder.append(", blockedUpNames=");
        ComposeNodeSetter.appendList(sbStartBuilder, this.blockedUpNames, ", blockedUpMids=", this.blockedUpMids, ", blockedKeywords=");
        return NodeSetHelper.finish(sbStartBuilder, this.blockedKeywords, ")");
    }
}
