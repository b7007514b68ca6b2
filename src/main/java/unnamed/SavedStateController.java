/*
 * Restores and saves registry state for a SavedStateRestarter, nesting it in a bundle under one
 * fixed key. performRestore must run once, before the owner's lifecycle reaches STARTED.
 * performSave later merges whatever restored state the owner still holds with fresh state from
 * each registered provider.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateController {
    public final SavedStateRestarter owner;
    public final ij6 registry;

    public SavedStateController(SavedStateRestarter lifecycleOwner) {
        this.owner = lifecycleOwner;
        this.registry = new ij6(lifecycleOwner);
    }

    public final void performRestore(Bundle savedState) {
        SavedStateRestarter lifecycleOwner = this.owner;
        LifecycleProvider lifecycleOwner2 = lifecycleOwner.owner;
        if (!lifecycleOwner.attached) {
            // Attaching comes before the lifecycle check, so the owner is attached even when the
            // restore is then refused.
            lifecycleOwner.attach();
        }
        if (lifecycleOwner2.getLifecycle().getCurrentState().compareTo(LifecycleState.STARTED) >= 0) {
            MediaComponentFactory.failWith(lifecycleOwner2.getLifecycle().getCurrentState(), "performRestore cannot be called when owner is ");
        } else {
            if (!lifecycleOwner.restored) {
                // A null bundle, or one without the key, leaves savedState null but still marks
                // the owner restored.
                Bundle savedState2 = null;
                if (savedState != null) {
                    if (savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                        savedState2 = EmptyCallback.readBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState);
                    }
                }
                lifecycleOwner.savedState = savedState2;
                lifecycleOwner.restored = true;
            } else {
                ErrorReporter.fail("SavedStateRegistry was already restored.");
            }
        }
    }

    public final void performSave(Bundle outBundle) {
        SavedStateRestarter lifecycleOwner = this.owner;
        Bundle readBundle = CoroutineTimeout.createBundle(Arrays.copyOf(new ValuePair[0], 0));
        Bundle bundle = lifecycleOwner.savedState;
        if (bundle != null) {
            // Previously restored state is copied in first, so a provider saving under the same
            // key overwrites it.
            readBundle.putAll(bundle);
        }
        synchronized (lifecycleOwner.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) lifecycleOwner.pendingRestores.entrySet()) {
                String str = (String) entry.getKey();
                Bundle state = ((BundleProvider) entry.getValue()).saveState();
                // getClass on a null key or state throws NullPointerException, so a provider
                // returning null stops the save.
                str.getClass();
                state.getClass();
                readBundle.putBundle(str, state);
            }
        }
        // An empty result writes nothing, leaving outBundle without the key.
        if (!readBundle.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", readBundle);
        }
    }
}
