/*
 * A runnable that does one of two jobs on a shared NavigationHost, chosen by mode. Mode 0 flushes
 * queued panel refreshes. Any other mode shows the popup window and fades its view in. Mode 0
 * reads the host's pending feature bits and then clears both them and the posted flag, so a new
 * refresh can be queued after it runs.
 */
package unnamed;

import android.view.View;

public final class PopupRunnable implements Runnable {
    public final int mode;
    public final NavigationHost target;

    public PopupRunnable(NavigationHost navigationHost, int mode) {
        this.mode = mode;
        this.target = navigationHost;
    }

    @Override
    public final void run() {
        int i = this.mode;
        NavigationHost navigationHost = this.target;
        switch (i) {
            case 0:
                // Bit 1 requests a refresh of panel 0 and bit 4096 a refresh of panel 108; both
                // can run in one pass, so pending 4097 refreshes both.
                if ((navigationHost.pendingPanelFeatures & 1) != 0) {
                    navigationHost.refreshPanel(0);
                }
                if ((navigationHost.pendingPanelFeatures & 4096) != 0) {
                    navigationHost.refreshPanel(108);
                }
                // The posted flag and pending bits are reset only after the refreshes, so the
                // batch just handled is fully consumed before another can be queued.
                navigationHost.panelRefreshPosted = false;
                navigationHost.pendingPanelFeatures = 0;
                return;
            default:
                // 55 = Gravity.TOP | Gravity.FILL_HORIZONTAL
                navigationHost.popupWindow.showAtLocation(navigationHost.popupView, 55, 0, 0);
                // A fade already running is cancelled first, so two animators never compete for
                // the popup's alpha.
                ViewFadeAnimator previousAnimator = navigationHost.fadeAnimator;
                if (previousAnimator != null) {
                    previousAnimator.cancel();
                }
                // The popup is animated only when the decor is installed and its view is already
                // laid out. Otherwise control falls through, and the popup becomes fully opaque
                // and visible at once.
                if (navigationHost.decorInstalled) {
                    View view = navigationHost.decorView;
                    if (view != null && view.isLaidOut()) {
                        navigationHost.popupView.setAlpha(0.0F);
                        ViewFadeAnimator animator = ViewAttributeApplier.animate(navigationHost.popupView);
                        animator.alpha(1.0F);
                        navigationHost.fadeAnimator = animator;
                        animator.setListener(new PopupFadeListener(this, 0));
                        return;
                    }
                }
                navigationHost.popupView.setAlpha(1.0F);
                navigationHost.popupView.setVisibility(0);
                return;
        }
    }
}
