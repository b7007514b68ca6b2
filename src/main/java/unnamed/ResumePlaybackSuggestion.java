package unnamed;

public final class ResumePlaybackSuggestion {
    public final String targetBvid;
    public final long targetCid;
    public final String targetLabel;
    public final long positionMs;

    /**
     * The argument order differs from the field order: cid and positionMs come first, then bvid
     * and label. targetBvid must not be null. targetLabel is expected non-null too, because equals
     * and hashCode call methods on it.
     */
    public ResumePlaybackSuggestion(long j, long j2, String str, String str2) {
        str.getClass();
        this.targetBvid = str;
        this.targetCid = j;
        this.targetLabel = str2;
        this.positionMs = j2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResumePlaybackSuggestion)) {
            return false;
        }
        ResumePlaybackSuggestion resumePlaybackSuggestion = (ResumePlaybackSuggestion) other;
        // All four fields must match. Bvid and cid are checked before label and position.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.targetBvid, resumePlaybackSuggestion.targetBvid) || this.targetCid != resumePlaybackSuggestion.targetCid || !this.targetLabel.equals(resumePlaybackSuggestion.targetLabel)) {
            return false;
        }
        long j = this.positionMs;
        long j2 = resumePlaybackSuggestion.positionMs;
        return j == j2;
    }

    public final int hashCode() {
        int iHashCode = this.targetBvid.hashCode() * 31;
        long j = this.targetCid;
        return Long.hashCode(this.positionMs) + ComposeErrors.hashString(GeneralHelpers.combineHashLong(iHashCode, 31, j), 31, this.targetLabel);
    }

    public final String toString() {
        StringBuilder sbNewBuilderWithLong = BuilderAppender.newBuilderWithLong(this.targetCid, "ResumePlaybackSuggestion(targetBvid=", this.targetBvid, ", targetCid=");
        TextAppender.appendLabelFields(sbNewBuilderWithLong, ", targetLabel=", this.targetLabel, ", positionMs=");
        return GeneralHelpers.appendLongAndString(this.positionMs, ")", sbNewBuilderWithLong);
    }
}
