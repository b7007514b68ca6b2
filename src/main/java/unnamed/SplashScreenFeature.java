/*
 * Drives the splash screen for MainActivity through the BaseFeature hooks. applySplashTheme swaps
 * in the post-splash theme and, before API 33, watches the decor view's children; attachPreDraw
 * ties a pre-draw listener to the content view; setExitAnimation hands the exit to a
 * SplashExitAnimationListener. keepOnScreen starts true, and both listeners are built with this
 * instance.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.android.purebilibili.MainActivity;
import com.android.purebilibili.R;

public final class SplashScreenFeature extends BaseFeature {
    public boolean keepOnScreen = true;
    public final SplashHierarchyListener hierarchyListener;
    public ViewPreDrawListener preDrawListener;

    public SplashScreenFeature(MainActivity activity) {
        super(activity);
        this.hierarchyListener = new SplashHierarchyListener(this, activity);
    }

    @Override
    public final void applySplashTheme() {
        MainActivity activity = (MainActivity) this.activity;
        Resources.Theme theme = activity.getTheme();
        TypedValue typedValue = new TypedValue();
        // The theme swap runs only when the attribute resolves to a non-zero resource id;
        // otherwise the current theme stays.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            int resId = typedValue.resourceId;
            if (resId != 0) {
                activity.setTheme(resId);
            }
        }
        if (Build.VERSION.SDK_INT < 33) {
            View decorView = activity.getWindow().getDecorView();
            ((ViewGroup) decorView).setOnHierarchyChangeListener(this.hierarchyListener);
        }
    }

    @Override
    public final void attachPreDraw(ViewState viewState) {
        this.viewState = viewState;
        MainActivity mainActivity = (MainActivity) this.activity;
        View findViewById = mainActivity.findViewById(android.R.id.content);
        ViewTreeObserver vto = findViewById.getViewTreeObserver();
        // Removing the previous listener first keeps repeated calls from stacking pre-draw
        // listeners; a dead observer is skipped because it can no longer be changed.
        ViewPreDrawListener viewPreDrawListener = this.preDrawListener;
        if (viewPreDrawListener != null && vto.isAlive()) {
            vto.removeOnPreDrawListener(viewPreDrawListener);
        }
        ViewPreDrawListener viewPreDrawListener2 = new ViewPreDrawListener(this, findViewById, 1);
        this.preDrawListener = viewPreDrawListener2;
        vto.addOnPreDrawListener(viewPreDrawListener2);
    }

    @Override
    public final void setExitAnimation(SplashExitParams params) {
        ((MainActivity) this.activity).getSplashScreen().setOnExitAnimationListener(new SplashExitAnimationListener(this, params));
    }
}
