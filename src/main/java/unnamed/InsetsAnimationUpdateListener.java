/*
 * Drives one step of a window-insets animation on each ValueAnimator frame. The frame fraction
 * goes into the holder's AnimatedProgress, and the interpolated value read back decides how far
 * each masked inset type has moved from the start insets toward the target insets. The built
 * WindowInsetsCompat is then dispatched to the view, with the holder as the only animation in
 * progress.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedInsetsHolder holder;
    public final WindowInsetsCompat targetInsets;
    public final WindowInsetsCompat startInsets;
    public final int typeMask;
    public final View view;

    /**
     * Argument order matters: the first insets are the target, the second are the start, and i is
     * a bit mask of the inset types to animate.
     */
    public InsetsAnimationUpdateListener(AnimatedInsetsHolder animatedInsetsHolder, WindowInsetsCompat windowInsetsCompat, WindowInsetsCompat windowInsetsCompat2, int i, View view) {
        this.holder = animatedInsetsHolder;
        this.targetInsets = windowInsetsCompat;
        this.startInsets = windowInsetsCompat2;
        this.typeMask = i;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        AnimatedInsetsHolder animatedInsetsHolder = this.holder;
        AnimatedProgress animatedProgress = animatedInsetsHolder.progress;
        // The interpolated fraction read next comes from the same progress object, so the raw
        // fraction is stored there first.
        animatedProgress.setFraction(animatedFraction);
        float fB = animatedProgress.getInterpolatedFraction();
        PathInterpolator pathInterpolator = InsetsAnimationHelper.interpolator;
        int i = Build.VERSION.SDK_INT;
        WindowInsetsCompat windowInsetsCompat = this.targetInsets;
        InsetsBuilder insetsBuilder;
        // Picks the builder for the running API level, checking the newest levels first and
        // falling back to a legacy builder below 29. Every builder starts from the target insets.
        if (i >= 36) {
            insetsBuilder = new Api36Builder(windowInsetsCompat);
        } else if (i >= 35) {
            insetsBuilder = new Api35Builder(windowInsetsCompat);
        } else if (i >= 34) {
            insetsBuilder = new Api34Builder(windowInsetsCompat);
        } else if (i >= 31) {
            insetsBuilder = new Api31Builder(windowInsetsCompat);
        } else if (i >= 30) {
            insetsBuilder = new Api30Builder(windowInsetsCompat);
        } else if (i >= 29) {
            insetsBuilder = new Api29Builder(windowInsetsCompat);
        } else {
            insetsBuilder = new LegacyBuilder(windowInsetsCompat);
        }
        // Types outside the mask keep the target insets; the rest move from the start insets towards them
        for (int i2 = 1; i2 <= 512; i2 <<= 1) {
            // The loop variable walks the single bits 1, 2, 4 … 512, ten inset types in all, and
            // each is tested against the mask on its own.
            int i3 = this.typeMask & i2;
            InsetsImpl impl = windowInsetsCompat.impl;
            if (i3 == 0) {
                insetsBuilder.setInsets(i2, impl.getInsets(i2));
            } else {
                Placement placementA = impl.getInsets(i2);
                Placement placementA2 = this.startInsets.impl.getInsets(i2);
                float f2 = placementA.left - placementA2.left;
                float f = 1.0f - fB;
                // The four amounts passed to inset are the target-minus-start difference scaled by
                // 1 - fB and rounded half up. For example, target top 100, start top 0 and fB 0.25
                // give (int)(100 * 0.75 + 0.5) = 75. At fB 1 every amount is 0, and at fB 0 the
                // full difference is used. Negative differences truncate toward zero instead of
                // rounding.
                insetsBuilder.setInsets(i2, WindowInsetsCompat.inset(placementA, (int) (f2 * f + 0.5d), (int) ((placementA.top - placementA2.top) * f + 0.5d), (int) ((placementA.right - placementA2.right) * f + 0.5d), (int) ((placementA.bottom - placementA2.bottom) * f + 0.5d)));
            }
        }
        WindowInsetsCompat interpolated = insetsBuilder.build();
        // The one-element list makes dispatchProgress see only this holder's animation alongside
        // the interpolated insets.
        List list = Collections.singletonList(animatedInsetsHolder);
        InsetsAnimationHelper.dispatchProgress(this.view, interpolated, list);
    }
}
