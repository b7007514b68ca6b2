/*
 * Adapts one activity object to several host interfaces at once. View lookup, the decor-view
 * check, the activity registry, the view-model store, context listeners, lifecycle, the back-press
 * dispatcher and the saved-state registry each delegate straight to the wrapped activity or one of
 * its fields. The constructor also creates a Handler and a BackDispatcher of its own. owner and
 * registryOwner hold the same activity reference as activity.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.Window;

public final class HostActivityBridge extends ThrowableUtils implements ViewHost, ViewModelOwner, LifecycleHolder, RegistryHolder, SavedStateOwner, ContextProvider {
    public final si activity;
    public final BackDispatcher dispatcher;
    public final si owner;
    public final si registryOwner;
    public final Handler handler;

    public HostActivityBridge(si activity) {
        this.activity = activity;
        // The no-argument Handler binds to the Looper of the constructing thread and throws if
        // that thread has none, so the bridge must be built on a Looper thread such as the main
        // thread.
        Handler handler = new Handler();
        this.dispatcher = new BackDispatcher();
        this.owner = activity;
        this.registryOwner = activity;
        this.handler = handler;
    }

    @Override
    public View findView(int id) {
        return this.activity.findViewById(id);
    }

    @Override
    public boolean hasDecorView() {
        Window w = this.activity.getWindow();
        // peekDecorView does not create a decor view, so this only reports whether one already
        // exists. A null window also yields false.
        return w != null && w.peekDecorView() != null;
    }

    @Override
    public ActivityRegistry getRegistry() {
        return this.activity.t;
    }

    @Override
    public void prepare() {
    }

    @Override
    public qs8 getViewModelStore() {
        return this.activity.c();
    }

    @Override
    public void addContextListener(ContextListener listener) {
        this.activity.d(listener);
    }

    @Override
    public void removeContextListener(ContextListener listener) {
        this.activity.g(listener);
    }

    @Override
    public androidx.lifecycle.Lifecycle getLifecycle() {
        return this.activity.H;
    }

    @Override
    public cd5 getOnBackPressedDispatcher() {
        return this.activity.getOnBackPressedDispatcher();
    }

    @Override
    public ij6 getSavedStateRegistry() {
        return this.activity.o.b;
    }
}
