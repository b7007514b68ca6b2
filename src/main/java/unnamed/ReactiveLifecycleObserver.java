/*
 * Listens for state changes in one of two ways chosen by kind. Kind 0 keeps a keyed result
 * registration in step with the lifecycle: it registers and delivers any waiting result on start,
 * drops the registration on stop and unregisters on destroy. Any other kind maps the event through
 * a switch table and then either fires a callback with true or cancels a stored job.
 */
package unnamed;

import kotlinx.coroutines.Job;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ReactiveLifecycleObserver implements StateChangeListener {
    public final int $lifecycleObserverKind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final void onStateChanged(LifecycleProvider lifecycleProvider, LifecycleEvent event) {
        switch (this.$lifecycleObserverKind) {
            case 0:
                RegistryHolder registryHolder = (RegistryHolder) this.first;
                String str = (String) this.second;
                ThrowHelper throwHelper = (ThrowHelper) this.third;
                EmptyCallback emptyCallback = (EmptyCallback) this.fourth;
                // On start the handler and resolver pair is stored under the key first; then any
                // result kept in pendingResults is removed and passed straight to the handler.
                if (LifecycleEvent.ON_START.equals(event)) {
                    Map map = registryHolder.registrations;
                    Bundle bundle = registryHolder.savedState;
                    LinkedHashMap linkedHashMap = registryHolder.pendingResults;
                    map.put(str, new ComponentPair(throwHelper, emptyCallback));
                    if (linkedHashMap.containsKey(str)) {
                        Object pendingResult = linkedHashMap.get(str);
                        linkedHashMap.remove(str);
                        throwHelper.onPermissionResult(pendingResult);
                    }
                    // A result saved in the bundle under the same key is also removed and handed
                    // over once the resolver converts its data and result code, so one start can
                    // deliver both a pending result and a saved one.
                    ActivityResult activityResult = (ActivityResult) Notifier.readParcelable(bundle, str, ActivityResult.class);
                    if (activityResult != null) {
                        bundle.remove(str);
                        throwHelper.onPermissionResult(emptyCallback.resolve(activityResult.data, activityResult.resultCode));
                        break;
                    }
                } else if (LifecycleEvent.ON_STOP.equals(event)) {
                    // Stop only removes the registration and leaves pendingResults alone, so a
                    // later start can still deliver them.
                    registryHolder.registrations.remove(str);
                } else if (LifecycleEvent.ON_DESTROY.equals(event)) {
                    registryHolder.unregister(str);
                    break;
                }
                break;
            default:
                Function1 function1 = (Function1) this.first;
                State state = (State) this.second;
                MutableState mutableState = (MutableState) this.third;
                MutableState mutableState2 = (MutableState) this.fourth;
                // The ordinal goes through a switch table, and only mapped values 1 and 2 act; any
                // other event does nothing.
                int mapped = ComposableFunctionSwitchMap.$SwitchMap$unnamed$ComposableFunction[event.ordinal()];
                if (mapped == 1) {
                    Object value = state.getValue();
                    // The callback fires with true only when both the read-only state and the
                    // state in the third slot are false; if either is true the event is ignored.
                    if (!((Boolean) value).booleanValue() && !((Boolean) mutableState.getValue()).booleanValue()) {
                        function1.invoke(Boolean.TRUE);
                    }
                } else if (mapped == 2) {
                    Job job = (Job) mutableState2.getValue();
                    if (job != null) {
                        // Cancels the job held in the fourth slot, if any; the state still holds
                        // the cancelled job afterwards.
                        job.cancel(null);
                        break;
                    }
                }
                break;
        }
    }

    /**
     * The kind comes last here, after the four untyped slots whose types the casts in
     * onStateChanged fix for each kind.
     */
    public ReactiveLifecycleObserver(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.$lifecycleObserverKind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }
}
