/*
 * Chooses the scroll feedback delegate once, at construction: API level 35 and newer wrap the view
 * in PlatformScrollFeedback, older versions use CrashlyticsSupport(23).
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class ScrollEffectSelector {
    public final ScrollFeedbackDelegate delegate;

    public ScrollEffectSelector(NestedScrollView nestedScrollView) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.delegate = new PlatformScrollFeedback(nestedScrollView);
        } else {
            this.delegate = new CrashlyticsSupport(23);
        }
    }
}
