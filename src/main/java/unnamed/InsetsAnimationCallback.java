/*
 * Base callback for inset animations. Subclasses must supply onStart, which returns the bounds to
 * use, and onProgress, which returns insets for each step. onPrepare and onEnd are optional
 * no-ops, and the dispatch mode is fixed at construction.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public abstract class InsetsAnimationCallback {

    private final int mDispatchMode;

    WindowInsetsCompat mDispachedInsets;

    /**
     * The mode is stored as given and never checked against the two constants below.
     */
    public InsetsAnimationCallback(int dispatchMode) {
        this.mDispatchMode = dispatchMode;
    }

    public final int getDispatchMode() {
        return this.mDispatchMode;
    }

    public abstract WindowInsetsCompat onProgress(WindowInsetsCompat insets,
                                                           List runningAnimations);
    public abstract InsetsAnimationBounds onStart(InsetsAnimation animation,
                                                           InsetsAnimationBounds bounds);

    public void onPrepare(InsetsAnimation animation) {}

    public void onEnd(InsetsAnimation animation) {}

    public static final int DISPATCH_MODE_STOP = 0;

    public static final int DISPATCH_MODE_CONTINUE_ON_SUBTREE = 1;
}
