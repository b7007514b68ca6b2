package unnamed;

import java.util.List;

/**
 * Outcome of switching playback quality: the URLs to play, the quality actually obtained, whether
 * it fell back, and the lists that offer further switches.
 */
public final class QualitySwitchResult {
    public final String videoUrl;
    public final String audioUrl;
    public final int actualQuality;
    public final boolean wasFallback;
    public final AdaptiveDashPlaybackSource adaptiveDashSource;
    public final List cachedDashVideos;
    public final List cachedDashAudios;
    public final List switchableQualityIds;
    public final List qualityIds;
    public final List qualityLabels;

    /**
     * The five lists must be non-null. videoUrl is dereferenced by equals and hashCode, so it must
     * be non-null too. audioUrl and adaptiveDashSource may be null.
     */
    public QualitySwitchResult(String str, String str2, int i, boolean z, AdaptiveDashPlaybackSource adaptiveDashPlaybackSource, List list, List list2, List list3, List list4, List list5) {
        list.getClass();
        list2.getClass();
        list3.getClass();
        list4.getClass();
        list5.getClass();
        this.videoUrl = str;
        this.audioUrl = str2;
        this.actualQuality = i;
        this.wasFallback = z;
        this.adaptiveDashSource = adaptiveDashPlaybackSource;
        this.cachedDashVideos = list;
        this.cachedDashAudios = list2;
        this.switchableQualityIds = list3;
        this.qualityIds = list4;
        this.qualityLabels = list5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QualitySwitchResult)) {
            return false;
        }
        QualitySwitchResult qualitySwitchResult = (QualitySwitchResult) obj;
        // Value equality over all ten fields. Nullable fields go through the null-tolerant helper.
        return this.videoUrl.equals(qualitySwitchResult.videoUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.audioUrl, qualitySwitchResult.audioUrl) && this.actualQuality == qualitySwitchResult.actualQuality && this.wasFallback == qualitySwitchResult.wasFallback && kotlin.jvm.internal.Intrinsics.areEqual(this.adaptiveDashSource, qualitySwitchResult.adaptiveDashSource) && kotlin.jvm.internal.Intrinsics.areEqual(this.cachedDashVideos, qualitySwitchResult.cachedDashVideos) && kotlin.jvm.internal.Intrinsics.areEqual(this.cachedDashAudios, qualitySwitchResult.cachedDashAudios) && kotlin.jvm.internal.Intrinsics.areEqual(this.switchableQualityIds, qualitySwitchResult.switchableQualityIds) && kotlin.jvm.internal.Intrinsics.areEqual(this.qualityIds, qualitySwitchResult.qualityIds) && kotlin.jvm.internal.Intrinsics.areEqual(this.qualityLabels, qualitySwitchResult.qualityLabels);
    }

    public final int hashCode() {
        // Each field is folded in with multiplier 31, with nulls counting as 0, so equal results
        // hash equally.
        int iHashCode = this.videoUrl.hashCode() * 31;
        String str = this.audioUrl;
        int iMixed = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        int iC = ComposeErrors.hashBoolean(GeneralHelpers.combineHashInt(this.actualQuality, iMixed, 31), 31, this.wasFallback);
        AdaptiveDashPlaybackSource adaptiveDashPlaybackSource = this.adaptiveDashSource;
        return this.qualityLabels.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((iC + (adaptiveDashPlaybackSource == null ? 0 : adaptiveDashPlaybackSource.hashCode())) * 31, 31, this.cachedDashVideos), 31, this.cachedDashAudios), 31, this.switchableQualityIds), 31, this.qualityIds);
    }

    public final String toString() {
        // Renders every field by name in declaration order.
        StringBuilder sbN = ComposeErrors.startToString("QualitySwitchResult(videoUrl=", this.videoUrl, ", audioUrl=", this.audioUrl, ", actualQuality=");
        ToStringHelpers.appendIntAndBoolean(sbN, this.actualQuality, ", wasFallback=", this.wasFallback, ", adaptiveDashSource=");
        sbN.append(this.adaptiveDashSource);
        sbN.append(", cachedDashVideos=");
        sbN.append(this.cachedDashVideos);
        sbN.append(", cachedDashAudios=");
        ComposeNodeSetter.appendPairs(sbN, this.cachedDashAudios, ", switchableQualityIds=", this.switchableQualityIds, ", qualityIds=");
        sbN.append(this.qualityIds);
        sbN.append(", qualityLabels=");
        sbN.append(this.qualityLabels);
        sbN.append(")");
        return sbN.toString();
    }
}
