/*
 * Immutable value that holds a video target, its label and a playback position, with
 * field-by-field equals, hashCode and toString.
 */
package unnamed;

public final class ResumePlaybackSuggestion {
    public final String targetBvid;
    public final long targetCid;
    public final String targetLabel;
    public final long positionMs;

    /**
     * Arguments come in the order cid, position, bvid, label, which differs from the field order;
     * only targetBvid is null-checked here.
     */
    public ResumePlaybackSuggestion(long targetCid, long positionMs, String targetBvid, String targetLabel) {
        targetBvid.getClass();
        this.targetBvid = targetBvid;
        this.targetCid = targetCid;
        this.targetLabel = targetLabel;
        this.positionMs = positionMs;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResumePlaybackSuggestion)) {
            return false;
        }
        ResumePlaybackSuggestion that = (ResumePlaybackSuggestion) other;
        // All four fields take part; the two ids and the label must match before the position is
        // compared.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.targetBvid, that.targetBvid) || this.targetCid != that.targetCid || !this.targetLabel.equals(that.targetLabel)) {
            return false;
        }
        return this.positionMs == that.positionMs;
    }

    public final int hashCode() {
        // Folds bvid, cid, label and position in declaration order with multiplier 31, consistent
        // with equals.
        int afterTargetBvid = this.targetBvid.hashCode() * 31;
        return Long.hashCode(this.positionMs) + ComposeErrors.hashString(GeneralHelpers.combineHashLong(afterTargetBvid, 31, this.targetCid), 31, this.targetLabel);
    }

    public final String toString() {
        StringBuilder sb = BuilderAppender.newBuilderWithLong(this.targetCid, "ResumePlaybackSuggestion(targetBvid=", this.targetBvid, ", targetCid=");
        TextAppender.appendLabelFields(sb, ", targetLabel=", this.targetLabel, ", positionMs=");
        return GeneralHelpers.appendLongAndString(this.positionMs, ")", sb);
    }
}
