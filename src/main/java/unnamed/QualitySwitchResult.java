/*
 * Result of a playback quality switch: the chosen stream URLs, the quality reached, whether a
 * fallback happened, and the quality lists to offer next. It has value semantics over all ten
 * fields. equals, hashCode and toString each cover the same ten fields in declaration order. A new
 * field must be added to all three to keep equal objects hashing alike.
 */
package unnamed;

import java.util.List;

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

    public QualitySwitchResult(String videoUrl, String audioUrl, int actualQuality, boolean wasFallback, AdaptiveDashPlaybackSource adaptiveDashSource, List cachedDashVideos, List cachedDashAudios, List switchableQualityIds, List qualityIds, List qualityLabels) {
        // Only the five lists are null-checked. videoUrl is not checked here, yet equals and
        // hashCode dereference it, so it must be non-null.
        cachedDashVideos.getClass();
        cachedDashAudios.getClass();
        switchableQualityIds.getClass();
        qualityIds.getClass();
        qualityLabels.getClass();
        this.videoUrl = videoUrl;
        this.audioUrl = audioUrl;
        this.actualQuality = actualQuality;
        this.wasFallback = wasFallback;
        this.adaptiveDashSource = adaptiveDashSource;
        this.cachedDashVideos = cachedDashVideos;
        this.cachedDashAudios = cachedDashAudios;
        this.switchableQualityIds = switchableQualityIds;
        this.qualityIds = qualityIds;
        this.qualityLabels = qualityLabels;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QualitySwitchResult)) {
            return false;
        }
        QualitySwitchResult that = (QualitySwitchResult) other;
        // areEqual treats two nulls as equal, which covers the nullable audioUrl and
        // adaptiveDashSource.
        return this.videoUrl.equals(that.videoUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.audioUrl, that.audioUrl) && this.actualQuality == that.actualQuality && this.wasFallback == that.wasFallback && kotlin.jvm.internal.Intrinsics.areEqual(this.adaptiveDashSource, that.adaptiveDashSource) && kotlin.jvm.internal.Intrinsics.areEqual(this.cachedDashVideos, that.cachedDashVideos) && kotlin.jvm.internal.Intrinsics.areEqual(this.cachedDashAudios, that.cachedDashAudios) && kotlin.jvm.internal.Intrinsics.areEqual(this.switchableQualityIds, that.switchableQualityIds) && kotlin.jvm.internal.Intrinsics.areEqual(this.qualityIds, that.qualityIds) && kotlin.jvm.internal.Intrinsics.areEqual(this.qualityLabels, that.qualityLabels);
    }

    public final int hashCode() {
        // Standard 31-multiplier hash: each field's hash is added and the running total multiplied
        // by 31 before the next.
        int afterVideoUrl = this.videoUrl.hashCode() * 31;
        String audio = this.audioUrl;
        // A null audioUrl contributes 0, so it hashes the same as an empty contribution.
        int afterAudioUrl = (afterVideoUrl + (audio == null ? 0 : audio.hashCode())) * 31;
        int afterWasFallback = ComposeErrors.hashBoolean(GeneralHelpers.combineHashInt(this.actualQuality, afterAudioUrl, 31), 31, this.wasFallback);
        AdaptiveDashPlaybackSource dashSource = this.adaptiveDashSource;
        // The lists are folded in declaration order, and qualityLabels is added last without a
        // further multiply.
        return this.qualityLabels.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((afterWasFallback + (dashSource == null ? 0 : dashSource.hashCode())) * 31, 31, this.cachedDashVideos), 31, this.cachedDashAudios), 31, this.switchableQualityIds), 31, this.qualityIds);
    }

    public final String toString() {
        // Output reads QualitySwitchResult(videoUrl=..., audioUrl=..., ...), with each field
        // labelled in declaration order.
        StringBuilder sb = ComposeErrors.startToString("QualitySwitchResult(videoUrl=", this.videoUrl, ", audioUrl=", this.audioUrl, ", actualQuality=");
        ToStringHelpers.appendIntAndBoolean(sb, this.actualQuality, ", wasFallback=", this.wasFallback, ", adaptiveDashSource=");
        sb.append(this.adaptiveDashSource);
        sb.append(", cachedDashVideos=");
        sb.append(this.cachedDashVideos);
        sb.append(", cachedDashAudios=");
        // Appends cachedDashAudios, the switchableQualityIds label and that list, and the
        // qualityIds label, in that order.
        ComposeNodeSetter.appendPairs(sb, this.cachedDashAudios, ", switchableQualityIds=", this.switchableQualityIds, ", qualityIds=");
        sb.append(this.qualityIds);
        sb.append(", qualityLabels=");
        sb.append(this.qualityLabels);
        sb.append(")");
        return sb.toString();
    }
}
