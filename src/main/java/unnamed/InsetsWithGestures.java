/*
 * Window-insets implementation that adds system-gesture, mandatory-gesture and tappable-element
 * insets to InsetsImplBase. Each getter reads its value from the wrapped platform WindowInsets on
 * first use, converts it with Placement.fromPlatform and caches it in a field. Stable insets
 * passed in are ignored, and inset() wraps the platform's own shrunken insets in a new
 * WindowInsetsCompat.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.view.WindowInsets;

public class InsetsWithGestures extends InsetsImplBase {
    /**
     * These fields stay null until their getter first runs. After that the cached value is
     * returned and never refreshed.
     */
    public Placement mandatorySystemGestureInsets = null;
    public Placement systemGestureInsets = null;
    public Placement tappableElementInsets = null;

    public InsetsWithGestures(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    /**
     * The body is empty, so any value passed here is dropped.
     */
    @Override
    public void setStableInsets(Placement placement) {
    }

    @Override
    public Placement getMandatorySystemGestureInsets() {
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = Placement.fromPlatform(platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public Placement getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = Placement.fromPlatform(platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public Placement getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = Placement.fromPlatform(platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    @Override
    public WindowInsetsCompat inset(int i, int i2, int i3, int i4) {
        // The four arguments shrink the left, top, right and bottom edges. The result is wrapped
        // with a null view, so it carries no root view.
        return WindowInsetsCompat.wrap(null, platformInsets.inset(i, i2, i3, i4));
    }

    /**
     * Copy constructor. The other instance goes to the base, but the three cached gesture fields
     * here start null again and are reloaded on first access.
     */
    public InsetsWithGestures(WindowInsetsCompat windowInsetsCompat, InsetsWithGestures other) {
        super(windowInsetsCompat, other);
    }
}
