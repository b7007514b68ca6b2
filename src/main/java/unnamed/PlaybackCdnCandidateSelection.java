/*
 * Immutable holder of eight playback values: a play URL, an optional audio URL and DASH source,
 * two URL lists, a region label, a diagnostics list and a fallback state. Equality, hashing and
 * the text form all cover the eight fields in the same order. Two instances are equal only when
 * every field matches.
 */
package unnamed;

import java.util.List;

public final class PlaybackCdnCandidateSelection {

    public final String playUrl;

    public final String audioUrl;

    public final AdaptiveDashPlaybackSource adaptiveDashSource;

    public final List allVideoUrls;

    public final List allAudioUrls;

    public final String regionLabel;

    public final List lineDiagnostics;

    public final PlaybackCdnFallbackState fallbackState;

    /**
     * Adding or removing a field means updating equals, hashCode and toString together; otherwise
     * equal objects could hash differently.
     */
    public PlaybackCdnCandidateSelection(String playUrl, String audioUrl, AdaptiveDashPlaybackSource adaptiveDashSource, List allVideoUrls, List allAudioUrls, String regionLabel, List lineDiagnostics, PlaybackCdnFallbackState fallbackState) {
        super();
        this.fallbackState = fallbackState;
        this.adaptiveDashSource = adaptiveDashSource;
        this.regionLabel = regionLabel;
        this.lineDiagnostics = lineDiagnostics;
        this.playUrl = playUrl;
        this.audioUrl = audioUrl;
        this.allVideoUrls = allVideoUrls;
        this.allAudioUrls = allAudioUrls;
    }

    public final PlaybackCdnFallbackState getFallbackState() {
        return this.fallbackState;
    }

    public final List getLineDiagnostics() {
        return this.lineDiagnostics;
    }

    public final String getRegionLabel() {
        return this.regionLabel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false without reading any field.
        if (!(other instanceof PlaybackCdnCandidateSelection)) {
            return false;
        }
        PlaybackCdnCandidateSelection that = (PlaybackCdnCandidateSelection) other;
        // playUrl, the three lists and fallbackState are dereferenced directly and must be
        // non-null. audioUrl, adaptiveDashSource and regionLabel may be null and compare through
        // Intrinsics.areEqual.
        return this.playUrl.equals(that.playUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.audioUrl, that.audioUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.adaptiveDashSource, that.adaptiveDashSource) && this.allVideoUrls.equals(that.allVideoUrls) && this.allAudioUrls.equals(that.allAudioUrls) && kotlin.jvm.internal.Intrinsics.areEqual(this.regionLabel, that.regionLabel) && this.lineDiagnostics.equals(that.lineDiagnostics) && this.fallbackState.equals(that.fallbackState);
    }

    @Override
    public final int hashCode() {
        // The hash follows the multiply-by-31 chain in field order, with null optional fields
        // contributing 0. The list steps go through HashCombiner.combineWithList with the same
        // factor of 31. playUrl and fallbackState are read without null checks here as well.
        int afterPlayUrl = this.playUrl.hashCode() * 31;
        String audio = this.audioUrl;
        int afterAudioUrl = (afterPlayUrl + (audio == null ? 0 : audio.hashCode())) * 31;
        AdaptiveDashPlaybackSource dashSource = this.adaptiveDashSource;
        int afterDashSource = (afterAudioUrl + (dashSource == null ? 0 : dashSource.hashCode())) * 31;
        int afterVideoUrls = HashCombiner.combineWithList(afterDashSource, 31, this.allVideoUrls);
        int afterAudioUrls = HashCombiner.combineWithList(afterVideoUrls, 31, this.allAudioUrls);
        String region = this.regionLabel;
        int afterRegionLabel = (afterAudioUrls + (region != null ? region.hashCode() : 0)) * 31;
        int afterLineDiagnostics = HashCombiner.combineWithList(afterRegionLabel, 31, this.lineDiagnostics);
        // The last field is added without a trailing multiply, so fallbackState adds exactly its
        // own hash code.
        return afterLineDiagnostics + this.fallbackState.hashCode();
    }

    @Override
    public final String toString() {
        // Lists and nested objects print through their own toString, and null optional fields
        // print as "null".
        return "PlaybackCdnCandidateSelection(playUrl=" + this.playUrl + ", audioUrl=" + this.audioUrl + ", adaptiveDashSource=" + this.adaptiveDashSource + ", allVideoUrls=" + this.allVideoUrls + ", allAudioUrls=" + this.allAudioUrls + ", regionLabel=" + this.regionLabel + ", lineDiagnostics=" + this.lineDiagnostics + ", fallbackState=" + this.fallbackState + ")";
    }
}
