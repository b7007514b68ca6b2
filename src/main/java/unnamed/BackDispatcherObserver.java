/*
 * Attaches the back-callback source to the host activity's platform back dispatcher when the
 * observed lifecycle delivers ON_CREATE, and ignores every other lifecycle event, so the
 * attachment happens once for each ON_CREATE this observer receives.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherObserver implements LifecycleEventObserver {
    public final ObservableSource callback;
    public final HostActivity owner;

    public BackDispatcherObserver(ObservableSource observableSource, HostActivity hostActivity) {
        this.callback = observableSource;
        this.owner = hostActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleProvider, Lifecycle.Event lifecycleEvent) {
        if (lifecycleEvent == Lifecycle.Event.ON_CREATE) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = this.owner.getOnBackInvokedDispatcher();
            // getClass() works as a null check, so a null dispatcher throws here before
            // attachDispatcher is reached.
            onBackInvokedDispatcher.getClass();
            this.callback.attachDispatcher(onBackInvokedDispatcher);
        }
    }
}
