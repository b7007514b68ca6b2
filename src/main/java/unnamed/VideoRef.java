/*
 * Playback target identified only by a video id string; equality and hashing use that id alone.
 */
package unnamed;

public final /* data */ class VideoRef implements PlaybackTarget {
    /**
     * Must be non-null, because equals and hashCode call its methods.
     */
    public final String videoId;

    public VideoRef(String videoId) {
        this.videoId = videoId;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof VideoRef) || !this.videoId.equals(((VideoRef) other).videoId)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.videoId.hashCode();
    }

    public final String toString() {
        // Labels the text "Video" instead of using the class name.
        return GeneralHelpers.concatThreeStrings("Video(videoId=", this.videoId, ")");
    }
}
