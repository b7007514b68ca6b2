/*
 * Saves and restores the state of the handles held by a lazily created view model through a saved
 * state registry. restoreState takes this provider's stored bundle from the registry and merges it
 * into restoredBundle. saveState combines that leftover bundle with each handle's current state.
 * The restored flag links the two: restoreState sets it and saveState clears it, so a restore runs
 * again only after a save.
 */
package unnamed;

import kotlin.Pair;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandlesVM;

import java.util.Arrays;
import java.util.Map;

public final class SavedStateHandlesHolder implements BundleProvider {
    public final LazyPrefs handlesProvider;
    public Bundle restoredBundle;
    public boolean restored;
    public final SavedStateRegistry savedStateRegistry;

    public SavedStateHandlesHolder(SavedStateRegistry savedStateRegistry, ViewModelOwner viewModelStateRegistryOwner) {
        this.savedStateRegistry = savedStateRegistry;
        ViewModelOwnerLambda initializer = new ViewModelOwnerLambda(viewModelStateRegistryOwner, 9);
        // The view model is created only when getValue is first called.
        this.handlesProvider = new LazyPrefs(initializer);
    }

    @Override
    public final Bundle saveState() {
        Pair[] pairs = new Pair[0];
        Bundle bundle = WindowSizeHelper.bundleOf(Arrays.copyOf(pairs, pairs.length));
        Bundle previousState = this.restoredBundle;
        if (previousState != null) {
            // Leftover entries are copied first, so a handle with non-empty current state
            // overwrites its old entry, while an empty state leaves the old entry in place.
            bundle.putAll(previousState);
        }
        for (Map.Entry<String, SavedHandle> entry : ((SavedStateHandlesVM) this.handlesProvider.getValue()).getHandles().entrySet()) {
            String key = entry.getKey();
            Bundle currentState = ((StateSaver) entry.getValue().controller.saver).saveState();
            if (!currentState.isEmpty()) {
                bundle.putBundle(key, currentState);
            }
        }
        this.restored = false;
        return bundle;
    }

    public final void restoreState() {
        Bundle merged;
        if (!this.restored) {
            Bundle statesToBeRestored = this.savedStateRegistry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Pair[] pairs = new Pair[0];
            Bundle bundle = WindowSizeHelper.bundleOf(Arrays.copyOf(pairs, pairs.length));
            Bundle previousState = this.restoredBundle;
            if (previousState != null) {
                bundle.putAll(previousState);
            }
            if (statesToBeRestored != null) {
                // Registry state is added after the earlier bundle, so on a shared key the
                // registry's value wins.
                bundle.putAll(statesToBeRestored);
            }
            merged = bundle;
            this.restoredBundle = merged;
            this.restored = true;
            // getValue forces the view model to exist; its result is not otherwise used.
            SavedStateHandlesVM vm = (SavedStateHandlesVM) this.handlesProvider.getValue();
        }
    }
}
