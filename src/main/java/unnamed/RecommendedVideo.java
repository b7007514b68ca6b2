/*
 * Immutable value for one recommended video: the VideoItem, a score, a confidence, an explanation
 * and a list of actions. equals, hashCode and toString each cover all five fields.
 */
package unnamed;

import com.android.purebilibili.data.model.response.VideoItem;

import java.util.List;

public final class RecommendedVideo {
    public final VideoItem video;
    public final double score;
    public final float confidence;
    public final String explanation;
    public final List actions;

    public RecommendedVideo(VideoItem video, double score, float confidence, String explanation, List actions) {
        this.video = video;
        this.score = score;
        this.confidence = confidence;
        this.explanation = explanation;
        this.actions = actions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendedVideo)) {
            return false;
        }
        RecommendedVideo other = (RecommendedVideo) obj;
        // Double.compare and Float.compare treat NaN as equal to itself and tell 0.0 from -0.0,
        // unlike ==. video, explanation and actions must be non-null here.
        return this.video.equals(other.video) && Double.compare(this.score, other.score) == 0 && Float.compare(this.confidence, other.confidence) == 0 && this.explanation.equals(other.explanation) && this.actions.equals(other.actions);
    }

    @Override
    public final int hashCode() {
        // The hash folds in video, score, confidence and explanation in order with multiplier 31,
        // then adds the actions' hash. Fields equal under equals give equal hashes.
        return this.actions.hashCode() + ComposeErrors.hashString(HashCombiner.hashFloat(this.confidence, ComposeErrors.combineDouble(this.video.hashCode() * 31, this.score, 31), 31), 31, this.explanation);
    }

    @Override
    public final String toString() {
        return "RecommendedVideo(video=" + this.video + ", score=" + this.score + ", confidence=" + this.confidence + ", explanation=" + this.explanation + ", actions=" + this.actions + ")";
    }
}
