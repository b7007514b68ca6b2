/*
 * Holds the progress of an animation along with its type, duration and an optional easing curve.
 * Callers set the raw progress and read it back eased. The fixed scale of 1 is non-final, so
 * subclasses may override it.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class AnimatedProgress {

    public final Interpolator interpolator;
    public float progress;
    public final long duration;
    public final int type;

    public AnimatedProgress(int type, Interpolator interpolator, long duration) {
        this.type = type;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public float getScale() {
        return 1.0f;
    }

    public long getDuration() {
        return this.duration;
    }

    public float getInterpolatedProgress() {
        float progress = this.progress;
        TimeInterpolator timeInterpolator = this.interpolator;
        // Without an interpolator the raw value passes through unchanged, so a progress of 0.5
        // reads back as 0.5.
        return timeInterpolator != null ? timeInterpolator.getInterpolation(progress) : progress;
    }

    public int getType() {
        return this.type;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
