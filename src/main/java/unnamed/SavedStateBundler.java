/*
 * A BundleProvider whose saveState is chosen by kind, with each branch casting the stored target
 * to a different type. Kind 0 saves the activity result registry's state. Kind 1 uses the Compose
 * saveable-registry helper. Kind 2 repeats a dispatcher check until it returns false, then sends
 * ON_STOP and returns an empty Bundle. Kind 3 asks the target itself. Any other kind writes a
 * PaletteResult's flows, providers and pairs into a Bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SavedStateBundler implements BundleProvider {
    public final int kind;
    public final Object target;

    public SavedStateBundler(Object componentHost, int i) {
        this.kind = i;
        this.target = componentHost;
    }

    @Override
    public final Bundle saveState() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                HostActivity activity = (HostActivity) obj;
                Bundle bundle = new Bundle();
                ActivityResultState activityResultState = activity.registry;
                activityResultState.getClass();
                LinkedHashMap linkedHashMap = activityResultState.keyToRc;
                // Result codes and keys come from the same LinkedHashMap, so the two lists share
                // one iteration order and index i in each belongs to the same registration.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(linkedHashMap.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(linkedHashMap.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(activityResultState.launchedKeys));
                // Copies the pending results into a new Bundle, so later additions to or removals
                // from the registry's Bundle do not change the saved one.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(activityResultState.pendingResult));
                return bundle;
            case 1:
                return DisposableSaveableStateRegistry_androidKt.a((SaveableStateRegistry) obj);
            case 2:
                ComponentHost componentHost = (ComponentHost) obj;
                // The loop body is empty: the check is repeated until it returns false, and only
                // then is ON_STOP dispatched.
                while (androidx.fragment.app.b.k(((HostActivityBridge) componentHost.G.m).dispatcher)) {
                }
                componentHost.H.c(LifecycleEvent.ON_STOP);
                return new Bundle();
            case 3:
                return ((androidx.fragment.app.c) obj).V();
            default:
                PaletteResult paletteResult = (PaletteResult) obj;
                // Flow values are written first and provider bundles second, both through put.
                // Both loops walk snapshots made by MapUtils.snapshot rather than the live maps.
                Iterator it = MapUtils.snapshot((LinkedHashMap) paletteResult.stateFlows).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    paletteResult.put((String) entry.getKey(), ((FlowValueHolder) ((CombinedListener) entry.getValue())).getValue());
                }
                Iterator it2 = MapUtils.snapshot((LinkedHashMap) paletteResult.providers).entrySet().iterator();
                while (it2.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it2.next();
                    paletteResult.put((String) entry2.getKey(), ((BundleProvider) entry2.getValue()).saveState());
                }
                LinkedHashMap linkedHashMap2 = (LinkedHashMap) paletteResult.pairs;
                // Copies every pair into a ValuePair array sized to the map; three entries fill
                // indices 0 to 2, and toBundle then gets a copy of that array.
                ValuePair[] valuePairArr = linkedHashMap2.isEmpty() ? new ValuePair[0] : new ValuePair[linkedHashMap2.size()];
                int i2 = 0;
                for (Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                    valuePairArr[i2] = new ValuePair((String) entry3.getKey(), entry3.getValue());
                    i2++;
                }
                return CoroutineTimeout.toBundle(Arrays.copyOf(valuePairArr, valuePairArr.length));
        }
    }
}
