/*
 * Immutable value naming a playback source by candidate index, URL index and play URL, with
 * value-based equals, hashCode and toString.
 */
package unnamed;

public final class NextSource {
    public final int candidateIndex;
    public final int urlIndex;
    public final String playUrl;

    public NextSource(int candidateIndex, int urlIndex, String playUrl) {
        // A null playUrl throws NullPointerException here, so equals, hashCode and toString can
        // rely on it.
        playUrl.getClass();
        this.candidateIndex = candidateIndex;
        this.urlIndex = urlIndex;
        this.playUrl = playUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NextSource)) {
            return false;
        }
        NextSource source = (NextSource) other;
        // Compares the two indices first and the URL string last; all three must match.
        if (candidateIndex != source.candidateIndex) {
            return false;
        }
        if (urlIndex != source.urlIndex) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(playUrl, source.playUrl);
    }

    @Override
    public final int hashCode() {
        // Hashes candidateIndex, then urlIndex, with multiplier 31 and adds the URL's hash.
        return playUrl.hashCode() + GeneralHelpers.combineHashInt(urlIndex, Integer.hashCode(candidateIndex) * 31, 31);
    }

    @Override
    public final String toString() {
        return ComposeNodeSetter.appendAndClose(GeneralHelpers.newBuilderWithInts(candidateIndex, urlIndex, "NextSource(candidateIndex=", ", urlIndex=", ", playUrl="), playUrl, ")");
    }
}
