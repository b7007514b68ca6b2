/*
 * Pairs a video item with a numeric score and an explanation text. Equality, hashing and the
 * string form cover all three fields.
 */
package unnamed;

import com.android.purebilibili.data.model.response.VideoItem;

/**
 * Recommendation candidate with computed score and explanation.
 */
public final class ScoredCandidate {
    public final VideoItem video;
    public final double score;
    public final String explanation;

    public ScoredCandidate(VideoItem video, double score, String explanation) {
        this.video = video;
        this.score = score;
        this.explanation = explanation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScoredCandidate)) return false;
        ScoredCandidate that = (ScoredCandidate)other;
        // Double.compare is used rather than ==, so a NaN score equals another NaN and 0.0 differs
        // from -0.0. This agrees with Double.hashCode. video and explanation must be non-null.
        return this.video.equals(that.video)
                && Double.compare(this.score, that.score) == 0
                && this.explanation.equals(that.explanation);
    }

    public final int hashCode() {
        // The hash is (video hash * 31 + score hash) * 31 + explanation hash, mixing the fields in
        // declaration order.
        int result = (this.video.hashCode() * 31 + Double.hashCode(this.score)) * 31;
        return this.explanation.hashCode() + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ScoredCandidate(video=");
        sb.append(this.video);
        sb.append(", score=");
        sb.append(this.score);
        // The helper appends the explanation label, its value and the closing ")" to the builder.
        return GeneralHelpers.appendThreeStrings(sb, ", explanation=", this.explanation, ")");
    }
}
