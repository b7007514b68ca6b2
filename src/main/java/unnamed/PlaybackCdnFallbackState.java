/*
 * Holds the CDN URLs picked for playback next to an alternate video/audio pair, plus a region
 * label and a flag marking the alternate as already used. The class is an immutable value:
 * equality and hashing cover all six fields, and needsFallback is the one decision it makes from
 * them. DEFAULT is built through the mask constructor, which fills in defaults and always leaves
 * fallbackConsumed false.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class PlaybackCdnFallbackState {
    /**
     * Mask 63 sets every default bit, giving selectedVideoUrl "" and null for the other four
     * strings, so needsFallback is false for DEFAULT.
     */
    public static final PlaybackCdnFallbackState DEFAULT = new PlaybackCdnFallbackState(null, null, 63, null, null, null);
    public final String selectedVideoUrl;
    public final String selectedAudioUrl;
    public final String fallbackVideoUrl;
    public final String fallbackAudioUrl;
    public final String regionLabel;
    public final boolean fallbackConsumed;

    /**
     * Each set bit in defaultsMask replaces its argument with the default. Bit 1 gives "" rather than null,
     * because hashCode dereferences selectedVideoUrl without a null check. fallbackConsumed always
     * starts false here.
     */
    public PlaybackCdnFallbackState(String selectedVideoUrl, String selectedAudioUrl, int defaultsMask, String fallbackVideoUrl, String fallbackAudioUrl, String regionLabel) {
        this((defaultsMask & 1) != 0 ? "" : selectedVideoUrl,
                (defaultsMask & 2) != 0 ? null : selectedAudioUrl,
                (defaultsMask & 4) != 0 ? null : fallbackVideoUrl,
                (defaultsMask & 8) != 0 ? null : fallbackAudioUrl,
                (defaultsMask & 16) != 0 ? null : regionLabel,
                false);
    }

    /**
     * Returns true only when the alternate is unused, its video URL is non-null and not blank, and
     * the current selection is not already that exact pair. Example: selected ("v1","a1") with
     * fallback ("v2","a1") gives true; selected ("v2",null) with fallback ("v2",null) gives false,
     * since two null audio URLs count as equal.
     */
    public final boolean needsFallback() {
        if (this.fallbackConsumed) {
            return false;
        }
        String fallbackVideo = this.fallbackVideoUrl;
        return (fallbackVideo == null || StringsKt.isBlank(fallbackVideo))
                ? false
                : (kotlin.jvm.internal.Intrinsics.areEqual(this.selectedVideoUrl, fallbackVideo)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.selectedAudioUrl, this.fallbackAudioUrl))
                ? false
                : true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackCdnFallbackState)) {
            return false;
        }
        PlaybackCdnFallbackState that = (PlaybackCdnFallbackState) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selectedVideoUrl, that.selectedVideoUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selectedAudioUrl, that.selectedAudioUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fallbackVideoUrl, that.fallbackVideoUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fallbackAudioUrl, that.fallbackAudioUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.regionLabel, that.regionLabel)) {
            return false;
        }
        return this.fallbackConsumed == that.fallbackConsumed;
    }

    @Override
    public final int hashCode() {
        // Follows the 31-multiplier pattern across the fields in declaration order, using 0 for
        // null strings; selectedVideoUrl is the one field read without a null check, so it must be
        // non-null here.
        int result = ((this.selectedVideoUrl.hashCode() * 31)
                + (this.selectedAudioUrl == null ? 0 : this.selectedAudioUrl.hashCode())) * 31;
        result += this.fallbackVideoUrl == null ? 0 : this.fallbackVideoUrl.hashCode();
        return Boolean.hashCode(this.fallbackConsumed)
                + ((((result * 31) + (this.fallbackAudioUrl == null ? 0 : this.fallbackAudioUrl.hashCode())) * 31)
                + (this.regionLabel != null ? this.regionLabel.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = ComposeErrors.startToString(
                "PlaybackCdnFallbackState(selectedVideoUrl=", this.selectedVideoUrl, ", selectedAudioUrl=", this.selectedAudioUrl, ", fallbackVideoUrl=");
        ComposeErrors.appendStrings(sb, this.fallbackVideoUrl, ", fallbackAudioUrl=", this.fallbackAudioUrl, ", regionLabel=");
        sb.append(this.regionLabel);
        sb.append(", fallbackConsumed=");
        sb.append(this.fallbackConsumed);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stores each argument as given, with no defaults or checks; this is the only way to create a
     * state whose fallbackConsumed is true.
     */
    public PlaybackCdnFallbackState(String selectedVideoUrl, String selectedAudioUrl, String fallbackVideoUrl, String fallbackAudioUrl, String regionLabel, boolean fallbackConsumed) {
        this.selectedVideoUrl = selectedVideoUrl;
        this.selectedAudioUrl = selectedAudioUrl;
        this.fallbackVideoUrl = fallbackVideoUrl;
        this.fallbackAudioUrl = fallbackAudioUrl;
        this.regionLabel = regionLabel;
        this.fallbackConsumed = fallbackConsumed;
    }
}
