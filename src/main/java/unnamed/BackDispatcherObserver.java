package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherObserver implements StateChangeListener {
    public final ObservableSource callback;
    public final HostActivity owner;

    public BackDispatcherObserver(ObservableSource observableSource, HostActivity hostActivity) {
        this.callback = observableSource;
        this.owner = hostActivity;
    }

    @Override
    public final void onStateChanged(LifecycleProvider lifecycleProvider, LifecycleEvent lifecycleEvent) {
        if (lifecycleEvent == LifecycleEvent.ON_CREATE) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = this.owner.getOnBackInvokedDispatcher();
            onBackInvokedDispatcher.getClass();
            this.callback.attachDispatcher(onBackInvokedDispatcher);
        }
    }
}
