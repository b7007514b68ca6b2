package unnamed;

import com.android.purebilibili.data.model.response.VideoItem;

import java.util.List;

public final class RecommendedVideo {
    public final VideoItem video;
    public final double score;
    public final float confidence;
    public final String explanation;
    public final List actions;

    /**
     * No argument is checked, but equals and hashCode dereference video, explanation and actions,
     * so those must not be null.
     */
    public RecommendedVideo(VideoItem videoItem, double d, float f, String str, List list) {
        this.video = videoItem;
        this.score = d;
        this.confidence = f;
        this.explanation = str;
        this.actions = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendedVideo)) {
            return false;
        }
        RecommendedVideo recommendedVideo = (RecommendedVideo) obj;
        // Double.compare and Float.compare make NaN equal to NaN and 0.0 differ from -0.0,
        // matching hashCode.
        return this.video.equals(recommendedVideo.video) && Double.compare(this.score, recommendedVideo.score) == 0 && Float.compare(this.confidence, recommendedVideo.confidence) == 0 && this.explanation.equals(recommendedVideo.explanation) && this.actions.equals(recommendedVideo.actions);
    }

    @Override
    public final int hashCode() {
        // Combines the same five fields equals compares, so equal objects hash alike.
        return this.actions.hashCode() + ComposeErrors.hashString(HashCombiner.hashFloat(this.confidence, ComposeErrors.combineDouble(this.video.hashCode() * 31, this.score, 31), 31), 31, this.explanation);
    }

    @Override
    public final String toString() {
        return "RecommendedVideo(video=" + this.video + ", score=" + this.score + ", confidence=" + this.confidence + ", explanation=" + this.explanation + ", actions=" + this.actions + ")";
    }
}
