/*
 * Colors a window's status and navigation bars from light and dark color pairs and sets the bar
 * appearance to match, picking an insets controller by SDK level. onWindowAttached is an empty
 * hook that subclasses may override.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarsStyler {
    public void onWindowAttached(Window window) {
    }

    public void applySystemBarColors(ActivityTransition statusBarColors, ActivityTransition navigationBarColors, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar) {
        statusBarColors.getClass();
        navigationBarColors.getClass();
        window.getClass();
        view.getClass();
        AppHelpers.setSystemBarsVisible(window, false);
        window.setStatusBarColor(darkStatusBar ? statusBarColors.darkColor : statusBarColors.lightColor);
        window.setNavigationBarColor(darkNavigationBar ? navigationBarColors.darkColor : navigationBarColors.lightColor);
        InsetsControllerHolder holder = new InsetsControllerHolder(view);
        int i = Build.VERSION.SDK_INT;
        // SDK 35 and up gets InsetsControllerApi35, 30 to 34 gets the legacy controller built with
        // 1, and anything lower gets the legacy one built with 0.
        LegacyInsetsController controller = i >= 35 ? new InsetsControllerApi35(window, holder, 1) : i >= 30 ? new LegacyInsetsController(window, holder, 1) : new LegacyInsetsController(window, holder, 0);
        // Light appearance is the negation of the dark flag, so darkStatusBar true passes false.
        controller.setAppearanceLightStatusBars(!darkStatusBar);
        controller.setAppearanceLightNavigationBars(!darkNavigationBar);
    }
}
