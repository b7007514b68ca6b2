/*
 * Reacts to lifecycle events for a host activity, with the behaviour chosen by the id given at
 * construction. Id 0 cancels pending input when the activity stops; any other id tears down on
 * destroy.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class LifecycleDispatcher implements StateChangeListener {
    public final int id;
    public final HostActivity activity;

    public LifecycleDispatcher(HostActivity hostActivity, int i) {
        this.id = i;
        this.activity = hostActivity;
    }

    @Override
    public final void onStateChanged(LifecycleProvider lifecycleProvider, LifecycleEvent lifecycleEvent) {
        HostActivity hostActivity = this.activity;
        switch (this.id) {
            case 0:
                if (lifecycleEvent == LifecycleEvent.ON_STOP) {
                    Window window = hostActivity.getWindow();
                    if (window != null) {
                        // peekDecorView returns null when no decor exists yet, so no decor view is
                        // created just to cancel input.
                        View view = window.peekDecorView();
                        if (view != null) {
                            view.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            default:
                if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
                    hostActivity.holder.executor = null;
                    // The cleanup handler is released only when the activity is not being
                    // recreated for a configuration change.
                    if (!hostActivity.isChangingConfigurations()) {
                        hostActivity.getCleanupHandler().release();
                    }
                    DrawSyncExecutor drawSyncExecutor = hostActivity.drawExecutor;
                    Activity owner = drawSyncExecutor.activity;
                    // The draw executor is removed both as a posted callback and as a draw
                    // listener on the decor view.
                    owner.getWindow().getDecorView().removeCallbacks(drawSyncExecutor);
                    owner.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawSyncExecutor);
                }
                return;
        }
    }
}
