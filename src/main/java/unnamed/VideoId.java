/*
 * Jump target naming one video by its id. Equality and hashing use the id, and the string form is
 * labelled Video.
 */
package unnamed;

/**
 * Jump target for a specific video.
 */
public final class VideoId implements JumpTarget {
    public final String videoId;

    public VideoId(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoId)) return false;
        VideoId castOther = (VideoId)other;
        // The id is compared with equals and hashed directly, so it must be non-null.
        return this.videoId.equals(castOther.videoId);
    }

    public final int hashCode() {
        return this.videoId.hashCode();
    }

    public final String toString() {
        return "Video(videoId=" + this.videoId + ")";
    }
}
