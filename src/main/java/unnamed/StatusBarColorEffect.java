/*
 * Restores a window's status and navigation bar colors and its light-bar appearance flags when a
 * Compose disposable effect ends. It uses values captured at construction.
 */
package unnamed;

import android.view.Window;

import androidx.compose.runtime.DisposableEffectResult;

public final class StatusBarColorEffect implements DisposableEffectResult {

    public final Window window;
    /**
     * Colors are packed ARGB ints passed straight to the Window setters.
     */
    public final int statusBarColor;
    public final int navigationBarColor;

    public final WindowInsetsController2 insetsController;
    public final boolean lightStatusBars;
    public final boolean lightNavigationBars;

    public StatusBarColorEffect(Window window, int statusBarColor, int navigationBarColor, WindowInsetsController2 windowInsetsController2, boolean lightStatusBars, boolean lightNavigationBars) {
        this.window = window;
        this.statusBarColor = statusBarColor;
        this.navigationBarColor = navigationBarColor;
        this.insetsController = windowInsetsController2;
        this.lightStatusBars = lightStatusBars;
        this.lightNavigationBars = lightNavigationBars;
    }

    @Override
    public final void dispose() {
        Window window = this.window;
        // With no window nothing is restored, not even the light-bar flags, even if a controller
        // was given.
        if (window != null) {
            window.setStatusBarColor(this.statusBarColor);
            window.setNavigationBarColor(this.navigationBarColor);
            // Colors are restored even without a controller, but the light-bar flags need one.
            // Each flag is applied separately.
            WindowInsetsController2 windowInsetsController2 = this.insetsController;
            if (windowInsetsController2 != null) {
                windowInsetsController2.setLightStatusBars(this.lightStatusBars);
            }
            if (windowInsetsController2 != null) {
                windowInsetsController2.setLightNavigationBars(this.lightNavigationBars);
            }
        }
    }
}
