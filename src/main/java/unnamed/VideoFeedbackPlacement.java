/*
 * Immutable value describing where and how a video feedback element is placed: an anchor, bottom
 * and side insets in dp, and an emphasis. The three-argument constructor sets emphasis to
 * Standard.
 */
package unnamed;

public final class VideoFeedbackPlacement {
    public final VideoFeedbackAnchor anchor;
    public final int bottomInsetDp;
    public final int sideInsetDp;
    public final VideoFeedbackEmphasis emphasis;

    public VideoFeedbackPlacement(VideoFeedbackAnchor anchor, int bottomInsetDp, int sideInsetDp) {
        this(anchor, bottomInsetDp, sideInsetDp, VideoFeedbackEmphasis.Standard);
    }

    public VideoFeedbackPlacement(VideoFeedbackAnchor anchor, int bottomInsetDp, int sideInsetDp, VideoFeedbackEmphasis emphasis) {
        this.anchor = anchor;
        this.bottomInsetDp = bottomInsetDp;
        this.sideInsetDp = sideInsetDp;
        this.emphasis = emphasis;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoFeedbackPlacement)) {
            return false;
        }
        VideoFeedbackPlacement videoFeedbackPlacement = (VideoFeedbackPlacement) obj;
        // anchor and emphasis are compared by reference, while the two insets are compared as
        // ints.
        return this.anchor == videoFeedbackPlacement.anchor && this.bottomInsetDp == videoFeedbackPlacement.bottomInsetDp && this.sideInsetDp == videoFeedbackPlacement.sideInsetDp && this.emphasis == videoFeedbackPlacement.emphasis;
    }

    public final int hashCode() {
        // Draws on the same four fields that equals compares. anchor and emphasis must be non-null
        // here, because their hashCode is called.
        return this.emphasis.hashCode() + GeneralHelpers.combineHashInt(this.sideInsetDp, GeneralHelpers.combineHashInt(this.bottomInsetDp, this.anchor.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return "VideoFeedbackPlacement(anchor=" + this.anchor + ", bottomInsetDp=" + this.bottomInsetDp + ", sideInsetDp=" + this.sideInsetDp + ", emphasis=" + this.emphasis + ")";
    }
}
