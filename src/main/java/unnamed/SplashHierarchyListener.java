/*
 * Watches the activity's decor view until the system splash screen view is added. It then records
 * on the owning splash feature whether that view should stay on screen and unregisters itself, so
 * the check runs once. To decide, it computes system window insets on the splash root view from
 * freshly built insets and an unbounded rect. If the same insets object comes back and the rect is
 * empty, keepOnScreen becomes false; otherwise it becomes true.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import com.android.purebilibili.MainActivity;

public final class SplashHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final SplashScreenFeature owner;
    public final MainActivity activity;

    public SplashHierarchyListener(SplashScreenFeature splashScreenFeature, MainActivity mainActivity) {
        this.owner = splashScreenFeature;
        this.activity = mainActivity;
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View view, View view2) {
        WindowInsets windowInsets;
        // Other child views are ignored and leave the listener registered. SplashScreenView exists
        // only from Android 12 (API 31).
        if (view2 instanceof SplashScreenView) {
            SplashScreenView splashScreenView = (SplashScreenView) view2;
            splashScreenView.getClass();
            windowInsets = RenderNodeUtils.createWindowInsetsBuilder().build();
            windowInsets.getClass();
            // The rect starts at the full int range so that any clipping by the inset computation
            // shows up as a change.
            Rect rect = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
            WindowInsets computeSystemWindowInsets = splashScreenView.getRootView().computeSystemWindowInsets(windowInsets, rect);
            boolean z = true;
            if (windowInsets == computeSystemWindowInsets && rect.isEmpty()) {
                z = false;
            }
            // Set before unregistering, so the feature has the decision by the time this listener
            // is removed.
            this.owner.keepOnScreen = z;
            View decorView = this.activity.getWindow().getDecorView();
            // The decor view is cast to ViewGroup to clear the listener, which stops later child
            // additions from running this check again.
            decorView.getClass();
            ((ViewGroup) decorView).setOnHierarchyChangeListener(null);
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View view, View view2) {
    }
}
