/*
 * Holds one immutable set of ad-filter settings: three on/off switches, a minimum view count, and
 * three block lists of up names, mids and keywords. The kotlinx serialization machinery reads the
 * serializers table for the list fields and builds instances through the presence-mask
 * constructor, which fills in defaults for absent fields. Callers change settings through copy,
 * which returns a new instance and leaves the old one untouched. equals, hashCode and toString all
 * cover the same seven fields.
 */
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
     * One string-list serializer instance is shared by blockedUpNames and blockedKeywords, so both
     * of their entries in the table below return the same object.
     */
    private static final KSerializer STRING_LIST = new ArrayListSerializer(StringSerializer.INSTANCE);
    private static final KSerializer MID_LIST = new ArrayListSerializer(LongSerializer.INSTANCE);
    /**
     * Indexed by field position 0 to 6 in declaration order. The three booleans and minViewCount
     * need no entry and hold null. Positions 4 and 6 yield the string-list serializer, and
     * position 5 yields the Long-list serializer for blockedUpMids.
     */
    public static final ValueHolder[] serializers = {null, null, null, null, () -> STRING_LIST, () -> MID_LIST, () -> STRING_LIST};

    public static final AdFilterConfig$Companion Companion = new AdFilterConfig$Companion();
    public final boolean filterSponsored;         // 过滤「已提供商家」
    public final boolean filterClickbait;          // 过滤标题党
    public final boolean filterLowQuality;         // 过滤低质量内容
    /**
     * No range is enforced here; a value read from data that lacks this field becomes 1000.
     */
    public final int minViewCount;              // 最低播放量
    public final List blockedUpNames;       // 屏蔽的 UP 主名
    /**
     * Serialized as a list of Long, per MID_LIST at position 5 of the serializers table.
     */
    public final List blockedUpMids;        // 屏蔽的 UP 主 mid
    public final List blockedKeywords;      // 屏蔽的关键词

    /**
     * Direct constructor: the three lists must be non-null and are stored by reference, while the
     * booleans and the count are taken as given.
     */
    public AdFilterConfig(boolean filterSponsored, boolean filterClickbait, boolean filterLowQuality, int minViewCount, List blockedUpNames, List blockedUpMids, List blockedKeywords) {
        // getClass() serves as a null check: a null list throws NullPointerException here, before
        // any field is assigned.
        blockedUpNames.getClass();
        blockedUpMids.getClass();
        blockedKeywords.getClass();
        this.filterSponsored = filterSponsored;
        this.filterClickbait = filterClickbait;
        this.filterLowQuality = filterLowQuality;
        this.minViewCount = minViewCount;
        this.blockedUpNames = blockedUpNames;
        this.blockedUpMids = blockedUpMids;
        this.blockedKeywords = blockedKeywords;
    }

    /**
     * Used when reading serialized data: bit n of seenFields says field n was present. Missing fields
     * default to true, true, false, 1000 and empty lists. For example, seenFields = 9 takes filterSponsored
     * and minViewCount from the input and defaults the rest. The lists are not null-checked here.
     */
    public AdFilterConfig(int seenFields, boolean filterSponsored, boolean filterClickbait, boolean filterLowQuality, int minViewCount, List blockedUpNames, List blockedUpMids, List blockedKeywords) {
        if ((seenFields & 1) == 0) {
            this.filterSponsored = true;
        } else {
            this.filterSponsored = filterSponsored;
        }
        if ((seenFields & 2) == 0) {
            this.filterClickbait = true;
        } else {
            this.filterClickbait = filterClickbait;
        }
        if ((seenFields & 4) == 0) {
            this.filterLowQuality = false;
        } else {
            this.filterLowQuality = filterLowQuality;
        }
        if ((seenFields & 8) == 0) {
            this.minViewCount = 1000;
        } else {
            this.minViewCount = minViewCount;
        }
        // Absent lists share the single EmptyList instance instead of each config allocating a
        // fresh empty list.
        if ((seenFields & 16) == 0) {
            this.blockedUpNames = kotlin.collections.EmptyList.INSTANCE;
        } else {
            this.blockedUpNames = blockedUpNames;
        }
        if ((seenFields & 32) == 0) {
            this.blockedUpMids = kotlin.collections.EmptyList.INSTANCE;
        } else {
            this.blockedUpMids = blockedUpMids;
        }
        if ((seenFields & 64) == 0) {
            this.blockedKeywords = kotlin.collections.EmptyList.INSTANCE;
        } else {
            this.blockedKeywords = blockedKeywords;
        }
    }

    /**
     * Here a set bit in keepMask keeps the old value, the reverse of the constructor above. minViewCount
     * and blockedUpMids are always kept. The list arguments fill blockedUpNames (bit 16) and
     * blockedKeywords (bit 64). keepMask = 87 (1+2+4+16+64) returns an equal copy.
     */
    public static AdFilterConfig copy(AdFilterConfig config, boolean filterSponsored, boolean filterClickbait, boolean filterLowQuality, List blockedUpNames, List blockedKeywords, int keepMask) {
        // Example: keepMask = 86 (2+4+16+64) keeps everything except filterSponsored, which takes
        // the argument because 86 & 1 is 0.
        boolean newFilterSponsored = (keepMask & 1) != 0 ? config.filterSponsored : filterSponsored;
        boolean newFilterClickbait = (keepMask & 2) != 0 ? config.filterClickbait : filterClickbait;
        boolean newFilterLowQuality = (keepMask & 4) != 0 ? config.filterLowQuality : filterLowQuality;
        int newMinViewCount = config.minViewCount;
        List newBlockedUpNames = (keepMask & 16) != 0 ? config.blockedUpNames : blockedUpNames;
        List newBlockedUpMids = config.blockedUpMids;
        List newBlockedKeywords = (keepMask & 64) != 0 ? config.blockedKeywords : blockedKeywords;
        config.getClass();
        // A list argument is only checked when its bit is clear; with the bit set, the old list is
        // used and the argument may be null.
        newBlockedUpNames.getClass();
        newBlockedUpMids.getClass();
        newBlockedKeywords.getClass();
        return new AdFilterConfig(newFilterSponsored, newFilterClickbait, newFilterLowQuality, newMinViewCount, newBlockedUpNames, newBlockedUpMids, newBlockedKeywords);
    }

    /**
     * Two configs are equal when all seven fields match; the lists are compared with null-safe
     * equals, so their contents and element order matter, not their identity.
     */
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
        // Starts from Boolean.hashCode(filterSponsored) * 31 and threads the running value, with
        // factor 31, through the helpers field by field in declaration order; blockedKeywords'
        // hash is added last without another multiplication.
        return this.blockedKeywords.hashCode() + HashCombiner.combineList(HashCombiner.combineList(PrimitiveHash.combineHashInt(this.minViewCount, ComposeErrors.combineHash(ComposeErrors.combineHash(Boolean.hashCode(this.filterSponsored) * 31, 31, this.filterClickbait), 31, this.filterLowQuality), 31), 31, this.blockedUpNames), 31, this.blockedUpMids);
    }

    public final String toString() {
        // Produces text of the form AdFilterConfig(filterSponsored=true, filterClickbait=true,
        // filterLowQuality=false, minViewCount=1000, blockedUpNames=..., blockedUpMids=...,
        // blockedKeywords=...).
        StringBuilder sb = new StringBuilder("AdFilterConfig(filterSponsored=").append(this.filterSponsored).append(", filterClickbait=").append(this.filterClickbait).append(", filterLowQuality=");
        sb.append(this.filterLowQuality);
        sb.append(", minViewCount=");
        sb.append(this.minViewCount);
        sb.append(", blockedUpNames=");
        ComposeNodeSetter.appendList(sb, this.blockedUpNames, ", blockedUpMids=", this.blockedUpMids, ", blockedKeywords=");
        return NodeSetHelper.finish(sb, this.blockedKeywords, ")");
    }
}
