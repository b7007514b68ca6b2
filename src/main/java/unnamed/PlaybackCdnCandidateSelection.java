package unnamed;

import java.util.List;

/**
 * Value holder for the chosen playback URLs, all candidate URLs, the region label, per-line
 * diagnostics and the fallback state.
 */
public final class PlaybackCdnCandidateSelection {

    public final String playUrl;

    public final String audioUrl;

    public final AdaptiveDashPlaybackSource adaptiveDashSource;

    public final List allVideoUrls;

    public final List allAudioUrls;

    public final String regionLabel;

    public final List lineDiagnostics;

    public final PlaybackCdnFallbackState fallbackState;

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
        if (!(other instanceof PlaybackCdnCandidateSelection)) {
            return false;
        }
        PlaybackCdnCandidateSelection that = (PlaybackCdnCandidateSelection) other;
        // playUrl, the three lists and fallbackState are dereferenced directly and must be
        // non-null. audioUrl, adaptiveDashSource and regionLabel may be null and compare through
        // safeEquals.
        return this.playUrl.equals(that.playUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.audioUrl, that.audioUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.adaptiveDashSource, that.adaptiveDashSource) && this.allVideoUrls.equals(that.allVideoUrls) && this.allAudioUrls.equals(that.allAudioUrls) && kotlin.jvm.internal.Intrinsics.areEqual(this.regionLabel, that.regionLabel) && this.lineDiagnostics.equals(that.lineDiagnostics) && this.fallbackState.equals(that.fallbackState);
    }

    @Override
    public final int hashCode() {
        // Must stay consistent with equals: the same eight fields in the same order, with nulls
        // hashing to 0. The running value is multiplied by 31 between fields, and the last field
        // is added without a final multiply.
        int r5 = this.playUrl.hashCode() * 31;
        String str = this.audioUrl;
        int r3 = (r5 + (str == null ? 0 : str.hashCode())) * 31;
        AdaptiveDashPlaybackSource adaptiveDashPlaybackSource = this.adaptiveDashSource;
        int simpmleListHashCode = (r3 + (adaptiveDashPlaybackSource == null ? 0 : adaptiveDashPlaybackSource.hashCode())) * 31;
        List<? extends Object> list = this.allVideoUrls;
        int listHashCode = HashCombiner.combineWithList(simpmleListHashCode, 31, list);
        List<? extends Object> list2 = this.allAudioUrls;
        int listHashCode2 = HashCombiner.combineWithList(listHashCode, 31, list2);
        String str2 = this.regionLabel;
        int r2 = (listHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        List<? extends Object> list3 = this.lineDiagnostics;
        int listHashCode3 = HashCombiner.combineWithList(r2, 31, list3);
        PlaybackCdnFallbackState playbackCdnFallbackState = this.fallbackState;
        return listHashCode3 + playbackCdnFallbackState.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.playUrl;
        String str2 = this.audioUrl;
        AdaptiveDashPlaybackSource adaptiveDashPlaybackSource = this.adaptiveDashSource;
        List list = this.allVideoUrls;
        List list2 = this.allAudioUrls;
        String str3 = this.regionLabel;
        List list3 = this.lineDiagnostics;
        PlaybackCdnFallbackState playbackCdnFallbackState = this.fallbackState;
        // Prints every field in declaration order, including the full URL lists.
        return "PlaybackCdnCandidateSelection(playUrl=" + str + ", audioUrl=" + str2 + ", adaptiveDashSource=" + adaptiveDashPlaybackSource + ", allVideoUrls=" + list + ", allAudioUrls=" + list2 + ", regionLabel=" + str3 + ", lineDiagnostics=" + list3 + ", fallbackState=" + playbackCdnFallbackState + ")";
    }
}
