/*
 * Immutable value holding a progress time in seconds, a progress fraction and whether to show a
 * progress bar, with equals, hashCode and toString based on all three fields.
 */
package unnamed;

public final class VideoProgressDisplayState {
    public final int progressSec;
    public final float progressFraction;
    public final boolean showProgressBar;

    public VideoProgressDisplayState(int progressSec, float progressFraction, boolean showProgressBar) {
        this.progressSec = progressSec;
        this.progressFraction = progressFraction;
        this.showProgressBar = showProgressBar;
    }

    public final float getProgressFraction() {
        return this.progressFraction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoProgressDisplayState)) {
            return false;
        }
        VideoProgressDisplayState videoProgressDisplayState = (VideoProgressDisplayState) obj;
        // Unlike ==, Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f,
        // so a NaN fraction still compares equal.
        if (this.progressSec != videoProgressDisplayState.progressSec || Float.compare(this.progressFraction, videoProgressDisplayState.progressFraction) != 0) {
            return false;
        }
        return this.showProgressBar == videoProgressDisplayState.showProgressBar;
    }

    @Override
    public final int hashCode() {
        // Starts from progressSec times 31, folds in the fraction through mixFloat, then adds the
        // boolean's hash. For example, progressSec 10 starts the chain at 310.
        return Boolean.hashCode(this.showProgressBar) + HashCodes.mixFloat(this.progressFraction, Integer.hashCode(this.progressSec) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoProgressDisplayState(progressSec=");
        sb.append(this.progressSec);
        sb.append(", progressFraction=");
        sb.append(this.progressFraction);
        sb.append(", showProgressBar=");
        // The text lists fields in declaration order, matching the constructor parameters.
        return BuilderFieldAppender.appendAndClose(sb, this.showProgressBar, ")");
    }
}
