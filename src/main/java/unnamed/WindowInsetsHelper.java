/*
 * Static wrappers around Android window-insets classes. They apply system bar appearance, build
 * animation bounds from lower and upper insets, and create an insets animation from a type mask,
 * an interpolator and a duration in milliseconds; noOp has an empty body.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {
    public static void setAppearance(WindowInsetsController controller, int appearance) {
        // mask 24 covers the light status bar and light navigation bar flags
        controller.setSystemBarsAppearance(appearance, 24);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noOp() {
    }
}
