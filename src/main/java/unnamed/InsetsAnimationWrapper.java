/*
 * Adapts the platform WindowInsetsAnimation to AnimatedProgress by reading scale, duration,
 * progress and type from it and writing progress back to it.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationWrapper extends AnimatedProgress {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationWrapper(WindowInsetsAnimation animation) {
        // The base class gets zero and null values because each overridden getter reads the
        // wrapped animation instead.
        super(0, null, 0L);
        this.animation = animation;
    }

    @Override
    public final float getScale() {
        // Scale comes from the animation's alpha.
        return this.animation.getAlpha();
    }

    @Override
    public final long getDuration() {
        return this.animation.getDurationMillis();
    }

    @Override
    public final float getInterpolatedProgress() {
        return this.animation.getInterpolatedFraction();
    }

    @Override
    public final int getType() {
        return this.animation.getTypeMask();
    }

    @Override
    public final void setProgress(float f) {
        this.animation.setFraction(f);
    }
}
