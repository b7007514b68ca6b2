/*
 * Value object describing one lyric search result: its source, remote id, title, artist and
 * duration in milliseconds, with equality, hashing and text form over all five fields.
 */
package unnamed;

public final class LyricCandidate {
    public final long durationMs;
    public final LyricSourceKind source;
    public final String title;
    public final String artist;
    public final String remoteId;

    /**
     * Argument order differs from field order: remoteId comes before title and artist, and
     * durationMs comes last.
     */
    public LyricCandidate(LyricSourceKind lyricSourceKind, String remoteId, String title, String artist, long durationMs) {
        this.source = lyricSourceKind;
        this.remoteId = remoteId;
        this.title = title;
        this.artist = artist;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LyricCandidate)) {
            return false;
        }
        LyricCandidate lyricCandidate = (LyricCandidate) obj;
        // Checks run in this order and stop at the first mismatch; source is compared by
        // reference, the strings by content.
        return this.source == lyricCandidate.source && this.remoteId.equals(lyricCandidate.remoteId) && this.title.equals(lyricCandidate.title) && this.artist.equals(lyricCandidate.artist) && this.durationMs == lyricCandidate.durationMs;
    }

    @Override
    public final int hashCode() {
        // Chains source, remoteId, title and artist with multiplier 31, then adds the duration
        // hash unscaled.
        return Long.hashCode(this.durationMs) + ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(this.source.hashCode() * 31, 31, this.remoteId), 31, this.title), 31, this.artist);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LyricCandidate(source=");
        sb.append(this.source);
        sb.append(", remoteId=");
        sb.append(this.remoteId);
        sb.append(", title=");
        ComposeErrors.appendStrings(sb, this.title, ", artist=", this.artist, ", durationMs=");
        return GeneralHelpers.appendLongAndString(this.durationMs, ")", sb);
    }
}
