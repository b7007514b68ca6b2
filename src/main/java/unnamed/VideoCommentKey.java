/*
 * Value key made of a video id and two reply ids; two keys are equal only when all three fields
 * match.
 */
package unnamed;

public final class VideoCommentKey {
    public final String videoId;
    public final long rootReplyId;
    public final long targetReplyId;

    public VideoCommentKey(String videoId, long rootReplyId, long targetReplyId) {
        this.videoId = videoId;
        this.rootReplyId = rootReplyId;
        this.targetReplyId = targetReplyId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoCommentKey)) {
            return false;
        }
        VideoCommentKey videoCommentKey = (VideoCommentKey) obj;
        // videoId must not be null, because equals and hashCode both call methods on it directly.
        return this.videoId.equals(videoCommentKey.videoId) && this.rootReplyId == videoCommentKey.rootReplyId && this.targetReplyId == videoCommentKey.targetReplyId;
    }

    @Override
    public final int hashCode() {
        int hash = HashCombiner.hashLong(this.videoId.hashCode() * 31, 31, this.rootReplyId);
        long j = this.targetReplyId;
        // targetReplyId is folded to an int by XOR of its high and low 32 bits, the same result as
        // Long.hashCode, and then added to the hash of the other two fields.
        return ((int) (j ^ (j >>> 32))) + hash;
    }

    @Override
    public final String toString() {
        return "VideoComment(videoId=" + this.videoId + ", rootReplyId=" + this.rootReplyId + ", targetReplyId=" + this.targetReplyId + ")";
    }
}
